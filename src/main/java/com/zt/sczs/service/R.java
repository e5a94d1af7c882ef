package com.zt.sczs.service;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034837;
        public static final int purple_500 = 2131034838;
        public static final int purple_700 = 2131034839;
        public static final int teal_200 = 2131034871;
        public static final int teal_700 = 2131034872;
        public static final int white = 2131034910;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_item_doctor = 2131165277;
        public static final int bg_item_read = 2131165278;
        public static final int ic_launcher_background = 2131165438;
        public static final int ic_launcher_foreground = 2131165439;
        public static final int shape_white_10 = 2131165792;

        private drawable() {
        }
    }

    public static final class id {
        public static final int container = 2131230931;
        public static final int edit_input = 2131231000;
        public static final int empty_tv = 2131231003;
        public static final int et_keyword = 2131231014;
        public static final int et_remark = 2131231016;
        public static final int imageview = 2131231082;
        public static final int include = 2131231094;
        public static final int iv_address = 2131231117;
        public static final int iv_collect = 2131231134;
        public static final int iv_goods_logo = 2131231155;
        public static final int iv_image = 2131231163;
        public static final int iv_img = 2131231164;
        public static final int iv_img2 = 2131231165;
        public static final int iv_img3 = 2131231166;
        public static final int iv_img4 = 2131231167;
        public static final int iv_img5 = 2131231168;
        public static final int iv_img6 = 2131231169;
        public static final int iv_img7 = 2131231170;
        public static final int iv_right = 2131231194;
        public static final int iv_search = 2131231197;
        public static final int left_back = 2131231232;
        public static final int ll_bottom = 2131231256;
        public static final int ll_doctor = 2131231268;
        public static final int ll_gxt_eval = 2131231274;
        public static final int ll_gxy_eval = 2131231275;
        public static final int ll_gxz_eval = 2131231276;
        public static final int ll_register = 2131231287;
        public static final int ll_shape_eval = 2131231289;
        public static final int ll_sleep_eval = 2131231290;
        public static final int ll_time = 2131231296;
        public static final int ll_top = 2131231297;
        public static final int ll_weight_eval = 2131231304;
        public static final int ll_xl_eval = 2131231305;
        public static final int radiogroup = 2131231488;
        public static final int recycleview = 2131231500;
        public static final int recycleview_goods = 2131231502;
        public static final int recycleview_package = 2131231504;
        public static final int remark = 2131231506;
        public static final int rl_bottom = 2131231525;
        public static final int rl_programme = 2131231552;
        public static final int rl_receive_address = 2131231554;
        public static final int rl_search = 2131231556;
        public static final int score = 2131231611;
        public static final int scrollView = 2131231616;
        public static final int smartrefreshlayout = 2131231650;
        public static final int statusbar_view = 2131231689;
        public static final int title = 2131231744;
        public static final int tv_add = 2131231787;
        public static final int tv_address = 2131231788;
        public static final int tv_btn = 2131231819;
        public static final int tv_buy_now = 2131231821;
        public static final int tv_commit_order = 2131231836;
        public static final int tv_count = 2131231843;
        public static final int tv_createtime = 2131231845;
        public static final int tv_desc = 2131231859;
        public static final int tv_dj = 2131231870;
        public static final int tv_fhsj = 2131231887;
        public static final int tv_goods_count = 2131231898;
        public static final int tv_goods_name = 2131231899;
        public static final int tv_goods_price = 2131231900;
        public static final int tv_health_more = 2131231904;
        public static final int tv_info = 2131231925;
        public static final int tv_jkcp = 2131231930;
        public static final int tv_jkdw = 2131231931;
        public static final int tv_major = 2131231953;
        public static final int tv_name = 2131231976;
        public static final int tv_next = 2131231978;
        public static final int tv_number = 2131231979;
        public static final int tv_order_apply_tuihuo = 2131231982;
        public static final int tv_order_cancel = 2131231983;
        public static final int tv_order_confirm_receive = 2131231984;
        public static final int tv_order_delete = 2131231985;
        public static final int tv_order_status = 2131231987;
        public static final int tv_package_more = 2131231990;
        public static final int tv_position = 2131231998;
        public static final int tv_pre = 2131231999;
        public static final int tv_price = 2131232000;
        public static final int tv_psfw = 2131232002;
        public static final int tv_reduce = 2131232007;
        public static final int tv_remark = 2131232012;
        public static final int tv_save = 2131232017;
        public static final int tv_score = 2131232019;
        public static final int tv_score_str = 2131232020;
        public static final int tv_search = 2131232021;
        public static final int tv_t1 = 2131232042;
        public static final int tv_t2 = 2131232043;
        public static final int tv_t3 = 2131232044;
        public static final int tv_t4 = 2131232045;
        public static final int tv_t5 = 2131232046;
        public static final int tv_t6 = 2131232047;
        public static final int tv_t7 = 2131232048;
        public static final int tv_time = 2131232057;
        public static final int tv_title = 2131232066;
        public static final int tv_total_price = 2131232070;
        public static final int tv_totalprice = 2131232071;
        public static final int tv_tp = 2131232072;
        public static final int tv_txtt = 2131232075;
        public static final int tv_unit = 2131232081;
        public static final int tv_useguide = 2131232093;
        public static final int tv_workyears = 2131232114;
        public static final int tv_zhsc = 2131232121;
        public static final int tv_zkys = 2131232122;
        public static final int webview = 2131232162;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_create_order = 2131427381;
        public static final int activity_doctor = 2131427389;
        public static final int activity_doctordetail = 2131427390;
        public static final int activity_eval = 2131427393;
        public static final int activity_eval_types = 2131427394;
        public static final int activity_evaluation = 2131427395;
        public static final int activity_goods_detail = 2131427405;
        public static final int activity_order_detail = 2131427438;
        public static final int activity_question = 2131427442;
        public static final int activity_question_score = 2131427443;
        public static final int activity_readdetail = 2131427444;
        public static final int activity_search_package = 2131427450;
        public static final int activity_search_read = 2131427451;
        public static final int activity_shop = 2131427455;
        public static final int activity_useguide = 2131427470;
        public static final int fragment_service = 2131427530;
        public static final int fragment_service2 = 2131427531;
        public static final int item_eval_type = 2131427563;
        public static final int item_evaluation = 2131427564;
        public static final int item_goods = 2131427571;
        public static final int item_package = 2131427601;
        public static final int item_question_checkbox = 2131427603;
        public static final int item_question_date_time = 2131427604;
        public static final int item_question_date_time_right = 2131427605;
        public static final int item_question_foot = 2131427606;
        public static final int item_question_input_bottom = 2131427607;
        public static final int item_question_input_right = 2131427608;
        public static final int item_question_radio_bottom = 2131427609;
        public static final int item_question_radio_right = 2131427610;
        public static final int item_question_score = 2131427611;
        public static final int item_question_text = 2131427612;
        public static final int item_read = 2131427613;
        public static final int item_service_docter = 2131427618;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558432;
        public static final int ic_launcher_round = 2131558433;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_Zszk = 2131821155;

        private style() {
        }
    }
}
