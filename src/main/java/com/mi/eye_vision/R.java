package com.mi.eye_vision;

public final class R {
    private R() {}

    public static final class color {
        public static final int coupon_color1 = 0x7f06004e;
        public static final int coupon_color2 = 0x7f06004f;
        public static final int coupon_color3 = 0x7f060050;

        private color() {}
    }

    public static final class id {
        public static final int actionBarTitle = 0x7f0a0048;
        public static final int add = 0x7f0a0064;
        public static final int addCart = 0x7f0a0067;
        public static final int addPerson = 0x7f0a0068;
        public static final int address = 0x7f0a0069;
        public static final int addressEdit = 0x7f0a006b;
        public static final int addressLayout = 0x7f0a006d;
        public static final int afterSaleDetail = 0x7f0a0070;
        public static final int afterSalesHint = 0x7f0a0071;
        public static final int afterServiceLayout = 0x7f0a0072;
        public static final int aftersaleProcess = 0x7f0a0073;
        public static final int apply = 0x7f0a008a;
        public static final int applyAfterSale = 0x7f0a008b;
        public static final int arrivalTime = 0x7f0a0090;
        public static final int backBtn = 0x7f0a009a;
        public static final int bg = 0x7f0a00b8;
        public static final int bind = 0x7f0a00bd;
        public static final int bindIcon = 0x7f0a00be;
        public static final int bjMoney = 0x7f0a00bf;
        public static final int bottomBar = 0x7f0a00c4;
        public static final int buyAdd = 0x7f0a00d5;
        public static final int buyBtn = 0x7f0a00d6;
        public static final int buyCount = 0x7f0a00d7;
        public static final int buyMinus = 0x7f0a00d8;
        public static final int cancel = 0x7f0a00e3;
        public static final int cancelAfterSale = 0x7f0a00e4;
        public static final int cancelOrder = 0x7f0a00e5;
        public static final int cardNumber = 0x7f0a00ea;
        public static final int closeRadio = 0x7f0a0111;
        public static final int closeTime = 0x7f0a0112;
        public static final int closeTitle = 0x7f0a0113;
        public static final int codeImg = 0x7f0a011d;
        public static final int codeLayout = 0x7f0a011e;
        public static final int commodityInfoRecycler = 0x7f0a0128;
        public static final int confirmReceipt = 0x7f0a012e;
        public static final int contactName = 0x7f0a0134;
        public static final int container = 0x7f0a0136;
        public static final int couponType = 0x7f0a0142;
        public static final int coverImage = 0x7f0a0144;
        public static final int currentSalesType = 0x7f0a0161;
        public static final int deliveryLayout = 0x7f0a017c;
        public static final int deliveryUser = 0x7f0a0181;
        public static final int deposit = 0x7f0a0184;
        public static final int evaluate = 0x7f0a01c5;
        public static final int goodsRecoveryDamageNum = 0x7f0a01f1;
        public static final int goodsRecoveryLayout = 0x7f0a01f2;
        public static final int goodsRecoveryNum = 0x7f0a01f3;
        public static final int goodsRecoveryRecycler = 0x7f0a01f4;
        public static final int headImage = 0x7f0a01fc;
        public static final int headImageLayout = 0x7f0a01fd;
        public static final int ic = 0x7f0a0211;
        public static final int icon = 0x7f0a0212;
        public static final int idCardEdit = 0x7f0a021a;
        public static final int image = 0x7f0a0254;
        public static final int l1 = 0x7f0a0289;
        public static final int l2 = 0x7f0a028a;
        public static final int layout = 0x7f0a02ff;
        public static final int minus = 0x7f0a0372;
        public static final int money = 0x7f0a0377;
        public static final int more = 0x7f0a0380;
        public static final int name = 0x7f0a03a4;
        public static final int nameEdit = 0x7f0a03a5;
        public static final int num = 0x7f0a03c2;
        public static final int ok = 0x7f0a03ca;
        public static final int okBtn = 0x7f0a03cb;
        public static final int openRadio = 0x7f0a03d3;
        public static final int orderAfterService = 0x7f0a03d9;
        public static final int orderAll = 0x7f0a03da;
        public static final int orderCanceled = 0x7f0a03db;
        public static final int orderCode = 0x7f0a03dc;
        public static final int orderFinished = 0x7f0a03df;
        public static final int orderNotFinish = 0x7f0a03e3;
        public static final int orderNotReservation = 0x7f0a03e4;
        public static final int orderNow = 0x7f0a03e5;
        public static final int orderTime = 0x7f0a03e9;
        public static final int orderWaitPay = 0x7f0a03ec;
        public static final int pay = 0x7f0a03fe;
        public static final int personRecycler = 0x7f0a0405;
        public static final int phone = 0x7f0a0406;
        public static final int phoneEdit = 0x7f0a0407;
        public static final int placeOrder = 0x7f0a040e;
        public static final int price = 0x7f0a041d;
        public static final int priceLayout = 0x7f0a041e;
        public static final int projectListRecycler = 0x7f0a0423;
        public static final int projectTypeRecycler = 0x7f0a0425;
        public static final int promptRecycler = 0x7f0a0426;
        public static final int quantity = 0x7f0a044b;
        public static final int radioGroup = 0x7f0a0452;
        public static final int reapplyAfterSale = 0x7f0a0459;
        public static final int recycler = 0x7f0a0462;
        public static final int refreshLayout = 0x7f0a0463;
        public static final int remark = 0x7f0a0469;
        public static final int remarksEdit = 0x7f0a046a;
        public static final int reservation = 0x7f0a046d;
        public static final int sales = 0x7f0a0488;
        public static final int salesCloseLayout = 0x7f0a0489;
        public static final int salesProgressLayout = 0x7f0a048a;
        public static final int salesProgressRecycler = 0x7f0a048b;
        public static final int seekBar = 0x7f0a04ab;
        public static final int shareBtn = 0x7f0a04b6;
        public static final int shopDetails = 0x7f0a04bb;
        public static final int sqReason = 0x7f0a04e5;
        public static final int sqRemark = 0x7f0a04e6;
        public static final int sqTime = 0x7f0a04e7;
        public static final int status = 0x7f0a04fe;
        public static final int submit = 0x7f0a0509;
        public static final int teaMoney = 0x7f0a0530;
        public static final int text = 0x7f0a0538;
        public static final int text1 = 0x7f0a0539;
        public static final int time = 0x7f0a0550;
        public static final int titleBar = 0x7f0a0558;
        public static final int total = 0x7f0a0564;
        public static final int total2 = 0x7f0a0565;
        public static final int unit = 0x7f0a0591;
        public static final int unitPrice = 0x7f0a0592;
        public static final int yearPrice = 0x7f0a05e5;

