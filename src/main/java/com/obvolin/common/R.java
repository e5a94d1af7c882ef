package com.obvolin.common;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_scale = 2130771998;

    public static final int translate_between_to_down = 2130772059;

    public static final int translate_between_to_left = 2130772060;

    public static final int translate_between_to_right = 2130772061;

    public static final int translate_between_to_up = 2130772062;

    public static final int translate_down_to_between = 2130772063;

    public static final int translate_lto_between = 2130772064;

    public static final int translate_none = 2130772065;

    public static final int translate_right_to_between = 2130772066;

    public static final int translate_up_to_between = 2130772067;

    private anim() {}
  }

  public static final class color {
    public static final int colorAccent = 2131034172;

    public static final int colorPrimary = 2131034174;

    public static final int colorPrimaryDark = 2131034175;

    public static final int color_D6D2D2 = 2131034186;

    public static final int color_divider = 2131034196;

    public static final int color_main_background = 2131034202;

    public static final int color_navigation = 2131034204;

    public static final int color_statusbar = 2131034214;

    public static final int color_white_title = 2131034222;

    public static final int white = 2131034910;

    private color() {}
  }

  public static final class drawable {
    public static final int bga_sbl_shadow = 2131165295;

    public static final int bg_lib_9a7cfe_13_shape = 2131165280;

    public static final int bg_red_circle_10 = 2131165285;

    public static final int bg_round_10_shape = 2131165287;

    public static final int bg_toast = 2131165291;

    private drawable() {}
  }

  public static final class id {
    public static final int msg = 2131231361;

    public static final int retry = 2131231509;

    public static final int tv = 2131231769;

    private id() {}
  }

  public static final class layout {
    public static final int layout_state_empty = 2131427670;

    public static final int layout_state_error = 2131427671;

    public static final int layout_state_jsonparse_exception = 2131427672;

    public static final int layout_state_network_error = 2131427673;

    public static final int layout_state_network_timeout = 2131427674;

    public static final int layout_state_server_error = 2131427675;

    public static final int layout_state_unknowhost = 2131427676;

    public static final int layout_toast = 2131427683;

    private layout() {}
  }

  public static final class mipmap {
    public static final int img_lib_nonetwork = 2131558612;

    private mipmap() {}
  }
}
