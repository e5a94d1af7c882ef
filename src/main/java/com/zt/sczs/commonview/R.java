package com.zt.sczs.commonview;

public final class R {

    public static final class anim {
        public static final int anim_bottom_in = 2130771980;
        public static final int anim_bottom_out = 2130771981;
        public static final int anim_item_scale1 = 2130771996;
        public static final int anim_item_scale2 = 2130771997;
        public static final int dialog_scale_in = 2130772023;
        public static final int dialog_scale_out = 2130772024;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int common_margin = 2131099735;
        public static final int dp6 = 2131099796;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class color {
        public static final int black = 2131034146;
        public static final int color_05B29C = 2131034178;
        public static final int color_16ccd9 = 2131034179;
        public static final int color_22aead = 2131034180;
        public static final int color_42D99B = 2131034182;
        public static final int color_595179 = 2131034183;
        public static final int color_9A7CFE = 2131034184;
        public static final int color_F4F4F4 = 2131034187;
        public static final int color_apnea = 2131034188;
        public static final int color_bloodoxygen_potency = 2131034189;
        public static final int color_breathe_rate = 2131034190;
        public static final int color_calorie = 2131034191;
        public static final int color_cancel_btn = 2131034192;
        public static final int color_cardiac_load = 2131034193;
        public static final int color_cardiac_load_bg = 2131034194;
        public static final int color_distance = 2131034195;
        public static final int color_ff373737 = 2131034197;
        public static final int color_hrv = 2131034198;
        public static final int color_hypoxia_time = 2131034199;
        public static final int color_hypoxia_time_bg = 2131034200;
        public static final int color_lan = 2131034201;
        public static final int color_mine_statusbar = 2131034203;
        public static final int color_ok_btn = 2131034205;
        public static final int color_respiratory_rate_bg = 2131034206;
        public static final int color_scale_blue = 2131034207;
        public static final int color_scale_danger = 2131034208;
        public static final int color_scale_good = 2131034209;
        public static final int color_scale_orange = 2131034210;
        public static final int color_scale_standard = 2131034211;
        public static final int color_sleep = 2131034212;
        public static final int color_sleep_amplitude = 2131034213;
        public static final int color_step = 2131034215;
        public static final int color_step_theme = 2131034216;
        public static final int color_tab_normal = 2131034217;
        public static final int color_tab_select = 2131034218;
        public static final int color_titlebar_title = 2131034219;
        public static final int color_watch_ecg = 2131034220;
        public static final int color_watch_sport = 2131034221;
        public static final int ecg_line = 2131034284;
        public static final int ecg_line_bg_bold = 2131034285;
        public static final int ecg_line_bg_normal = 2131034286;
        public static final int grgray = 2131034298;
        public static final int purple_200 = 2131034837;
        public static final int purple_500 = 2131034838;
        public static final int purple_700 = 2131034839;
        public static final int teal_200 = 2131034871;
        public static final int teal_700 = 2131034872;
        public static final int white = 2131034910;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int bg_bloodoxygen = 2131558400;
        public static final int bg_eval = 2131558401;
        public static final int bg_family_space = 2131558402;
        public static final int bg_guide1 = 2131558403;
        public static final int bg_guide2 = 2131558404;
        public static final int bg_guide3 = 2131558405;
        public static final int bg_guide4 = 2131558406;
        public static final int bg_hr_report = 2131558407;
        public static final int bg_ls = 2131558408;
        public static final int bg_rate_heart = 2131558409;
        public static final int bg_rate_heart_small = 2131558410;
        public static final int bg_rate_xt = 2131558411;
        public static final int bg_sm = 2131558412;
        public static final int bg_splash_jczk = 2131558413;
        public static final int bg_tw = 2131558414;
        public static final int bg_tz = 2131558415;
        public static final int bg_wcxt = 2131558416;
        public static final int bg_wd = 2131558417;
        public static final int bg_xueya = 2131558418;
        public static final int bg_xz = 2131558419;
        public static final int btn_home_nor = 2131558420;
        public static final int btn_home_pre = 2131558421;
        public static final int btn_message_nor = 2131558422;
        public static final int btn_message_pre = 2131558423;
        public static final int btn_my_nor = 2131558424;
        public static final int btn_my_pre = 2131558425;
        public static final int btn_service_nor = 2131558426;
        public static final int btn_service_pre = 2131558427;
        public static final int btn_shop_nor = 2131558428;
        public static final int btn_shop_pre = 2131558429;
        public static final int button_return = 2131558430;
        public static final int button_return_white = 2131558431;
        public static final int ic_launcher = 2131558432;
        public static final int ic_launcher_round = 2131558433;
        public static final int icon_abdomen = 2131558434;
        public static final int icon_add_contacts = 2131558435;
        public static final int icon_add_images = 2131558436;
        public static final int icon_address = 2131558437;
        public static final int icon_alarm = 2131558438;
        public static final int icon_alarm_big = 2131558439;
        public static final int icon_all = 2131558440;
        public static final int icon_apply = 2131558442;
        public static final int icon_apply_white = 2131558443;
        public static final int icon_auto_bp = 2131558444;
        public static final int icon_auto_bs = 2131558445;
        public static final int icon_auto_hr = 2131558446;
        public static final int icon_auto_oxy = 2131558447;
        public static final int icon_auto_sleep = 2131558448;
        public static final int icon_auto_temp = 2131558449;
        public static final int icon_auto_tiwen = 2131558450;
        public static final int icon_battery_four = 2131558451;
        public static final int icon_battery_one = 2131558452;
        public static final int icon_battery_three = 2131558453;
        public static final int icon_battery_two = 2131558454;
        public static final int icon_bloodoxygen = 2131558455;
        public static final int icon_bracelet = 2131558456;
        public static final int icon_broom = 2131558457;
        public static final int icon_bt_fat = 2131558458;
        public static final int icon_call = 2131558459;
        public static final int icon_call_green = 2131558460;
        public static final int icon_calorie = 2131558461;
        public static final int icon_cell = 2131558462;
        public static final int icon_center_right_back = 2131558463;
        public static final int icon_chart_up = 2131558464;
        public static final int icon_check_yun = 2131558465;
        public static final int icon_checkbox_nor = 2131558466;
        public static final int icon_checkbox_pre = 2131558467;
        public static final int icon_choose_relation = 2131558468;
        public static final int icon_collect = 2131558469;
        public static final int icon_collect_red = 2131558470;
        public static final int icon_collect_white = 2131558471;
        public static final int icon_default_avator = 2131558472;
        public static final int icon_delete = 2131558473;
        public static final int icon_device = 2131558474;
        public static final int icon_distance = 2131558475;
        public static final int icon_doctor = 2131558476;
        public static final int icon_down_green = 2131558477;
        public static final int icon_duibi = 2131558478;
        public static final int icon_edit_green = 2131558479;
        public static final int icon_elliptical = 2131558480;
        public static final int icon_emit = 2131558481;
        public static final int icon_expand = 2131558482;
        public static final int icon_face_cry = 2131558483;
        public static final int icon_face_smile = 2131558484;
        public static final int icon_face_yellow = 2131558485;
        public static final int icon_feedback = 2131558486;
        public static final int icon_female = 2131558487;
        public static final int icon_find_watch = 2131558488;
        public static final int icon_food = 2131558489;
        public static final int icon_foot = 2131558490;
        public static final int icon_foot_step = 2131558491;
        public static final int icon_fun_device = 2131558492;
        public static final int icon_green_bs = 2131558493;
        public static final int icon_green_heart = 2131558494;
        public static final int icon_green_heart_add = 2131558495;
        public static final int icon_green_hr = 2131558496;
        public static final int icon_green_triangle = 2131558497;
        public static final int icon_green_unknow = 2131558498;
        public static final int icon_gxt = 2131558499;
        public static final int icon_gxy = 2131558500;
        public static final int icon_gxz = 2131558501;
        public static final int icon_hot = 2131558502;
        public static final int icon_indoor_riding = 2131558503;
        public static final int icon_indoor_running = 2131558504;
        public static final int icon_indoor_walking = 2131558505;
        public static final int icon_invitation = 2131558506;
        public static final int icon_invitation_white = 2131558507;
        public static final int icon_jkcp = 2131558508;
        public static final int icon_jkda = 2131558509;
        public static final int icon_jksc = 2131558510;
        public static final int icon_jztx = 2131558511;
        public static final int icon_kgsz = 2131558512;
        public static final int icon_learncap = 2131558513;
        public static final int icon_list = 2131558514;
        public static final int icon_list_do = 2131558515;
        public static final int icon_lock = 2131558516;
        public static final int icon_logo = 2131558517;
        public static final int icon_logo_jczk = 2131558518;
        public static final int icon_logo_jczk_circle = 2131558519;
        public static final int icon_logo_zk = 2131558520;
        public static final int icon_logo_zszk = 2131558521;
        public static final int icon_logo_zszk_circle = 2131558522;
        public static final int icon_male = 2131558523;
        public static final int icon_max_ai = 2131558524;
        public static final int icon_max_video = 2131558525;
        public static final int icon_moon = 2131558526;
        public static final int icon_msg = 2131558527;
        public static final int icon_mycollect = 2131558528;
        public static final int icon_onfoot = 2131558529;
        public static final int icon_order = 2131558530;
        public static final int icon_outdoor_riding = 2131558531;
        public static final int icon_outdoor_running = 2131558532;
        public static final int icon_outdoor_walking = 2131558533;
        public static final int icon_oxy = 2131558534;
        public static final int icon_package = 2131558535;
        public static final int icon_pause = 2131558536;
        public static final int icon_pause_lan = 2131558537;
        public static final int icon_pdj = 2131558538;
        public static final int icon_phone = 2131558539;
        public static final int icon_photo = 2131558540;
        public static final int icon_play = 2131558541;
        public static final int icon_play_lan = 2131558542;
        public static final int icon_point = 2131558543;
        public static final int icon_rain = 2131558544;
        public static final int icon_red_delete = 2131558545;
        public static final int icon_red_heart = 2131558546;
        public static final int icon_right_jt_gray = 2131558547;
        public static final int icon_right_jt_white = 2131558548;
        public static final int icon_rowing = 2131558549;
        public static final int icon_search = 2131558550;
        public static final int icon_sensor = 2131558551;
        public static final int icon_setting = 2131558552;
        public static final int icon_sigh = 2131558553;
        public static final int icon_sleep = 2131558554;
        public static final int icon_sleep_target = 2131558555;
        public static final int icon_small_ai = 2131558556;
        public static final int icon_socail_call = 2131558557;
        public static final int icon_socail_msg = 2131558558;
        public static final int icon_social_qq = 2131558559;
        public static final int icon_social_wechat = 2131558560;
        public static final int icon_sport_fenbu = 2131558561;
        public static final int icon_sport_max = 2131558562;
        public static final int icon_sport_middle = 2131558563;
        public static final int icon_sport_small = 2131558564;
        public static final int icon_sport_static = 2131558565;
        public static final int icon_sport_target = 2131558566;
        public static final int icon_sport_time = 2131558567;
        public static final int icon_sport_violent = 2131558568;
        public static final int icon_standard = 2131558569;
        public static final int icon_start_btn = 2131558570;
        public static final int icon_stepper = 2131558571;
        public static final int icon_system = 2131558572;
        public static final int icon_syzn = 2131558573;
        public static final int icon_tczq = 2131558574;
        public static final int icon_temp = 2131558575;
        public static final int icon_time = 2131558576;
        public static final int icon_tips = 2131558577;
        public static final int icon_tjbg = 2131558578;
        public static final int icon_tjbg_red = 2131558579;
        public static final int icon_tou = 2131558580;
        public static final int icon_txtt = 2131558581;
        public static final int icon_txttcp = 2131558582;
        public static final int icon_tzcp = 2131558583;
        public static final int icon_uncheck_yun = 2131558584;
        public static final int icon_uncollect = 2131558585;
        public static final int icon_up_red = 2131558586;
        public static final int icon_watch = 2131558587;
        public static final int icon_wdbg = 2131558588;
        public static final int icon_xin = 2131558589;
        public static final int icon_xl = 2131558590;
        public static final int icon_xlbj = 2131558591;
        public static final int icon_xysrms = 2131558592;
        public static final int icon_yun_nor = 2131558593;
        public static final int icon_yun_pre = 2131558594;
        public static final int icon_zkys = 2131558595;
        public static final int icon_zwlp = 2131558596;
        public static final int img_banner1 = 2131558597;
        public static final int img_banner2 = 2131558598;
        public static final int img_banner3 = 2131558599;
        public static final int img_bodytype_fat = 2131558600;
        public static final int img_bt_lan = 2131558601;
        public static final int img_click_guide = 2131558602;
        public static final int img_defalut = 2131558603;
        public static final int img_female = 2131558610;
        public static final int img_jkbg = 2131558611;
        public static final int img_male = 2131558613;
        public static final int img_stepon = 2131558616;
        public static final int img_unbind = 2131558617;
        public static final int img_upgrade = 2131558618;
        public static final int img_ware_demo = 2131558619;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820556;
        public static final int BottomAnimation = 2131820824;
        public static final int CenterAnimation = 2131820828;
        public static final int MyDialog = 2131820854;
        public static final int Theme_Zszk = 2131821155;
        public static final int bottom_normal_text = 2131821602;
        public static final int bottom_selected_text = 2131821603;
        public static final int bottom_tag_style = 2131821604;
        public static final int mine_item_icon = 2131821608;
        public static final int style_hour_normal = 2131821613;
        public static final int style_hour_select = 2131821614;

        private style() {
        }
    }

