package vn.briveren.ONEHome;

// Integer resource identifiers for sizes and images.
public final class R {
  public static final class dimen {
    public static int text_size_33 = 0x7f07064e;

    public static int text_size_34 = 0x7f07064f;

    public static int text_size_35 = 0x7f070650;

    public static int text_size_36 = 0x7f070651;

    public static int text_size_37 = 0x7f070652;

    public static int text_size_38 = 0x7f070653;

    public static int text_size_39 = 0x7f070654;

    public static int text_size_4 = 0x7f070655;

    public static int text_size_40 = 0x7f070656;

    public static int text_size_41 = 0x7f070657;

    public static int text_size_42 = 0x7f070658;

    public static int text_size_43 = 0x7f070659;

    public static int text_size_44 = 0x7f07065a;

    public static int text_size_45 = 0x7f07065b;

    public static int text_size_46 = 0x7f07065c;

    public static int text_size_47 = 0x7f07065d;

    public static int text_size_48 = 0x7f07065e;

    public static int text_size_49 = 0x7f07065f;

    public static int text_size_5 = 0x7f070660;

    public static int text_size_50 = 0x7f070661;

    public static int text_size_51 = 0x7f070662;

    public static int text_size_52 = 0x7f070663;

    public static int text_size_53 = 0x7f070664;

    public static int text_size_54 = 0x7f070665;

    public static int text_size_55 = 0x7f070666;

    public static int text_size_56 = 0x7f070667;

    public static int text_size_57 = 0x7f070668;

    public static int text_size_58 = 0x7f070669;

    public static int text_size_59 = 0x7f07066a;

    public static int text_size_6 = 0x7f07066b;

    public static int text_size_60 = 0x7f07066c;

    public static int text_size_61 = 0x7f07066d;

    public static int text_size_62 = 0x7f07066e;

    public static int text_size_63 = 0x7f07066f;

    public static int text_size_64 = 0x7f070670;

    public static int text_size_65 = 0x7f070671;

    public static int text_size_66 = 0x7f070672;

    public static int text_size_67 = 0x7f070673;

    public static int text_size_68 = 0x7f070674;

    public static int text_size_69 = 0x7f070675;

    public static int text_size_7 = 0x7f070676;

    public static int text_size_70 = 0x7f070677;

    public static int text_size_71 = 0x7f070678;

    public static int text_size_72 = 0x7f070679;

    public static int text_size_73 = 0x7f07067a;

    public static int text_size_74 = 0x7f07067b;

    public static int text_size_75 = 0x7f07067c;

    public static int text_size_76 = 0x7f07067d;

    public static int text_size_77 = 0x7f07067e;

    public static int text_size_78 = 0x7f07067f;

    public static int text_size_79 = 0x7f070680;

    public static int text_size_8 = 0x7f070681;

    public static int text_size_80 = 0x7f070682;

    public static int text_size_81 = 0x7f070683;

    public static int text_size_82 = 0x7f070684;

    public static int text_size_83 = 0x7f070685;

    public static int text_size_84 = 0x7f070686;

    public static int text_size_85 = 0x7f070687;

    public static int text_size_86 = 0x7f070688;

    public static int text_size_87 = 0x7f070689;

    public static int text_size_88 = 0x7f07068a;

    public static int text_size_89 = 0x7f07068b;

    public static int text_size_9 = 0x7f07068c;

    public static int text_size_90 = 0x7f07068d;

    public static int text_size_91 = 0x7f07068e;

    public static int text_size_92 = 0x7f07068f;

    public static int text_size_93 = 0x7f070690;

    public static int text_size_94 = 0x7f070691;

    public static int text_size_95 = 0x7f070692;

    public static int text_size_96 = 0x7f070693;

    public static int text_size_97 = 0x7f070694;

    public static int text_size_98 = 0x7f070695;

    public static int text_size_99 = 0x7f070696;

    public static int thing_theme_dimen_c1 = 0x7f0709bb;

    public static int thing_theme_dimen_c1_1 = 0x7f0709bc;

    public static int thing_theme_dimen_c1_2 = 0x7f0709bd;

    public static int thing_theme_dimen_c1_3 = 0x7f0709be;

    public static int thing_theme_dimen_c2 = 0x7f0709bf;

    public static int thing_theme_dimen_c2_2 = 0x7f0709c0;

    public static int thing_theme_dimen_c2_3 = 0x7f0709c1;

    public static int thing_theme_dimen_c3_1 = 0x7f0709c2;

