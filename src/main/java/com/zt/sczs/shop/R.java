package com.zt.sczs.shop;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 0x7f050022;
        public static final int purple_200 = 0x7f0502d5;
        public static final int purple_500 = 0x7f0502d6;
        public static final int purple_700 = 0x7f0502d7;
        public static final int teal_200 = 0x7f0502f7;
        public static final int teal_700 = 0x7f0502f8;
        public static final int white = 0x7f05031e;
    }
    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f0700fe;
        public static final int ic_launcher_foreground = 0x7f0700ff;
    }
    public static final class id {
        private id() {}

        public static final int banner = 0x7f080073;
        public static final int empty_tv = 0x7f08011b;
        public static final int et_keyword = 0x7f080126;
        public static final int left_back = 0x7f080200;
        public static final int ll_all = 0x7f080216;
        public static final int ll_device = 0x7f080221;
        public static final int ll_food = 0x7f080228;
        public static final int ll_package = 0x7f080233;
        public static final int ll_search = 0x7f080238;
        public static final int recycleview = 0x7f08030c;
        public static final int smartrefreshlayout = 0x7f0803a2;
        public static final int statusbar_view = 0x7f0803c9;
        public static final int tv_all = 0x7f080430;
        public static final int tv_device = 0x7f080475;
        public static final int tv_food = 0x7f080494;
        public static final int tv_indicator_all = 0x7f0804b1;
        public static final int tv_indicator_device = 0x7f0804b2;
        public static final int tv_indicator_food = 0x7f0804b3;
        public static final int tv_indicator_package = 0x7f0804b4;
        public static final int tv_package = 0x7f0804f5;
        public static final int tv_search = 0x7f080515;
        public static final int viewpager = 0x7f08059b;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_mall_search = 0x7f0b005d;
        public static final int fragment_shop = 0x7f0b00cc;
        public static final int fragment_tab_search = 0x7f0b00cf;
        public static final int item_shop_package = 0x7f0b0123;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0020;
        public static final int ic_launcher_round = 0x7f0d0021;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f100068;
    }
    public static final class style {
        private style() {}

        public static final int Theme_Zszk = 0x7f110263;
    }
}
