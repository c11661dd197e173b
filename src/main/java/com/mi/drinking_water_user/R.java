package com.mi.drinking_water_user;

public final class R {
    private R() {}

    public static final class array {
        public static final int afterSalesProcess = 2130903040;

        private array() {}
    }

    public static final class color {
        public static final int blue = 2131099684;
        public static final int color_bzs = 2131099708;
        public static final int color_dts = 2131099711;
        public static final int color_fqs = 2131099720;
        public static final int color_pj = 2131099722;
        public static final int color_pzs = 2131099723;
        public static final int color_yl = 2131099724;

        private color() {}
    }

    public static final class drawable {
        public static final int bzs_selector = 2131230818;
        public static final int dts_selector = 2131230836;
        public static final int fqs_selector = 2131230839;
        public static final int love_assistant_1 = 2131230916;
        public static final int love_assistant_2 = 2131230917;
        public static final int pj_selector = 2131230981;
        public static final int pzs_selector = 2131230984;
        public static final int w3_color_selector = 2131231051;
        public static final int yl_selector = 2131231053;

        private drawable() {}
    }

    public static final class id {
        public static final int account = 2131361858;
        public static final int accountCount = 2131361861;
        public static final int accountTransfer = 2131361863;
        public static final int actionBarTitle = 2131361864;
        public static final int add = 2131361892;
        public static final int addCart = 2131361895;
        public static final int address = 2131361897;
        public static final int addressLayout = 2131361901;
        public static final int adminName = 2131361902;
        public static final int adminPhone = 2131361903;
        public static final int afterSaleDetail = 2131361904;
        public static final int afterSalesHint = 2131361905;
        public static final int afterServiceLayout = 2131361906;
        public static final int aftersaleProcess = 2131361907;
        public static final int agent = 2131361908;
        public static final int aliPayIcon = 2131361912;
        public static final int aliPayLayout = 2131361913;
        public static final int applyAfterSale = 2131361931;
        public static final int arrivalTime = 2131361936;
        public static final int assistantLayout = 2131361939;
        public static final int backBtn = 2131361946;
        public static final int balance = 2131361949;
        public static final int balancePayIcon = 2131361951;
        public static final int balancePayLayout = 2131361952;
        public static final int banner = 2131361956;
        public static final int barrelLayout = 2131361967;
        public static final int barrelNum = 2131361968;
        public static final int bjMoney = 2131361983;
        public static final int borrowNum = 2131361986;
        public static final int bottom = 2131361987;
        public static final int bottomBar = 2131361988;
        public static final int bottomBar1 = 2131361989;
        public static final int bottomBar2 = 2131361990;
        public static final int btn = 2131361997;
        public static final int bucketType = 2131362003;
        public static final int buyAdd = 2131362005;
        public static final int buyBtn = 2131362006;
        public static final int buyCount = 2131362007;
        public static final int buyMinus = 2131362008;
        public static final int buyWater = 2131362009;
        public static final int buyWater2 = 2131362010;
        public static final int calendar = 2131362013;
        public static final int canReturnNum = 2131362018;
        public static final int cancelAfterSale = 2131362020;
        public static final int cancelOrder = 2131362021;
        public static final int certificate1 = 2131362035;
        public static final int certificate2 = 2131362036;
        public static final int certificate3 = 2131362037;
        public static final int certificateBtn1 = 2131362038;
        public static final int certificateBtn2 = 2131362039;
        public static final int certificateBtn3 = 2131362040;
        public static final int close = 2131362063;
        public static final int closeTime = 2131362066;
        public static final int closeTitle = 2131362067;
        public static final int codeBtn = 2131362075;
        public static final int codeEdit = 2131362076;
        public static final int commodityInfoRecycler = 2131362088;
        public static final int companyName = 2131362090;
        public static final int companyWater = 2131362091;
        public static final int confirmReceipt = 2131362094;
        public static final int contactName = 2131362100;
        public static final int container = 2131362102;
        public static final int content = 2131362103;
        public static final int coverImage = 2131362116;
        public static final int currentSalesType = 2131362145;
        public static final int date = 2131362155;
        public static final int dayLimit = 2131362161;
        public static final int delete = 2131362167;
        public static final int deliveryLayout = 2131362172;
        public static final int deliveryUser = 2131362177;
        public static final int deposit = 2131362180;
        public static final int detail = 2131362186;
        public static final int detailRecycler = 2131362187;
        public static final int doWelfare = 2131362202;
        public static final int donationNum = 2131362203;
        public static final int download = 2131362205;
        public static final int emptyBucketLayout = 2131362233;
        public static final int emptyBucketText = 2131362234;
        public static final int enterpriseWaterIcon = 2131362243;
        public static final int enterpriseWaterText = 2131362244;
        public static final int evaluate = 2131362245;
        public static final int exclusiveManager = 2131362246;
        public static final int finish = 2131362261;
        public static final int freezeNum = 2131362276;
        public static final int goodsRecoveryDamageNum = 2131362289;
        public static final int goodsRecoveryLayout = 2131362290;
        public static final int goodsRecoveryNum = 2131362291;
        public static final int goodsRecoveryRecycler = 2131362292;
        public static final int headImage = 2131362300;
        public static final int hint = 2131362308;
        public static final int hintLayout = 2131362309;
        public static final int hxtItem = 2131362317;
        public static final int hxtPct = 2131362318;
        public static final int hxtSeekBar = 2131362319;
        public static final int icon = 2131362322;
        public static final int image = 2131362388;
        public static final int image1 = 2131362389;
        public static final int image2 = 2131362390;
        public static final int imageRecycler = 2131362392;
        public static final int info = 2131362409;
        public static final int infoBtn1 = 2131362410;
        public static final int infoBtn2 = 2131362411;
        public static final int infoBtn3 = 2131362412;
        public static final int isAgree = 2131362421;
        public static final int layout1 = 2131362560;
        public static final int layout2 = 2131362561;
        public static final int layout3 = 2131362562;
        public static final int line = 2131362574;
        public static final int lockEndDate = 2131362591;
        public static final int logo = 2131362594;
        public static final int loveMore = 2131362597;
        public static final int lxItem = 2131362598;
        public static final int lxPct = 2131362599;
        public static final int lxSeekBar = 2131362600;
        public static final int manager = 2131362606;
        public static final int marqueeView = 2131362608;
        public static final int minus = 2131362674;
        public static final int money = 2131362679;
        public static final int monthDay = 2131362681;
        public static final int name = 2131362724;
        public static final int next = 2131362741;
        public static final int note = 2131362749;
        public static final int notice = 2131362750;
        public static final int num = 2131362754;
        public static final int num2 = 2131362755;
        public static final int ok = 2131362762;
        public static final int okBtn = 2131362763;
        public static final int orderAfterService = 2131362777;
        public static final int orderAll = 2131362778;
        public static final int orderCanceled = 2131362779;
        public static final int orderCode = 2131362780;
        public static final int orderFinished = 2131362783;
        public static final int orderNotFinish = 2131362787;
        public static final int orderWaitPay = 2131362796;
        public static final int pay = 2131362814;
        public static final int payBtn = 2131362815;
        public static final int phone = 2131362822;
        public static final int phoneEdit = 2131362823;
        public static final int placeOrder = 2131362830;
        public static final int placeOrder2 = 2131362831;
        public static final int ppItem = 2131362837;
        public static final int ppPct = 2131362838;
        public static final int ppSeekBar = 2131362839;
        public static final int preStoredQuantity = 2131362841;
        public static final int preWaterList = 2131362842;
        public static final int price = 2131362845;
        public static final int projectRecycler = 2131362852;
        public static final int projectTypeRecycler = 2131362853;
        public static final int promptRecycler = 2131362854;
        public static final int publicWelfareImageRecycler = 2131362855;
        public static final int publicWelfareListRecycler = 2131362856;
        public static final int quantity = 2131362891;
        public static final int quantityRecycler = 2131362892;
        public static final int quantityText = 2131362893;
        public static final int radio = 2131362895;
        public static final int radioGroup = 2131362898;
        public static final int ratingbar = 2131362903;
        public static final int reapplyAfterSale = 2131362905;
        public static final int recycler = 2131362914;
        public static final int refreshLayout = 2131362915;
        public static final int returnAdd = 2131362927;
        public static final int returnCount = 2131362928;
        public static final int returnCountLayout = 2131362929;
        public static final int returnCountText = 2131362930;
        public static final int returnMinus = 2131362931;
        public static final int returnProjectRecycler = 2131362932;
        public static final int roItem = 2131362942;
        public static final int roPct = 2131362943;
        public static final int roSeekBar = 2131362944;
        public static final int sales = 2131362952;
        public static final int salesCloseLayout = 2131362953;
        public static final int salesProgressLayout = 2131362954;
        public static final int salesProgressRecycler = 2131362955;
        public static final int schedule = 2131362964;
        public static final int shopAddress = 2131363001;
        public static final int shopDetailedAddress = 2131363002;
        public static final int shopDetails = 2131363003;
        public static final int shopLayout = 2131363005;
        public static final int shopName = 2131363007;
        public static final int shopPhone = 2131363009;
        public static final int sqReason = 2131363045;
        public static final int sqRemark = 2131363046;
        public static final int sqTime = 2131363047;
        public static final int statement = 2131363067;
        public static final int status = 2131363070;
        public static final int subAccountManage = 2131363076;
        public static final int submit = 2131363081;
        public static final int sxPayIcon = 2131363091;
        public static final int sxPayLayout = 2131363092;
        public static final int tabLayout = 2131363096;
        public static final int tbItem = 2131363115;
        public static final int tbPct = 2131363116;
        public static final int tbSeekBar = 2131363117;
        public static final int text = 2131363128;
        public static final int time = 2131363152;
        public static final int title = 2131363157;
        public static final int titleBar = 2131363160;
        public static final int total = 2131363172;
        public static final int total2 = 2131363173;
        public static final int totalNum = 2131363178;
        public static final int totalText = 2131363179;
        public static final int tv1 = 2131363196;
        public static final int tv2 = 2131363197;
        public static final int unit = 2131363217;
        public static final int unitPrice = 2131363218;
        public static final int userHeadImage = 2131363228;
        public static final int userName = 2131363231;
        public static final int viewPager = 2131363243;
        public static final int waterType = 2131363263;
        public static final int waterTypeRecycler = 2131363264;
        public static final int wdMore = 2131363265;
        public static final int welfareGoal = 2131363270;
        public static final int welfareGoalLayout = 2131363271;
        public static final int welfareListRecycler = 2131363272;
        public static final int welfareNum = 2131363273;
        public static final int welfareRecycler = 2131363274;
        public static final int welfareTarget = 2131363275;
        public static final int wxPayIcon = 2131363293;
        public static final int wxPayLayout = 2131363294;
        public static final int year = 2131363298;
        public static final int yearLayout = 2131363299;
        public static final int yearLimit = 2131363300;