    public static int thing_theme_dimen_c3_2 = 0x7f0709c3;

    public static int thing_theme_dimen_c3_3 = 0x7f0709c4;

    public static int thing_theme_dimen_c3_4 = 0x7f0709c5;

    public static int thing_theme_dimen_i0 = 0x7f0709c6;

    public static int thing_theme_dimen_i1 = 0x7f0709c7;

    public static int thing_theme_dimen_i2 = 0x7f0709c8;

    public static int thing_theme_dimen_i3 = 0x7f0709c9;

    public static int thing_theme_dimen_i4 = 0x7f0709ca;

    public static int thing_theme_dimen_i5 = 0x7f0709cb;

    public static int thing_theme_dimen_i6 = 0x7f0709cc;

    public static int thing_theme_dimen_i7 = 0x7f0709cd;

    public static int thing_theme_dimen_ic0 = 0x7f0709ce;

    public static int thing_theme_dimen_ic1 = 0x7f0709cf;

    public static int thing_theme_dimen_ic2 = 0x7f0709d0;

    public static int thing_theme_dimen_ic3 = 0x7f0709d1;

    public static int thing_theme_dimen_ic4 = 0x7f0709d2;

    public static int thing_theme_dimen_ic5 = 0x7f0709d3;

    public static int thing_theme_dimen_ic6 = 0x7f0709d4;

    public static int thing_theme_dimen_p0 = 0x7f0709d5;

    public static int thing_theme_dimen_p1 = 0x7f0709d6;

    public static int thing_theme_dimen_p2 = 0x7f0709d7;

    public static int thing_theme_dimen_p3 = 0x7f0709d8;

    public static int thing_theme_dimen_p4 = 0x7f0709d9;

    public static int thing_theme_dimen_p5 = 0x7f0709da;

    public static int thing_theme_dimen_p6 = 0x7f0709db;

    public static int thing_theme_dimen_p7 = 0x7f0709dc;

    public static int thing_theme_dimen_p8 = 0x7f0709dd;

    public static int thing_theme_dimen_p9 = 0x7f0709de;

    public static int thing_theme_dimen_t1 = 0x7f0709df;

    public static int thing_theme_dimen_t10 = 0x7f0709e0;

    public static int thing_theme_dimen_t10_f = 0x7f0709e1;

    public static int thing_theme_dimen_t10_h = 0x7f0709e2;

    public static int thing_theme_dimen_t10_p = 0x7f0709e3;

    public static int thing_theme_dimen_t11 = 0x7f0709e4;

    public static int thing_theme_dimen_t11_f = 0x7f0709e5;

    public static int thing_theme_dimen_t11_h = 0x7f0709e6;

    public static int thing_theme_dimen_t11_p = 0x7f0709e7;

    public static int thing_theme_dimen_t12 = 0x7f0709e8;

    public static int thing_theme_dimen_t12_f = 0x7f0709e9;

    public static int thing_theme_dimen_t12_h = 0x7f0709ea;

    public static int thing_theme_dimen_t12_p = 0x7f0709eb;

    public static int thing_theme_dimen_t13 = 0x7f0709ec;

    public static int thing_theme_dimen_t13_f = 0x7f0709ed;

    public static int thing_theme_dimen_t13_h = 0x7f0709ee;

    public static int thing_theme_dimen_t13_p = 0x7f0709ef;

    public static int thing_theme_dimen_t1_f = 0x7f0709f0;

    public static int thing_theme_dimen_t1_h = 0x7f0709f1;

    public static int thing_theme_dimen_t1_p = 0x7f0709f2;

    public static int thing_theme_dimen_t2 = 0x7f0709f3;

    public static int thing_theme_dimen_t2_f = 0x7f0709f4;

    public static int thing_theme_dimen_t2_h = 0x7f0709f5;

    public static int thing_theme_dimen_t2_p = 0x7f0709f6;

    public static int thing_theme_dimen_t3 = 0x7f0709f7;

    public static int thing_theme_dimen_t3_f = 0x7f0709f8;

    public static int thing_theme_dimen_t3_h = 0x7f0709f9;

    public static int thing_theme_dimen_t3_p = 0x7f0709fa;

    public static int thing_theme_dimen_t4 = 0x7f0709fb;

    public static int thing_theme_dimen_t4_f = 0x7f0709fc;

    public static int thing_theme_dimen_t4_h = 0x7f0709fd;

    public static int thing_theme_dimen_t4_p = 0x7f0709fe;

