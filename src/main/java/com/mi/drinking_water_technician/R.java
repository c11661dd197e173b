package com.mi.drinking_water_technician;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int address;
        public static final int arriveTime;
        public static final int backBtn;
        public static final int bottomBar;
        public static final int callPhone;
        public static final int checkbox;
        public static final int closeNav;
        public static final int courier;
        public static final int coverImage;
        public static final int damageLayout;
        public static final int deliveryHint;
        public static final int deliveryMoney;
        public static final int deliveryMoneyLayout;
        public static final int deliveryOk;
        public static final int drawerHead;
        public static final int drawerUserName;
        public static final int healthCardImg;
        public static final int hint;
        public static final int imageLayout;
        public static final int imageRecycler;
        public static final int intro;
        public static final int money;
        public static final int msgBtn;
        public static final int mySettings;
        public static final int myWallet;
        public static final int name;
        public static final int nearbyRecycler;
        public static final int nearbyRegionRecycler;
        public static final int next;
        public static final int num;
        public static final int numAdd;
        public static final int numMinus;
        public static final int okBtn;
        public static final int orderAll;
        public static final int orderCode;
        public static final int orderDqh;
        public static final int orderDsh;
        public static final int orderMore;
        public static final int orderPsz;
        public static final int orderRecord;
        public static final int orderYwc;
        public static final int orderYzd;
        public static final int physiotherapyTechnician;
        public static final int pickUpOk;
        public static final int price;
        public static final int quantity;
        public static final int radioGroup;
        public static final int recycler;
        public static final int refreshLayout;
        public static final int shopAddress;
        public static final int shopRecycler;
        public static final int snum;
        public static final int snumAdd;
        public static final int snumMinus;
        public static final int startOrder;
        public static final int startedOrderNum;
        public static final int startedRecycler;
        public static final int statement;
        public static final int status;
        public static final int switchIdentity;
        public static final int text;
        public static final int time;
        public static final int title;
        public static final int titleBar;
        public static final int transferOrder;
        public static final int typeRecycler;
        public static final int upload;
        public static final int userAddress;
        public static final int userDeliveryMoney;
        public static final int userDeliveryMoneyHint;
        public static final int userImage;

        static {
            address = 2131361897;
            arriveTime = 2131361937;
            backBtn = 2131361946;
            bottomBar = 2131361988;
            callPhone = 2131362015;
            checkbox = 2131362046;
            closeNav = 2131362064;
            courier = 2131362115;
            coverImage = 2131362116;
            damageLayout = 2131362152;
            deliveryHint = 2131362171;
            deliveryMoney = 2131362173;
            deliveryMoneyLayout = 2131362174;
            deliveryOk = 2131362175;
            drawerHead = 2131362215;
            drawerUserName = 2131362216;
            healthCardImg = 2131362304;
            hint = 2131362308;
            imageLayout = 2131362391;
            imageRecycler = 2131362392;
            intro = 2131362414;
            money = 2131362679;
            msgBtn = 2131362690;
            mySettings = 2131362721;
            myWallet = 2131362722;
            name = 2131362724;
            nearbyRecycler = 2131362735;
            nearbyRegionRecycler = 2131362736;
            next = 2131362741;
            num = 2131362754;
            numAdd = 2131362756;
            numMinus = 2131362757;
            okBtn = 2131362763;
            orderAll = 2131362778;
            orderCode = 2131362780;
            orderDqh = 2131362781;
            orderDsh = 2131362782;
            orderMore = 2131362786;
            orderPsz = 2131362790;
            orderRecord = 2131362791;
            orderYwc = 2131362797;
            orderYzd = 2131362798;
            physiotherapyTechnician = 2131362826;
            pickUpOk = 2131362827;
            price = 2131362845;
            quantity = 2131362891;
            radioGroup = 2131362898;
            recycler = 2131362914;
            refreshLayout = 2131362915;
            shopAddress = 2131363001;
            shopRecycler = 2131363010;
            snum = 2131363031;
            snumAdd = 2131363032;
            snumMinus = 2131363033;
            startOrder = 2131363057;
            startedOrderNum = 2131363062;
            startedRecycler = 2131363063;
            statement = 2131363067;
            status = 2131363070;
            switchIdentity = 2131363088;
            text = 2131363128;
            time = 2131363152;
            title = 2131363157;
            titleBar = 2131363160;
            transferOrder = 2131363187;
            typeRecycler = 2131363210;
            upload = 2131363222;
            userAddress = 2131363224;
            userDeliveryMoney = 2131363226;
            userDeliveryMoneyHint = 2131363227;
            userImage = 2131363229;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_drinking_water_technician_main;
        public static final int activity_dwt_authentication_status;
        public static final int activity_dwt_certification;
        public static final int activity_dwt_document_extraction;
        public static final int activity_dwt_order_details;
        public static final int activity_dwt_order_record;
        public static final int activity_receiving_articles;
        public static final int activity_withdraw_cash_freeze;
        public static final int dwt_menu_left_drawer;
        public static final int item_dwt_order_record_layout;
        public static final int item_nearby_layout;
        public static final int item_nearby_region_layout;
        public static final int item_order_appeal_layout;
        public static final int item_started_order;

        static {
            activity_drinking_water_technician_main = 2131558461;
            activity_dwt_authentication_status = 2131558474;
            activity_dwt_certification = 2131558475;
            activity_dwt_document_extraction = 2131558476;
            activity_dwt_order_details = 2131558477;
            activity_dwt_order_record = 2131558478;
            activity_receiving_articles = 2131558534;
            activity_withdraw_cash_freeze = 2131558590;
            dwt_menu_left_drawer = 2131558651;
            item_dwt_order_record_layout = 2131558690;
            item_nearby_layout = 2131558727;
            item_nearby_region_layout = 2131558728;
            item_order_appeal_layout = 2131558729;
            item_started_order = 2131558757;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_health_card = 2131689597;
        public static final int ic_id_card1 = 2131689607;
        public static final int ic_id_card2 = 2131689608;
        public static final int ic_sift = 2131689729;
        public static final int ic_status_logo = 2131689734;
        public static final int icon_shop = 2131689845;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int statement2 = 2131886475;

        private string() {
        }
    }
}
