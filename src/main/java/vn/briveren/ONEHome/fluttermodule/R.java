package vn.briveren.ONEHome.fluttermodule;

public final class R {
  public static final class drawable {
    private drawable() {}

    public static int bg_button_corner_30_blue = 2131231164;
  }

  public static final class font {
    private font() {}

    public static int opensans_bold = 2131296257;

    public static int opensans_bold_italic = 2131296258;

    public static int opensans_extra_bold_italic = 2131296259;

    public static int opensans_extrabold = 2131296260;

    public static int opensans_italic = 2131296261;

    public static int opensans_light = 2131296262;

    public static int opensans_light_italic = 2131296263;

    public static int opensans_regular = 2131296264;

    public static int opensans_semi_bold = 2131296265;

    public static int opensans_semi_bold_italic = 2131296266;
  }

  public static final class id {
    private id() {}

    public static int btn_accept = 2131362184;

    public static int tv_content = 2131366725;

    public static int tv_title = 2131367563;
  }

  public static final class layout {
    private layout() {}

    public static int flutter_new_dialog_info = 2131559077;
  }

  public static final class string {
    private string() {}

    public static int activity_update_firmware_smart_device_failure = 2132017560;

    public static int device_prepare_update_firmware = 2132018912;

    public static int dialog_agree = 2132018957;

    public static int firmware_update_success = 2132019593;

    public static int navigation_drawer_close = 2132022152;

    public static int notification = 2132022276;
  }

  public static final class style {
    private style() {}

    public static int CardViewBorder = 2132083053;

    public static int TextAppearance_Text_Regular = 2132083495;

    public static int TextAppearance_Text_SemiBold = 2132083497;

    public static int TextTitleNormalGreyLight = 2132083533;

    public static int TextTitleSemiBoldNeutral100 = 2132083536;

    public static int Theme_TranslucentCloudPackage = 2132083680;

    public static int Theme_TranslucentRemoteUnlock = 2132083681;
  }
}