    public static int thing_theme_dimen_t5 = 0x7f0709ff;

    public static int thing_theme_dimen_t5_f = 0x7f070a00;

    public static int thing_theme_dimen_t5_h = 0x7f070a01;

    public static int thing_theme_dimen_t5_p = 0x7f070a02;

    public static int thing_theme_dimen_t6 = 0x7f070a03;

    public static int thing_theme_dimen_t6_f = 0x7f070a04;

    public static int thing_theme_dimen_t6_h = 0x7f070a05;

    public static int thing_theme_dimen_t6_p = 0x7f070a06;

    public static int thing_theme_dimen_t7 = 0x7f070a07;

    public static int thing_theme_dimen_t7_f = 0x7f070a08;

    public static int thing_theme_dimen_t7_h = 0x7f070a09;

    public static int thing_theme_dimen_t7_p = 0x7f070a0a;

    public static int thing_theme_dimen_t8 = 0x7f070a0b;

    public static int thing_theme_dimen_t8_f = 0x7f070a0c;

    public static int thing_theme_dimen_t8_h = 0x7f070a0d;

    public static int thing_theme_dimen_t8_p = 0x7f070a0e;

    public static int thing_theme_dimen_t9 = 0x7f070a0f;

    public static int thing_theme_dimen_t9_f = 0x7f070a10;

    public static int thing_theme_dimen_t9_h = 0x7f070a11;

    public static int thing_theme_dimen_t9_p = 0x7f070a12;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int air_condition_blue_auto_wind_icon = 0x7f080173;

    public static int air_condition_blue_cool_icon = 0x7f080174;

    public static int air_condition_blue_fan_icon = 0x7f080175;

    public static int air_condition_blue_high_icon = 0x7f080176;

    public static int air_condition_blue_low_icon = 0x7f080177;

    public static int air_condition_blue_medium_icon = 0x7f080178;

    public static int air_condition_display_blue_mode_icon = 0x7f080179;

    public static int air_condition_display_gray_mode_icon = 0x7f08017a;

    public static int air_condition_gray_auto_wind_icon = 0x7f08017b;

    public static int air_condition_gray_cool_icon = 0x7f08017c;

    public static int air_condition_gray_dry_icon = 0x7f08017d;

    public static int air_condition_gray_fan_icon = 0x7f08017e;

    public static int air_condition_gray_heat_icon = 0x7f08017f;

    public static int air_condition_gray_high_icon = 0x7f080180;

    public static int air_condition_gray_low_icon = 0x7f080181;

    public static int air_condition_gray_medium_icon = 0x7f080182;

    public static int air_condition_green_dry_icon = 0x7f080183;

    public static int air_condition_mode_icon = 0x7f080184;

    public static int air_condition_power_white_icon = 0x7f080185;

    public static int air_condition_wind_icon = 0x7f080186;

    public static int air_condition_yellow_heat_icon = 0x7f080187;

    public static int app_background = 0x7f08018c;

    public static int background_no_ripple = 0x7f080195;

    public static int bg_3dots_more = 0x7f08019b;

    public static int bg_add_control_device_searchbox = 0x7f08019c;

    public static int bg_add_control_device_tab = 0x7f08019d;

    public static int bg_air_condition_btn_change_mode = 0x7f08019e;

    public static int bg_air_condition_btn_change_wind_level = 0x7f08019f;

    public static int bg_air_condition_btn_power_black = 0x7f0801a0;

    public static int bg_air_condition_btn_power_red = 0x7f0801a1;

    public static int bg_border_blue_radius_48dp = 0x7f0801a2;

    public static int bg_border_radius_16_neutral_30 = 0x7f0801a3;

    public static int bg_border_red_radius_32dp = 0x7f0801a4;

    public static int bg_border_scene_switch = 0x7f0801a5;

    public static int bg_bottom_dialog = 0x7f0801a6;

    public static int bg_brand_in_private_lib = 0x7f0801a7;

    public static int bg_brand_in_private_lib_no_ripple = 0x7f0801a8;

    public static int bg_brightness_seekbar = 0x7f0801a9;

    public static int bg_btn_circle_blue = 0x7f0801aa;

    public static int bg_btn_circle_neutral_30 = 0x7f0801ab;

    public static int bg_btn_circle_white = 0x7f0801ac;

    public static int bg_btn_finish = 0x7f0801ad;

    public static int bg_btn_scene = 0x7f0801ae;

