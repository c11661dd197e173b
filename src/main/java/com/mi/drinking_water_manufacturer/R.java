package com.mi.drinking_water_manufacturer;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int actionBarTitle = 2131361864;

    public static final int add = 2131361892;

    public static final int address = 2131361897;

    public static final int afterServiceLayout = 2131361906;

    public static final int aftersaleProcess = 2131361907;

    public static final int agree = 2131361909;

    public static final int allRadio = 2131361916;

    public static final int arrivalTime = 2131361936;

    public static final int backBtn = 2131361946;

    public static final int barChart = 2131361966;

    public static final int bottomBar = 2131361988;

    public static final int btn = 2131361997;

    public static final int calendar = 2131362013;

    public static final int callPhone = 2131362015;

    public static final int chart = 2131362045;

    public static final int checkbox = 2131362046;

    public static final int closeNav = 2131362064;

    public static final int closeTime = 2131362066;

    public static final int closeTitle = 2131362067;

    public static final int contactAddress = 2131362099;

    public static final int contactPhone = 2131362101;

    public static final int coverImage = 2131362116;

    public static final int currentSalesType = 2131362145;

    public static final int damageRecord = 2131362153;

    public static final int dateText = 2131362158;

    public static final int deliveryCarNo = 2131362170;

    public static final int deliveryLayout = 2131362172;

    public static final int deliveryPhone = 2131362176;

    public static final int deliveryUser = 2131362177;

    public static final int detailRecycler = 2131362187;

    public static final int drawerHead = 2131362215;

    public static final int drawerUserName = 2131362216;

    public static final int dwhRadio = 2131362222;

    public static final int endTime = 2131362237;

    public static final int financialData = 2131362260;

    public static final int generateDate = 2131362281;

    public static final int goodsManage = 2131362288;

    public static final int goodsRecoveryDamageNum = 2131362289;

    public static final int goodsRecoveryLayout = 2131362290;

    public static final int goodsRecoveryNum = 2131362291;

    public static final int goodsRecoveryRecycler = 2131362292;

    public static final int hint = 2131362308;

    public static final int icon = 2131362322;

    public static final int image = 2131362388;

    public static final int imageRecycler = 2131362392;

    public static final int logo = 2131362594;

    public static final int logout = 2131362595;

    public static final int maintenanceOrder = 2131362603;

    public static final int minus = 2131362674;

    public static final int money = 2131362679;

    public static final int mySettings = 2131362721;

    public static final int myWallet = 2131362722;

    public static final int name = 2131362724;

    public static final int num = 2131362754;

    public static final int ok = 2131362762;

    public static final int okBtn = 2131362763;

    public static final int oneMonth = 2131362768;

    public static final int oneWeek = 2131362769;

    public static final int oneYear = 2131362770;

    public static final int orderAll = 2131362778;

    public static final int orderCode = 2131362780;

    public static final int orderDqh = 2131362781;

    public static final int orderFinished = 2131362783;

    public static final int orderInDelivery = 2131362784;

    public static final int orderPsz = 2131362790;

    public static final int orderSh = 2131362792;

    public static final int orderWaitAccept = 2131362794;

    public static final int orderWaitDelivery = 2131362795;

    public static final int orderYwc = 2131362797;

    public static final int phone = 2131362822;

    public static final int pieChart = 2131362828;

    public static final int quantity = 2131362891;

    public static final int radioGroup = 2131362898;

    public static final int reason = 2131362906;

    public static final int reasonLayout = 2131362907;

    public static final int record = 2131362909;

    public static final int recycler = 2131362914;

    public static final int refreshLayout = 2131362915;

    public static final int refundBtn = 2131362916;

    public static final int refundMoney = 2131362917;

    public static final int refuse = 2131362919;

    public static final int remark = 2131362921;

    public static final int reservationOrder = 2131362926;

    public static final int salesCloseLayout = 2131362953;

    public static final int salesProgressLayout = 2131362954;

    public static final int salesProgressRecycler = 2131362955;

    public static final int scanQRCode = 2131362962;

    public static final int seekBar = 2131362987;

    public static final int shopIcon = 2131363004;

    public static final int shopManage = 2131363006;

    public static final int shopName = 2131363007;

    public static final int sixMonths = 2131363020;

    public static final int sqReason = 2131363045;

    public static final int sqRemark = 2131363046;

    public static final int sqTime = 2131363047;

    public static final int sqType = 2131363048;

    public static final int status = 2131363070;

    public static final int stock = 2131363071;

    public static final int storeReplenishment = 2131363074;

    public static final int tabLayout = 2131363096;

    public static final int teaAuctionGoods = 2131363118;

    public static final int teaAuctionOrder = 2131363119;

    public static final int teaRoomStatus = 2131363122;

    public static final int text1 = 2131363129;

    public static final int time = 2131363152;

    public static final int titleBar = 2131363160;

    public static final int totalIncome = 2131363176;

    public static final int totalIncome2 = 2131363177;

    public static final int transferOrder = 2131363187;

    public static final int typeRecycler = 2131363210;

    public static final int unitPrice = 2131363218;

    public static final int upload = 2131363222;

    public static final int userImage = 2131363229;

    public static final int viewPager = 2131363243;

    public static final int whzRadio = 2131363278;

    public static final int yesterdayIncome = 2131363302;

    public static final int ywcRadio = 2131363303;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_dwm_after_sales_details = 2131558464;

    public static final int activity_dwm_after_sales_progress_details = 2131558465;

    public static final int activity_dwm_apply_damage = 2131558466;

    public static final int activity_dwm_damage_record_list = 2131558467;

    public static final int activity_dwm_financial_data = 2131558468;

    public static final int activity_dwm_goods_manage = 2131558469;

    public static final int activity_dwm_goods_select = 2131558470;

    public static final int activity_dwm_main = 2131558471;

    public static final int activity_dwm_order_details = 2131558472;

    public static final int activity_dwm_store_info = 2131558473;

    public static final int activity_maintenance_order_detail = 2131558510;

    public static final int activity_maintenance_order_list = 2131558511;

    public static final int activity_maintenance_record = 2131558512;

    public static final int activity_store_replenishment = 2131558553;

    public static final int activity_store_replenishment_details = 2131558554;

    public static final int dialog_maintenance_record_select_time_layout = 2131558628;

    public static final int dialog_select_technician_layout = 2131558638;

    public static final int dwm_menu_left_drawer = 2131558649;

    public static final int dwm_tea_menu_left_drawer = 2131558650;

    public static final int fragment_dwm_goods_manage = 2131558658;

    public static final int item_after_sales_image_layout = 2131558671;

    public static final int item_dwm_damage_record_layout = 2131558688;

    public static final int item_dwm_main_order_layout = 2131558689;

    public static final int item_goods_manage_layout = 2131558708;

    public static final int item_goods_select_layout = 2131558709;

    public static final int item_maintenance_order_layout = 2131558718;

    public static final int item_maintenance_record_layout = 2131558719;

    public static final int item_maintenance_work_layout = 2131558720;

    public static final int item_select_technician_layout = 2131558751;

    public static final int item_store_replenishment_layout = 2131558758;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_search_black = 2131689710;
  }
}
