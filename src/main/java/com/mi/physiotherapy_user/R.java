package com.mi.physiotherapy_user;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int day_text_color_selector = 2131230829;
        public static final int evaluate_reason_selector = 2131230838;
        public static final int progress = 2131230982;
        public static final int progress_defalut = 2131230983;
        public static final int week_text_color_selector = 2131231052;

        private drawable() {
        }
    }

    public static final class id {
        public static final int address = 2131361897;
        public static final int arc_progress_bar = 2131361934;
        public static final int backBtn = 2131361946;
        public static final int banner = 2131361956;
        public static final int bottomBar = 2131361988;
        public static final int calendar = 2131362013;
        public static final int chart = 2131362045;
        public static final int checkbox = 2131362046;
        public static final int close = 2131362063;
        public static final int commentCount = 2131362087;
        public static final int container = 2131362102;
        public static final int coverImage = 2131362116;
        public static final int endTime = 2131362237;
        public static final int evaluate = 2131362245;
        public static final int headImage = 2131362300;
        public static final int height = 2131362305;
        public static final int heightText = 2131362306;
        public static final int hint = 2131362308;
        public static final int iconAddress = 2131362325;
        public static final int iconShop = 2131362326;
        public static final int image = 2131362388;
        public static final int line = 2131362574;
        public static final int makeAppointment = 2131362604;
        public static final int memberCode = 2131362664;
        public static final int name = 2131362724;
        public static final int okBtn = 2131362763;
        public static final int orderAll = 2131362778;
        public static final int orderNotFinish = 2131362787;
        public static final int orderWaitAccept = 2131362794;
        public static final int orderWaitPay = 2131362796;
        public static final int pay = 2131362814;
        public static final int price = 2131362845;
        public static final int projectListRecycler = 2131362851;
        public static final int projectRecycler = 2131362852;
        public static final int projectTypeRecycler = 2131362853;
        public static final int ratingbar = 2131362903;
        public static final int reason = 2131362906;
        public static final int recycler = 2131362914;
        public static final int score = 2131362965;
        public static final int select = 2131362988;
        public static final int shareBtn = 2131362998;
        public static final int shopName = 2131363007;
        public static final int startTime = 2131363059;
        public static final int status = 2131363070;
        public static final int technicianName = 2131363123;
        public static final int tick_progress_bar = 2131363151;
        public static final int time = 2131363152;
        public static final int titleBar = 2131363160;
        public static final int vipPrice = 2131363252;
        public static final int waistline = 2131363257;
        public static final int waistlineText = 2131363258;
        public static final int weight = 2131363268;
        public static final int weightText = 2131363269;
        public static final int yearPrice = 2131363301;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_body_data = 2131558440;
        public static final int activity_member_center = 2131558513;
        public static final int activity_my_collection = 2131558518;
        public static final int activity_order_cancellation = 2131558521;
        public static final int activity_order_details = 2131558522;
        public static final int activity_order_record = 2131558524;
        public static final int activity_project_details = 2131558528;
        public static final int activity_project_list = 2131558529;
        public static final int activity_project_main = 2131558530;
        public static final int activity_select_technician = 2131558547;
        public static final int activity_sports_report = 2131558551;
        public static final int activity_sports_report_forms = 2131558552;
        public static final int dialog_evaluate_technician_layout = 2131558626;
        public static final int dialog_make_appointment_time = 2131558629;
        public static final int fragment_physiotherapy_user = 2131558662;
        public static final int item_evaluate_reason_layout = 2131558697;
        public static final int item_make_appointment_time2_layout = 2131558721;
        public static final int item_my_collection_layout = 2131558725;
        public static final int item_order_cancel_reason = 2131558730;
        public static final int item_order_record = 2131558733;
        public static final int item_project_list = 2131558735;
        public static final int item_project_make_list = 2131558736;
        public static final int item_project_type_layout = 2131558737;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_gradient = 2131689473;
        public static final int ic_bgfx = 2131689509;
        public static final int ic_forms = 2131689585;
        public static final int ic_ganshen_1 = 2131689591;
        public static final int ic_ganshen_2 = 2131689592;
        public static final int ic_jianjing_1 = 2131689614;
        public static final int ic_jianjing_2 = 2131689615;
        public static final int ic_jingluo_1 = 2131689616;
        public static final int ic_jingluo_2 = 2131689617;
        public static final int ic_ktxm = 2131689620;
        public static final int ic_mianbu_1 = 2131689630;
        public static final int ic_mianbu_2 = 2131689631;
        public static final int ic_msg1 = 2131689640;
        public static final int ic_msg2 = 2131689641;
        public static final int ic_order_record = 2131689668;
        public static final int ic_qushi_1 = 2131689696;
        public static final int ic_qushi_2 = 2131689697;
        public static final int ic_shili_1 = 2131689722;
        public static final int ic_shili_2 = 2131689723;
        public static final int ic_simi_1 = 2131689730;
        public static final int ic_simi_2 = 2131689731;
        public static final int ic_toubu_1 = 2131689748;
        public static final int ic_toubu_2 = 2131689749;
        public static final int ic_vip_center = 2131689769;
        public static final int ic_xiongbu_1 = 2131689777;
        public static final int ic_xiongbu_2 = 2131689778;
        public static final int ic_yaobu_1 = 2131689781;
        public static final int ic_yaobu_2 = 2131689782;
        public static final int ic_ydjy = 2131689783;
        public static final int ic_ysjy = 2131689790;
        public static final int ic_z1 = 2131689791;
        public static final int ic_z1_1 = 2131689792;
        public static final int ic_z2 = 2131689793;
        public static final int ic_z2_1 = 2131689794;
        public static final int ic_z3 = 2131689795;
        public static final int ic_z3_1 = 2131689796;
        public static final int ic_z4 = 2131689797;
        public static final int ic_z4_1 = 2131689798;
        public static final int ic_z5 = 2131689799;
        public static final int ic_z5_1 = 2131689800;
        public static final int icon_bgfx = 2131689804;
        public static final int icon_collect_address = 2131689810;
        public static final int icon_collect_comment = 2131689811;
        public static final int icon_collect_count = 2131689812;
        public static final int icon_collect_grade = 2131689813;
        public static final int icon_collect_shop = 2131689814;
        public static final int icon_order_all_1 = 2131689822;
        public static final int icon_order_all_2 = 2131689823;
        public static final int icon_order_not_finish = 2131689828;
        public static final int icon_order_wait_accept = 2131689835;
        public static final int icon_order_wait_pay = 2131689838;
        public static final int icon_search = 2131689843;
        public static final int icon_share = 2131689844;
        public static final int icon_stsj = 2131689848;
        public static final int icon_szxm = 2131689849;
        public static final int icon_vip = 2131689850;
        public static final int icon_zunxiang = 2131689852;
        public static final int item_order_recrod_bg = 2131689864;
        public static final int item_order_time = 2131689865;

        private mipmap() {
        }
    }
}