    public static int bg_btn_scene_select = 0x7f0801af;

    public static int bg_btn_scene_unselect = 0x7f0801b0;

    public static int bg_button_alert = 0x7f0801b2;

    public static int bg_button_blue = 0x7f0801b3;

    public static int bg_button_blue_corner_16 = 0x7f0801b4;

    public static int bg_button_blue_gradient = 0x7f0801b5;

    public static int bg_button_blue_neutral = 0x7f0801b6;

    public static int bg_button_blue_transparent = 0x7f0801b7;

    public static int bg_button_corner_12_blurgray = 0x7f0801b8;

    public static int bg_button_corner_24_blue = 0x7f0801b9;

    public static int bg_button_corner_24_border_blue = 0x7f0801ba;

    public static int bg_button_corner_24_red = 0x7f0801bb;

    public static int bg_button_corner_30_blue = 0x7f0801bc;

    public static int bg_button_corner_30_blue_light = 0x7f0801bd;

    public static int bg_button_corner_30_blue_light_2 = 0x7f0801be;

    public static int bg_button_corner_30_border_blue = 0x7f0801bf;

    public static int bg_button_corner_30_border_blue_light = 0x7f0801c0;

    public static int bg_button_corner_30_green = 0x7f0801c1;

    public static int bg_button_corner_30_grey = 0x7f0801c2;

    public static int bg_button_corner_30_grey_bright = 0x7f0801c3;

    public static int bg_button_corner_30_red = 0x7f0801c4;

    public static int bg_button_corner_30_red_10 = 0x7f0801c5;

    public static int bg_button_corner_3_blue = 0x7f0801c6;

    public static int bg_button_corner_3_white_border_blue = 0x7f0801c7;

    public static int bg_button_corner_64_blue_light = 0x7f0801c8;

    public static int bg_button_corner_netral_30_grey = 0x7f0801c9;

    public static int bg_button_dialog_go_to_setting = 0x7f0801ca;

    public static int bg_button_disable = 0x7f0801cb;

    public static int bg_button_grey_neutral = 0x7f0801cc;

    public static int bg_button_joystick = 0x7f0801cd;

    public static int bg_button_line = 0x7f0801ce;

    public static int bg_button_neutral_30 = 0x7f0801cf;

    public static int bg_button_neutral_corner_16 = 0x7f0801d0;

    public static int bg_button_new = 0x7f0801d1;

    public static int bg_button_password_change = 0x7f0801d2;

    public static int bg_button_power_smart_device = 0x7f0801d3;

    public static int bg_button_red_10 = 0x7f0801d4;

    public static int bg_button_red_100 = 0x7f0801d5;

    public static int bg_button_red_10_radius_16 = 0x7f0801d6;

    public static int bg_button_remote_ir_blur = 0x7f0801d7;

    public static int bg_button_selected_new = 0x7f0801d8;

    public static int bg_camera_live_view = 0x7f0801d9;

    public static int bg_camera_live_view_control = 0x7f0801da;

    public static int bg_camera_live_view_view_pager = 0x7f0801db;

    public static int bg_camera_notification = 0x7f0801dc;

    public static int bg_camera_playback = 0x7f0801dd;

    public static int bg_camera_volume_dialog = 0x7f0801de;

    public static int bg_card_add_control_device = 0x7f0801df;

    public static int bg_card_not_found_device = 0x7f0801e0;

    public static int bg_checkable_selector = 0x7f0801e1;

    public static int bg_circle_control_camera = 0x7f0801e2;

    public static int bg_circle_white_common = 0x7f0801e3;

    public static int bg_cloud_package_status_active = 0x7f0801e4;

    public static int bg_cloud_package_status_inactive = 0x7f0801e5;

    public static int bg_corner_12_blue_dash_line = 0x7f0801e6;

    public static int bg_corner_12_lightblurgray = 0x7f0801e7;

    public static int bg_corner_16_blue_light = 0x7f0801e8;

    public static int bg_corner_16_red_10 = 0x7f0801e9;

    public static int bg_corner_16_white = 0x7f0801ea;

    public static int bg_corner_20_gray = 0x7f0801eb;

    public static int bg_corner_20_red = 0x7f0801ec;

    public static int bg_corner_30_blue = 0x7f0801ed;

    public static int bg_corner_30_grey_bright = 0x7f0801ee;

    public static int bg_corner_30_light_blue = 0x7f0801ef;

    public static int bg_corner_blue_light_radius_12 = 0x7f0801f0;