    public static final class string {
        public static final int get_code = 2131755140;
        public static final int help_description = 2131755145;
        public static final int login = 2131755159;
        public static final int mine_str_jkdt = 2131755205;
        public static final int mine_str_jksj = 2131755206;
        public static final int ok = 2131755246;
        public static final int phone_dd = 2131755252;
        public static final int place_enter_code = 2131755261;
        public static final int place_enter_tel = 2131755262;
        public static final int register = 2131755341;
        public static final int str_jin = 2131755362;
        public static final int str_skill = 2131755363;
        public static final int str_work = 2131755364;
        public static final int str_year = 2131755365;
        public static final int title_goodsdetail = 2131755370;
        public static final int title_home = 2131755371;
        public static final int title_measure_report = 2131755372;
        public static final int title_message = 2131755373;
        public static final int title_mine = 2131755374;
        public static final int title_report = 2131755375;
        public static final int title_service = 2131755376;
        public static final int title_shop = 2131755377;
        public static final int urgent_contact = 2131755393;
        public static final int username_dd = 2131755394;

        private string() {
        }
    }

    public static final class layout {
        public static final int activity_extra_file = 2131427398;
        public static final int base_color_header = 2131427490;
        public static final int common_mulcolor_titlebar = 2131427493;
        public static final int common_titlebar = 2131427494;
        public static final int dialog_agree_policy = 2131427511;
        public static final int dialog_upgrade = 2131427517;
        public static final int item_grid_dynamic = 2131427572;
        public static final int item_mytask_file_listview = 2131427595;
        public static final int item_reports = 2131427617;
        public static final int layout_bs_marker = 2131427642;

