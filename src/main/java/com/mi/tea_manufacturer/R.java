package com.mi.tea_manufacturer;

public final class R {

  private R() {}

  public static final class color {
    public static final int red=0x7f0602d1;
    private color() {}
  }

  public static final class id {
    public static final int actionBarTitle=0x7f0a0048;
    public static final int add1=0x7f0a0065;
    public static final int add2=0x7f0a0066;
    public static final int address=0x7f0a0069;
    public static final int afterSalesHint=0x7f0a0071;
    public static final int afterServiceLayout=0x7f0a0072;
    public static final int aftersaleProcess=0x7f0a0073;
    public static final int backBtn=0x7f0a009a;
    public static final int banner=0x7f0a00a4;
    public static final int bidRecord=0x7f0a00ba;
    public static final int bottomBar=0x7f0a00c4;
    public static final int btn=0x7f0a00cd;
    public static final int bzj=0x7f0a00db;
    public static final int codeImg=0x7f0a011d;
    public static final int codeLayout=0x7f0a011e;
    public static final int consumptionCode=0x7f0a0132;
    public static final int contactName=0x7f0a0134;
    public static final int coverImage=0x7f0a0144;
    public static final int dateText=0x7f0a016e;
    public static final int edit=0x7f0a01b3;
    public static final int endDate=0x7f0a01bc;
    public static final int generateDate=0x7f0a01e9;
    public static final int image=0x7f0a0254;
    public static final int logo=0x7f0a0322;
    public static final int maxNum=0x7f0a0349;
    public static final int minus1=0x7f0a0373;
    public static final int minus2=0x7f0a0374;
    public static final int money=0x7f0a0377;
    public static final int name=0x7f0a03a4;
    public static final int note=0x7f0a03bd;
    public static final int num=0x7f0a03c2;
    public static final int ok=0x7f0a03ca;
    public static final int okBtn=0x7f0a03cb;
    public static final int orderAll=0x7f0a03da;
    public static final int orderCanceled=0x7f0a03db;
    public static final int orderCode=0x7f0a03dc;
    public static final int orderFinished=0x7f0a03df;
    public static final int orderInDelivery=0x7f0a03e0;
    public static final int orderNotFinish=0x7f0a03e3;
    public static final int orderTime=0x7f0a03e9;
    public static final int orderWaitAccept=0x7f0a03ea;
    public static final int orderWaitDelivery=0x7f0a03eb;
    public static final int orderWaitPay=0x7f0a03ec;
    public static final int phone=0x7f0a0406;
    public static final int price=0x7f0a041d;
    public static final int qr_code_view=0x7f0a044a;
    public static final int quantity=0x7f0a044b;
    public static final int radioGroup=0x7f0a0452;
    public static final int rangePrice=0x7f0a0456;
    public static final int recordLayout=0x7f0a045e;
    public static final int recordNum=0x7f0a045f;
    public static final int recycler=0x7f0a0462;
    public static final int refreshLayout=0x7f0a0463;
    public static final int remark=0x7f0a0469;
    public static final int seekBar=0x7f0a04ab;
    public static final int shopIcon=0x7f0a04bc;
    public static final int shopName=0x7f0a04bf;
    public static final int startPrice=0x7f0a04f2;
    public static final int status=0x7f0a04fe;
    public static final int teaMoney=0x7f0a0530;
    public static final int text=0x7f0a0538;
    public static final int text1=0x7f0a0539;
    public static final int time=0x7f0a0550;
    public static final int titleBar=0x7f0a0558;
    public static final int userImage=0x7f0a059d;
    private id() {}
  }

  public static final class layout {
    public static final int activity_qrcode=0x7f0d0085;
    public static final int activity_tea_auction_goods_list=0x7f0d00a0;
    public static final int activity_tm_auction_order_details=0x7f0d00ac;
    public static final int activity_tm_auction_order_list=0x7f0d00ad;
    public static final int activity_tm_auction_project_details=0x7f0d00ae;
    public static final int activity_tm_damage_record_list=0x7f0d00af;
    public static final int activity_tm_order_list=0x7f0d00b0;
    public static final int activity_tm_store_info=0x7f0d00b1;
    public static final int activity_tm_store_replenishment=0x7f0d00b2;
    public static final int activity_tm_store_replenishment_details=0x7f0d00b3;
    public static final int activity_tm_tea_room_order_details=0x7f0d00b4;
    public static final int activity_tm_tea_room_order_list=0x7f0d00b5;
    public static final int activity_tm_tea_room_status=0x7f0d00b6;
    public static final int activity_tm_verify_order=0x7f0d00b7;
    public static final int dialog_tm_auction_record_layout=0x7f0d00f6;
    public static final int item_tea_goods_manage_layout=0x7f0d016e;
    public static final int item_tm_auction_order_record=0x7f0d0171;
    public static final int item_tm_bid_record_layout=0x7f0d0172;
    public static final int item_tm_damage_record_layout=0x7f0d0173;
    public static final int item_tm_main_order_layout=0x7f0d0174;
    public static final int item_tm_store_replenishment_layout=0x7f0d0175;
    public static final int item_tm_tea_room_order=0x7f0d0176;
    private layout() {}
  }
}