    public static int bg_corner_edittext_grey = 0x7f0801f1;

    public static int bg_corner_left_right_top_24_white = 0x7f0801f2;

    public static int bg_curtain_open = 0x7f0801f3;

    public static int bg_curtain_preview_left = 0x7f0801f4;

    public static int bg_curtain_preview_right = 0x7f0801f5;

    public static int bg_curtain_selector = 0x7f0801f6;

    public static int bg_custom_switch_radius8 = 0x7f0801f7;

    public static int bg_custom_thumb_radius8 = 0x7f0801f8;

    public static int bg_custom_track_switch = 0x7f0801f9;

    public static int bg_dash_add_output_device = 0x7f0801fa;

    public static int bg_dashline_border_blue = 0x7f0801fb;

    public static int bg_dashline_border_scene = 0x7f0801fc;

    public static int bg_data_package_name = 0x7f0801fd;

    public static int bg_data_package_name_2 = 0x7f0801fe;

    public static int bg_device_ir_dashboard_status_offline = 0x7f0801ff;

    public static int bg_device_ir_dashboard_status_online = 0x7f080200;

    public static int bg_device_pir_dashbroad_alert = 0x7f080201;

    public static int bg_dialog_smart_curtain_notice = 0x7f080202;

    public static int bg_drawer_menu = 0x7f080203;

    public static int bg_dual_btn_remote = 0x7f080204;

    public static int bg_dual_btn_remote_bottom_radius = 0x7f080205;

    public static int bg_dual_btn_remote_top_radius = 0x7f080206;

    public static int bg_edittext_backup_neutral = 0x7f080207;

    public static int bg_edittext_backup_red = 0x7f080208;

    public static int bg_edittext_corner_dark_grey = 0x7f080209;

    public static int bg_edittext_default = 0x7f08020a;

    public static int bg_edittext_error = 0x7f08020b;

    public static int bg_edittext_list_devices_type = 0x7f08020c;

    public static int bg_edittext_list_devices_type_corner_neutral_70 = 0x7f08020d;

    public static int bg_edittext_temperature_humidity_light_blue = 0x7f08020e;

    public static int bg_edittext_temperature_humidity_neutral_30 = 0x7f08020f;

    public static int bg_edittext_typing = 0x7f080210;

    public static int bg_edt_corner_grey = 0x7f080211;

    public static int bg_edt_corner_grey_neutral = 0x7f080212;

    public static int bg_edt_corner_neutral_50 = 0x7f080213;

    public static int bg_edt_corner_neutral_70 = 0x7f080214;

    public static int bg_edt_corner_red = 0x7f080215;

    public static int bg_fan_btn_manual_power = 0x7f080216;

    public static int bg_fan_btn_manual_speed = 0x7f080217;

    public static int bg_fan_btn_manual_spin = 0x7f080218;

    public static int bg_fan_btn_speed = 0x7f080219;

    public static int bg_fan_btn_spin = 0x7f08021a;

    public static int bg_firmware_updated_success = 0x7f08021b;

    public static int bg_grab_this = 0x7f08021d;

    public static int bg_group_setting_camera = 0x7f08021e;

    public static int bg_icon_remote_no_ripple = 0x7f08021f;

    public static int bg_icon_remote_power_green = 0x7f080220;

    public static int bg_icon_remote_power_red = 0x7f080221;

    public static int bg_icon_remote_ripple = 0x7f080222;

    public static int bg_info_login = 0x7f080223;

    public static int bg_item_scene = 0x7f080226;

    public static int bg_item_schedule_day = 0x7f080227;

    public static int bg_language = 0x7f08022c;

    public static int bg_language_button = 0x7f08022d;

    public static int bg_language_item = 0x7f08022e;

    public static int bg_layout_curtain_anim_mask = 0x7f08022f;

    public static int bg_layout_curtain_anim_mask_2 = 0x7f080230;

    public static int bg_layout_curtain_schedule = 0x7f080231;

    public static int bg_live_view_tool = 0x7f080232;

    public static int bg_live_view_toolbar = 0x7f080233;

    public static int bg_login_blue_gradient_landscape = 0x7f080234;

    public static int bg_main = 0x7f080235;

    public static int bg_neutral_60_private_library = 0x7f080238;

    public static int bg_oval = 0x7f08023a;

    public static int bg_oval_blue = 0x7f08023b;

    public static int bg_oval_border_blue_dark = 0x7f08023c;