        private id() {}
    }

    public static final class layout {
        public static final int activity_confirm_order_coupon = 0x7f0d0035;
        public static final int activity_coupon_bind_person = 0x7f0d0036;
        public static final int activity_eye_after_sales_details = 0x7f0d0059;
        public static final int activity_eye_coupon = 0x7f0d005a;
        public static final int activity_eye_coupon_bind_person = 0x7f0d005b;
        public static final int activity_eye_coupon_details = 0x7f0d005c;
        public static final int activity_eye_reg_info = 0x7f0d005d;
        public static final int activity_eye_reservation_order_list = 0x7f0d005e;
        public static final int activity_eye_vision_reservation_order_details = 0x7f0d005f;
        public static final int activity_eye_vision_user_order_details = 0x7f0d0060;
        public static final int activity_eye_vision_user_order_record = 0x7f0d0061;
        public static final int fragment_eye_vision_user = 0x7f0d0104;
        public static final int item_after_sales_image = 0x7f0d010e;
        public static final int item_coupon_bind_person_layout = 0x7f0d0118;
        public static final int item_eye_bind_person_select_layout = 0x7f0d012a;
        public static final int item_eye_coupon_layout = 0x7f0d012b;
        public static final int item_eye_reservation_order = 0x7f0d012c;
        public static final int item_eye_user_order_record_layout = 0x7f0d012d;
        public static final int item_eye_vision_user_coupon_center_layout = 0x7f0d012e;
        public static final int item_eye_vision_user_layout = 0x7f0d012f;
        public static final int item_eye_vision_user_seckill_layout = 0x7f0d0130;
        public static final int item_project_type_layout = 0x7f0d0151;
        public static final int item_prompt_layout = 0x7f0d0152;
        public static final int item_sales_progress_layout = 0x7f0d015a;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_hlfw_1 = 0x7f0f0083;
        public static final int ic_hlfw_2 = 0x7f0f0084;
        public static final int ic_hpzq_1 = 0x7f0f0085;
        public static final int ic_hpzq_2 = 0x7f0f0086;
        public static final int ic_kqzx_1 = 0x7f0f0092;
        public static final int ic_kqzx_2 = 0x7f0f0093;
        public static final int ic_mshd_1 = 0x7f0f00af;
        public static final int ic_mshd_2 = 0x7f0f00b0;

        private mipmap() {}
    }

    public static final class string {
        public static final int coupon_hint = 0x7f12002c;

        private string() {}
    }
}