        private id() {}
    }

    public static final class layout {
        public static final int activity_account_transfer = 2131558429;
        public static final int activity_add_sub_account = 2131558430;
        public static final int activity_agent_certification = 2131558431;
        public static final int activity_apply_public_welfare = 2131558433;
        public static final int activity_confirm_order = 2131558452;
        public static final int activity_device_info = 2131558458;
        public static final int activity_drinking_water_order_details = 2131558460;
        public static final int activity_drinking_water_user_home = 2131558462;
        public static final int activity_drinking_water_user_order_record = 2131558463;
        public static final int activity_electronic_certificate = 2131558480;
        public static final int activity_enterprise = 2131558481;
        public static final int activity_enterprise_certification = 2131558482;
        public static final int activity_enterprise_pre_stored_water = 2131558483;
        public static final int activity_enterprise_pre_stored_water_detail_list = 2131558484;
        public static final int activity_enterprise_upload_certificate = 2131558485;
        public static final int activity_epsw_authentication = 2131558486;
        public static final int activity_epsw_authentication_status = 2131558487;
        public static final int activity_exclusive_manager = 2131558488;
        public static final int activity_love_assistant = 2131558508;
        public static final int activity_momo_pay = 2131558516;
        public static final int activity_momo_public_welfare_main = 2131558517;
        public static final int activity_my_device = 2131558519;
        public static final int activity_pre_order_water = 2131558526;
        public static final int activity_pre_water_detail_list = 2131558527;
        public static final int activity_rented_bucket_manage = 2131558541;
        public static final int activity_schedule_public_welfare = 2131558542;
        public static final int activity_show_public_welfare = 2131558549;
        public static final int activity_sub_account_manage = 2131558555;
        public static final int activity_water_after_sales_details = 2131558586;
        public static final int activity_water_pay_money_list = 2131558587;
        public static final int activity_water_project_details = 2131558588;
        public static final int dialog_evaluate_technician_layout = 2131558626;
        public static final int dialog_select_welfare_goal_layout = 2131558639;
        public static final int dialog_select_year_layout = 2131558640;
        public static final int fragment_buy_water = 2131558655;
        public static final int fragment_drinking_water_user_layout = 2131558657;
        public static final int item_calendar_year_layout = 2131558673;
        public static final int item_commodity_info_layout = 2131558676;
        public static final int item_custom_quantity_pre_order_layout = 2131558682;
        public static final int item_drinking_water_user_buy_water_layout = 2131558686;
        public static final int item_drinking_water_user_return_water_layout = 2131558687;
        public static final int item_dwu_order_record_layout = 2131558691;
        public static final int item_empty_layout = 2131558693;
        public static final int item_epsw_detail_list = 2131558694;
        public static final int item_function_list = 2131558705;
        public static final int item_love_assistant_layout = 2131558717;
        public static final int item_momo_pre_water_layout = 2131558724;
        public static final int item_my_device = 2131558726;
        public static final int item_order_pay_money_layout = 2131558732;
        public static final int item_pre_water_detail_list = 2131558734;
        public static final int item_project_type_layout = 2131558737;
        public static final int item_public_welfare_detail = 2131558739;
        public static final int item_public_welfare_goal_layout = 2131558740;
        public static final int item_public_welfare_time_line = 2131558741;
        public static final int item_select_customer_manager = 2131558748;
        public static final int item_select_year = 2131558752;
        public static final int item_show_public_welfare_image = 2131558756;
        public static final int item_sub_account_manage_layout = 2131558759;
        public static final int item_sub_barrel_type_layout = 2131558760;
        public static final int item_welfare_layout = 2131558778;
        public static final int item_welfare_list_layout = 2131558779;
        public static final int item_welfare_title_layout = 2131558780;