        private layout() {
        }
    }

    public static final class id {
        public static final int close_iv = 2131230920;
        public static final int image_iv = 2131231076;
        public static final int include = 2131231094;
        public static final int item_file_img = 2131231106;
        public static final int item_file_name = 2131231107;
        public static final int item_file_size = 2131231108;
        public static final int item_file_time = 2131231109;
        public static final int iv_jt = 2131231174;
        public static final int left_back = 2131231232;
        public static final int listview = 2131231249;
        public static final int ll_btn_view = 2131231258;
        public static final int ll_center = 2131231261;
        public static final int ll_dellist_view = 2131231264;
        public static final int ll_range_view = 2131231286;
        public static final int navigation_home = 2131231397;
        public static final int navigation_message = 2131231398;
        public static final int navigation_mine = 2131231399;
        public static final int navigation_service = 2131231400;
        public static final int navigation_shop = 2131231401;
        public static final int numberprogressbar = 2131231415;
        public static final int rl_title_view = 2131231566;
        public static final int statusbar_view = 2131231689;
        public static final int title_tv = 2131231750;
        public static final int tv_agree = 2131231791;
        public static final int tv_bmi = 2131231805;
        public static final int tv_bmi_title = 2131231807;
        public static final int tv_cancel = 2131231825;
        public static final int tv_date = 2131231851;
        public static final int tv_desc = 2131231859;
        public static final int tv_exit = 2131231882;
        public static final int tv_foot_state = 2131231894;
        public static final int tv_hr = 2131231910;
        public static final int tv_hr_state = 2131231914;
        public static final int tv_hr_title = 2131231915;
        public static final int tv_msg = 2131231971;
        public static final int tv_ok = 2131231980;
        public static final int tv_title = 2131232066;
        public static final int tv_value = 2131232095;
        public static final int tv_xlsc = 2131232115;
        public static final int tv_xlsc_state = 2131232116;
        public static final int tv_xlsc_title = 2131232117;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_cancel_radius25 = 2131165272;
        public static final int bg_circle_white_16 = 2131165273;
        public static final int bg_gyyj_splash = 2131165274;
        public static final int bg_hour_normal = 2131165275;
        public static final int bg_hour_select = 2131165276;
        public static final int bg_jb_radius25 = 2131165279;
        public static final int bg_mine = 2131165281;
        public static final int bg_mine_list = 2131165282;
        public static final int bg_new_contacts = 2131165283;
        public static final int bg_regiser_10 = 2131165286;
        public static final int bg_scale_round30 = 2131165288;
        public static final int bg_search = 2131165289;
        public static final int bg_splash = 2131165290;
        public static final int bg_upgrade_shape = 2131165292;
        public static final int bg_yuan = 2131165293;
        public static final int bg_yuan_lan = 2131165294;
        public static final int bottom_home_select = 2131165297;
        public static final int bottom_message_select = 2131165298;
        public static final int bottom_mine_select = 2131165299;
        public static final int bottom_scaleview_shape = 2131165300;
        public static final int bottom_service_select = 2131165301;
        public static final int bottom_shop_select = 2131165302;
        public static final int bottom_textcolor_drawable_selector = 2131165303;
        public static final int center_dialog_shape = 2131165328;
        public static final int gradient_chart_sport = 2131165431;
        public static final int ic_launcher_background = 2131165438;
        public static final int ic_launcher_foreground = 2131165439;
        public static final int ic_svg_add = 2131165447;
        public static final int ic_svg_disconn = 2131165448;
        public static final int ic_svg_reduce = 2131165449;
        public static final int ic_vector_wechat = 2131165450;
        public static final int ic_vector_wechat25 = 2131165451;
        public static final int icon_add = 2131165452;
        public static final int icon_down_lan = 2131165453;
        public static final int icon_end_time = 2131165455;
        public static final int icon_fujin = 2131165456;
        public static final int icon_jt_down = 2131165457;
        public static final int icon_pyq = 2131165460;
        public static final int icon_share = 2131165461;
        public static final int icon_start_time = 2131165463;
        public static final int icon_wx = 2131165464;
        public static final int img_sensor = 2131165465;
        public static final int point_hight = 2131165559;
        public static final int point_hight_altitude = 2131165560;
        public static final int point_hight_contract = 2131165561;
        public static final int point_hight_mild = 2131165562;
        public static final int point_hight_moderate = 2131165563;
        public static final int point_normal = 2131165564;
        public static final int ppt = 2131165565;
        public static final int refresh_icon = 2131165700;
        public static final int search_gray_shape15 = 2131165728;
        public static final int shape_accept_5 = 2131165730;
        public static final int shape_bl_height_10 = 2131165731;
        public static final int shape_bl_low_10 = 2131165732;
        public static final int shape_bl_normal_10 = 2131165733;
        public static final int shape_bl_top = 2131165734;
        public static final int shape_blue_search = 2131165735;
        public static final int shape_border_5 = 2131165736;
        public static final int shape_breathe_rate = 2131165737;
        public static final int shape_btn = 2131165740;
        public static final int shape_cardiac_load = 2131165741;
        public static final int shape_delete_btn = 2131165742;
        public static final int shape_disconn_btn = 2131165744;
        public static final int shape_divider_10 = 2131165745;
        public static final int shape_drage_10 = 2131165746;
        public static final int shape_emit_normal_10 = 2131165747;
        public static final int shape_emit_select_10 = 2131165748;
        public static final int shape_gargreen_btn_5 = 2131165749;
        public static final int shape_green_point = 2131165750;
        public static final int shape_jb1 = 2131165752;
        public static final int shape_lan_10 = 2131165753;
        public static final int shape_lan_20 = 2131165754;
        public static final int shape_lan_5 = 2131165755;
        public static final int shape_lan_dang_10 = 2131165756;
        public static final int shape_login_btn = 2131165757;
        public static final int shape_login_edit = 2131165758;
        public static final int shape_lowoxy_time = 2131165759;
        public static final int shape_online_point = 2131165763;
        public static final int shape_orange_15 = 2131165764;
        public static final int shape_red_10 = 2131165767;
        public static final int shape_red_dot = 2131165768;
        public static final int shape_red_point = 2131165769;
        public static final int shape_refuse_5 = 2131165770;
        public static final int shape_register_btn = 2131165771;
        public static final int shape_round_gary = 2131165772;
        public static final int shape_round_gray_20 = 2131165773;
        public static final int shape_round_gray_5 = 2131165774;
        public static final int shape_round_lan_20 = 2131165775;
        public static final int shape_round_lan_5 = 2131165776;
        public static final int shape_round_red_20 = 2131165777;
        public static final int shape_round_sub_20 = 2131165778;
        public static final int shape_round_value = 2131165779;
        public static final int shape_save_btn = 2131165780;
        public static final int shape_signle_click_check = 2131165787;
        public static final int shape_signle_click_normal = 2131165788;
        public static final int shape_time_normal = 2131165790;
        public static final int shape_unsave_btn = 2131165791;
        public static final int shape_white_10 = 2131165792;
        public static final int shape_white_5 = 2131165793;
        public static final int splash = 2131165794;
        public static final int svg_column = 2131165795;
        public static final int svg_def = 2131165796;
        public static final int svg_down = 2131165797;
        public static final int svg_down_white = 2131165798;
        public static final int svg_moments = 2131165799;
        public static final int word = 2131165826;
        public static final int xls = 2131165827;

        private drawable() {
        }
    }

    public static final class menu {
        public static final int home_bottom_nav_menu = 2131492866;

        private menu() {
        }
    }
}