    public static int bg_overlay_live_view = 0x7f08023d;

    public static int bg_playback_selector = 0x7f08023f;

    public static int bg_playback_sound_selector = 0x7f080240;

    public static int bg_popup = 0x7f080241;

    public static int bg_progress_fill_brightness = 0x7f080244;

    public static int bg_progress_fill_warm = 0x7f080245;

    public static int bg_ptz_reload = 0x7f080246;

    public static int bg_ptz_round_inline = 0x7f080247;

    public static int bg_ptz_round_outline = 0x7f080248;

    public static int bg_remote_btn_number = 0x7f08024a;

    public static int bg_remote_btn_ok = 0x7f08024b;

    public static int bg_resolution_badge = 0x7f08024c;

    public static int bg_search = 0x7f08024e;

    public static int bg_selector_tab_dot = 0x7f08024f;

    public static int bg_shape_border_orange = 0x7f080250;

    public static int bg_shape_dot_blue = 0x7f080251;

    public static int bg_shape_dot_green = 0x7f080252;

    public static int bg_shape_dot_grey = 0x7f080253;

    public static int bg_shape_dot_red = 0x7f080254;

    public static int bg_shape_dot_yellow = 0x7f080255;

    public static int bg_shape_normal_30dp = 0x7f080256;

    public static int bg_solid_primary_100_radius_64 = 0x7f080258;

    public static int bg_sound_selector = 0x7f080259;

    public static int bg_speed_playback = 0x7f08025a;

    public static int bg_splash_screen = 0x7f08025b;

    public static int bg_state_active_camera_green = 0x7f08025c;

    public static int bg_state_active_orange = 0x7f08025d;

    public static int bg_state_active_red = 0x7f08025e;

    public static int bg_state_active_wifi_green = 0x7f08025f;

    public static int bg_state_not_found_device = 0x7f080260;

    public static int bg_state_service_active_locked_camera_red = 0x7f080261;

    public static int bg_state_sleep_camera = 0x7f080262;

    public static int bg_stoke_20_neutral = 0x7f080263;

    public static int bg_stroke_primary_64dp = 0x7f080264;

    public static int bg_suggest_label = 0x7f080265;

    public static int bg_switch_thumb = 0x7f080266;

    public static int bg_switch_thumb_white = 0x7f080267;

    public static int bg_switch_track_green = 0x7f080268;

    public static int bg_tab_home = 0x7f080269;

    public static int bg_tab_layout = 0x7f08026a;

    public static int bg_tab_notification = 0x7f08026b;

    public static int bg_tab_scene = 0x7f08026c;

    public static int bg_tab_scene_auto = 0x7f08026d;

    public static int bg_tab_storage = 0x7f08026e;

    public static int bg_test = 0x7f08026f;

    public static int bg_text_bts = 0x7f080270;

    public static int bg_text_circle_primary_50 = 0x7f080271;

    public static int bg_text_circle_solid_primary_100 = 0x7f080272;

    public static int bg_text_circle_solid_primary_50 = 0x7f080273;

    public static int bg_text_radius_16_neutral_30 = 0x7f080275;

    public static int bg_text_smart_switch = 0x7f080276;

    public static int bg_title_library_remote = 0x7f080277;

    public static int bg_title_pin_code = 0x7f080278;

    public static int bg_toolbar = 0x7f080279;

    public static int bg_tooltip_talking_live_view = 0x7f08027a;

    public static int bg_top_corner_25_main = 0x7f08027b;

    public static int bg_tv_btn_123 = 0x7f08027c;

    public static int bg_tv_btn_channel_down = 0x7f08027d;

    public static int bg_tv_btn_channel_down_2 = 0x7f08027e;

    public static int bg_tv_btn_channel_up = 0x7f08027f;

    public static int bg_tv_btn_channel_up_2 = 0x7f080280;

    public static int bg_tv_btn_home = 0x7f080281;

    public static int bg_tv_btn_manual_123 = 0x7f080282;

    public static int bg_tv_btn_manual_channel_down = 0x7f080283;

    public static int bg_tv_btn_manual_channel_up = 0x7f080284;

    public static int bg_tv_btn_manual_home = 0x7f080285;

    public static int bg_tv_btn_manual_menu1 = 0x7f080286;

    public static int bg_tv_btn_manual_menu_dots = 0x7f080287;

    public static int bg_tv_btn_manual_navi = 0x7f080288;

    public static int bg_tv_btn_manual_power = 0x7f080289;
  }
}