        private layout() {}
    }

    public static final class mipmap {
        public static final int goods_details_img = 2131689478;
        public static final int ic_blue_v = 2131689512;
        public static final int ic_bucket_blue = 2131689514;
        public static final int ic_bucket_green1 = 2131689515;
        public static final int ic_bucket_green2 = 2131689516;
        public static final int ic_bucket_purple = 2131689517;
        public static final int ic_bucket_red = 2131689518;
        public static final int ic_bucket_wb = 2131689519;
        public static final int ic_bucket_yellow = 2131689520;
        public static final int ic_bz_shui_1 = 2131689522;
        public static final int ic_bz_shui_2 = 2131689523;
        public static final int ic_bzs_1 = 2131689524;
        public static final int ic_bzs_2 = 2131689525;
        public static final int ic_camera = 2131689528;
        public static final int ic_co_addres = 2131689538;
        public static final int ic_co_icon1 = 2131689540;
        public static final int ic_co_icon2 = 2131689541;
        public static final int ic_co_icon3 = 2131689542;
        public static final int ic_co_right = 2131689543;
        public static final int ic_down2 = 2131689553;
        public static final int ic_download = 2131689555;
        public static final int ic_dt_shui_1 = 2131689567;
        public static final int ic_dt_shui_2 = 2131689568;
        public static final int ic_dts_1 = 2131689569;
        public static final int ic_dts_2 = 2131689570;
        public static final int ic_fq_shui_1 = 2131689587;
        public static final int ic_fq_shui_2 = 2131689588;
        public static final int ic_fqs_1 = 2131689589;
        public static final int ic_fqs_2 = 2131689590;
        public static final int ic_meme = 2131689629;
        public static final int ic_my_device = 2131689656;
        public static final int ic_pj1 = 2131689679;
        public static final int ic_pj2 = 2131689680;
        public static final int ic_pj_1 = 2131689681;
        public static final int ic_pj_2 = 2131689682;
        public static final int ic_pw_icon = 2131689690;
        public static final int ic_pw_line = 2131689691;
        public static final int ic_pz_shui_1 = 2131689692;
        public static final int ic_pz_shui_2 = 2131689693;
        public static final int ic_pzs_1 = 2131689694;
        public static final int ic_pzs_2 = 2131689695;
        public static final int ic_rent_bucket_1 = 2131689702;
        public static final int ic_rent_bucket_2 = 2131689703;
        public static final int ic_rent_bucket_3 = 2131689704;
        public static final int ic_shop_logo = 2131689725;
        public static final int ic_stamp = 2131689732;
        public static final int ic_status_logo = 2131689734;
        public static final int ic_water_device = 2131689771;
        public static final int ic_water_device_2 = 2131689772;
        public static final int ic_yl1 = 2131689786;
        public static final int ic_yl2 = 2131689787;
        public static final int ic_yl_1 = 2131689788;
        public static final int ic_yl_2 = 2131689789;

        private mipmap() {}
    }

    public static final class string {
        public static final int company_statement = 2131886123;
        public static final int enterprise_pre_stored_water_hint = 2131886145;
        public static final int pre_order_water_hint = 2131886466;

        private string() {}
    }
}
