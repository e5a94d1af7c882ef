package com.zt.sczs.message;

public final class R {

    private R(){}

    public static final class color {
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034837;
        public static final int purple_500 = 2131034838;
        public static final int purple_700 = 2131034839;
        public static final int teal_200 = 2131034871;
        public static final int teal_700 = 2131034872;
        public static final int white = 2131034910;

        private color(){}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165438;
        public static final int ic_launcher_foreground = 2131165439;
        public static final int shape_white_10 = 2131165792;
        public static final int shape_white_5 = 2131165793;

        private drawable(){}
    }

    public static final class id {
        public static final int empty_tv = 2131231003;
        public static final int iv_alarm = 2131231119;
        public static final int iv_apply = 2131231120;
        public static final int iv_back = 2131231123;
        public static final int iv_broom = 2131231130;
        public static final int iv_check = 2131231133;
        public static final int iv_icon = 2131231162;
        public static final int iv_invitation = 2131231171;
        public static final int iv_system = 2131231204;
        public static final int iv_tips = 2131231206;
        public static final int left_back = 2131231232;
        public static final int recycleview = 2131231500;
        public static final int rl_button = 2131231529;
        public static final int rl_msg_alarm = 2131231546;
        public static final int rl_msg_apply = 2131231547;
        public static final int rl_msg_invitation = 2131231548;
        public static final int rl_msg_system = 2131231549;
        public static final int rl_msg_tips = 2131231550;
        public static final int smartrefreshlayout = 2131231650;
        public static final int statusbar_view = 2131231689;
        public static final int tv_accept = 2131231786;
        public static final int tv_all = 2131231792;
        public static final int tv_clear = 2131231832;
        public static final int tv_delete = 2131231858;
        public static final int tv_flage = 2131231890;
        public static final int tv_refuse = 2131232010;
        public static final int tv_status = 2131232039;
        public static final int tv_title = 2131232066;
        public static final int tv_unread_alarm = 2131232085;
        public static final int tv_unread_apply = 2131232086;
        public static final int tv_unread_invitation = 2131232087;
        public static final int tv_unread_system = 2131232088;
        public static final int tv_unread_tips = 2131232089;

        private id(){}
    }

    public static final class layout {
        public static final int activity_msg_detail = 2131427429;
        public static final int activity_msglist = 2131427431;
        public static final int fragment_message = 2131427526;
        public static final int item_msg = 2131427591;

        private layout(){}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558432;
        public static final int ic_launcher_round = 2131558433;

        private mipmap(){}
    }

    public static final class style {
        public static final int Theme_Zszk = 2131821155;

        private style(){}
    }
}
