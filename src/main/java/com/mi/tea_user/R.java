package com.mi.tea_user;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int actionBarTitle = 2131361864;
        public static final int add = 2131361892;
        public static final int addCart = 2131361895;
        public static final int address = 2131361897;
        public static final int addressLayout = 2131361901;
        public static final int afterSaleDetail = 2131361904;
        public static final int afterSalesHint = 2131361905;
        public static final int afterServiceLayout = 2131361906;
        public static final int aftersaleProcess = 2131361907;
        public static final int applyAfterSale = 2131361931;
        public static final int backBtn = 2131361946;
        public static final int banner = 2131361956;
        public static final int bidRecord = 2131361978;
        public static final int bjMoney = 2131361983;
        public static final int bottomBar = 2131361988;
        public static final int bzj = 2131362011;
        public static final int cancel = 2131362019;
        public static final int cancelAfterSale = 2131362020;
        public static final int cancelOrder = 2131362021;
        public static final int city = 2131362056;
        public static final int citySelect = 2131362057;
        public static final int cleanPrice = 2131362058;
        public static final int closeTime = 2131362066;
        public static final int closeTitle = 2131362067;
        public static final int codeImg = 2131362077;
        public static final int codeLayout = 2131362078;
        public static final int commodityInfoRecycler = 2131362088;
        public static final int confirmReceipt = 2131362094;
        public static final int contactName = 2131362100;
        public static final int container = 2131362102;
        public static final int coverImage = 2131362116;
        public static final int curPrice = 2131362143;
        public static final int currentSalesType = 2131362145;
        public static final int delete = 2131362167;
        public static final int detail = 2131362186;
        public static final int endDate = 2131362236;
        public static final int evaluate = 2131362245;
        public static final int goodsRecoveryDamageNum = 2131362289;
        public static final int goodsRecoveryLayout = 2131362290;
        public static final int goodsRecoveryNum = 2131362291;
        public static final int goodsRecoveryRecycler = 2131362292;
        public static final int headImage = 2131362300;
        public static final int iconAddress = 2131362325;
        public static final int image = 2131362388;
        public static final int imageRecycler = 2131362392;
        public static final int layout = 2131362559;
        public static final int line = 2131362574;
        public static final int minus = 2131362674;
        public static final int money = 2131362679;
        public static final int name = 2131362724;
        public static final int nameEdit = 2131362725;
        public static final int note = 2131362749;
        public static final int num = 2131362754;
        public static final int okBtn = 2131362763;
        public static final int order = 2131362776;
        public static final int orderAfterService = 2131362777;
        public static final int orderAll = 2131362778;
        public static final int orderCanceled = 2131362779;
        public static final int orderCode = 2131362780;
        public static final int orderFinished = 2131362783;
        public static final int orderNotFinish = 2131362787;
        public static final int orderNow = 2131362789;
        public static final int orderTime = 2131362793;
        public static final int orderWaitPay = 2131362796;
        public static final int pay = 2131362814;
        public static final int phone = 2131362822;
        public static final int phoneEdit = 2131362823;
        public static final int price = 2131362845;
        public static final int projectListRecycler = 2131362851;
        public static final int projectTypeRecycler = 2131362853;
        public static final int promptRecycler = 2131362854;
        public static final int quantity = 2131362891;
        public static final int radioGroup = 2131362898;
        public static final int rangePrice = 2131362902;
        public static final int recordLayout = 2131362910;
        public static final int recordNum = 2131362911;
        public static final int recycler = 2131362914;
        public static final int refreshLayout = 2131362915;
        public static final int regBtn = 2131362920;
        public static final int remark = 2131362921;
        public static final int remarksEdit = 2131362922;
        public static final int sales = 2131362952;
        public static final int salesCloseLayout = 2131362953;
        public static final int salesProgressLayout = 2131362954;
        public static final int salesProgressRecycler = 2131362955;
        public static final int sqReason = 2131363045;
        public static final int sqRemark = 2131363046;
        public static final int sqTime = 2131363047;
        public static final int startPrice = 2131363058;
        public static final int status = 2131363070;
        public static final int teaMoney = 2131363120;
        public static final int text = 2131363128;
        public static final int text1 = 2131363129;
        public static final int time = 2131363152;
        public static final int titleBar = 2131363160;
        public static final int total = 2131363172;
        public static final int totalText = 2131363179;
        public static final int unit = 2131363217;
        public static final int unitPrice = 2131363218;
        public static final int vipPrice = 2131363252;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auction_order_details = 2131558434;
        public static final int activity_select_tea_room = 2131558546;
        public static final int activity_tea_after_sales_details = 2131558559;
        public static final int activity_tea_auction_order_details = 2131558561;
        public static final int activity_tea_auction_order_list = 2131558562;
        public static final int activity_tea_auction_project_details = 2131558563;
        public static final int activity_tea_confirm_order = 2131558564;
        public static final int activity_tea_project_details = 2131558565;
        public static final int activity_tea_room_info_reg = 2131558566;
        public static final int activity_tea_shopping_cart = 2131558567;
        public static final int activity_tea_user_order_details = 2131558568;
        public static final int activity_tea_user_order_list = 2131558569;
        public static final int activity_tea_user_tea_room_order_details = 2131558570;
        public static final int activity_user_tea_room_order_list = 2131558584;
        public static final int dialog_tea_auction_layout = 2131558644;
        public static final int dialog_tea_auction_record_layout = 2131558645;
        public static final int fragment_tea_user = 2131558663;
        public static final int item_project_type_layout = 2131558737;
        public static final int item_select_tea_room_layout = 2131558750;
        public static final int item_tea_auction_user_layout = 2131558762;
        public static final int item_tea_auction_user_order_record = 2131558763;
        public static final int item_tea_bid_record_layout = 2131558764;
        public static final int item_tea_commodity_info_layout = 2131558765;
        public static final int item_tea_user_layout = 2131558767;
        public static final int item_tea_user_order_record = 2131558768;
        public static final int item_user_tea_room_order = 2131558776;

        private layout() {
        }
    }

    public static final class color {
        public static final int red = 2131100369;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_auction_1 = 2131689500;
        public static final int ic_auction_2 = 2131689501;
        public static final int ic_auction_add = 2131689502;
        public static final int ic_auction_minus = 2131689503;
        public static final int ic_auction_process_bg = 2131689504;
        public static final int ic_black_tea_1 = 2131689510;
        public static final int ic_black_tea_2 = 2131689511;
        public static final int ic_cyan_tea_1 = 2131689547;
        public static final int ic_cyan_tea_2 = 2131689548;
        public static final int ic_flower_tea_1 = 2131689583;
        public static final int ic_flower_tea_2 = 2131689584;
        public static final int ic_green_tea_1 = 2131689595;
        public static final int ic_green_tea_2 = 2131689596;
        public static final int ic_private_collection_1 = 2131689688;
        public static final int ic_private_collection_2 = 2131689689;
        public static final int ic_red_tea_1 = 2131689700;
        public static final int ic_red_tea_2 = 2131689701;
        public static final int ic_tea_room_logo = 2131689743;
        public static final int ic_tea_room_order = 2131689744;
        public static final int ic_tea_room_time = 2131689745;
        public static final int ic_white_tea_1 = 2131689775;
        public static final int ic_white_tea_2 = 2131689776;
        public static final int ic_yellow_tea_1 = 2131689784;
        public static final int ic_yellow_tea_2 = 2131689785;

        private mipmap() {
        }
    }
}
