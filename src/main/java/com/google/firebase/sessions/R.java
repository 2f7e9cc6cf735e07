package com.google.firebase.sessions;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968671;
        public static int coordinatorLayoutStyle = 2130969217;
        public static int font = 2130969551;
        public static int fontProviderAuthority = 2130969554;
        public static int fontProviderCerts = 2130969555;
        public static int fontProviderFetchStrategy = 2130969557;
        public static int fontProviderFetchTimeout = 2130969558;
        public static int fontProviderPackage = 2130969559;
        public static int fontProviderQuery = 2130969560;
        public static int fontStyle = 2130969562;
        public static int fontVariationSettings = 2130969563;
        public static int fontWeight = 2130969564;
        public static int keylines = 2130969796;
        public static int layout_anchor = 2130969832;
        public static int layout_anchorGravity = 2130969833;
        public static int layout_behavior = 2130969834;
        public static int layout_dodgeInsetEdges = 2130969883;
        public static int layout_insetEdge = 2130969896;
        public static int layout_keyline = 2130969897;
        public static int statusBarBackground = 2130970652;
        public static int ttcIndex = 2130971074;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100986;
        public static int notification_icon_bg_color = 2131100987;
        public static int ripple_material_light = 2131101121;
        public static int secondary_text_default_material_light = 2131101144;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165355;
        public static int compat_button_inset_vertical_material = 2131165356;
        public static int compat_button_padding_horizontal_material = 2131165357;
        public static int compat_button_padding_vertical_material = 2131165358;
        public static int compat_control_corner_material = 2131165359;
        public static int compat_notification_large_icon_max_height = 2131165360;
        public static int compat_notification_large_icon_max_width = 2131165361;
        public static int notification_action_icon_size = 2131166209;
        public static int notification_action_text_size = 2131166210;
        public static int notification_big_circle_margin = 2131166211;
        public static int notification_content_margin_start = 2131166212;
        public static int notification_large_icon_height = 2131166213;
        public static int notification_large_icon_width = 2131166214;
        public static int notification_main_column_padding_top = 2131166215;
        public static int notification_media_narrow_margin = 2131166216;
        public static int notification_right_icon_size = 2131166217;
        public static int notification_right_side_padding_top = 2131166218;
        public static int notification_small_icon_background_padding = 2131166219;
        public static int notification_small_icon_size_as_large = 2131166220;
        public static int notification_subtext_size = 2131166221;
        public static int notification_top_pad = 2131166222;
        public static int notification_top_pad_large_text = 2131166223;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131233321;
        public static int notification_bg = 2131233322;
        public static int notification_bg_low = 2131233323;
        public static int notification_bg_low_normal = 2131233324;
        public static int notification_bg_low_pressed = 2131233325;
        public static int notification_bg_normal = 2131233326;
        public static int notification_bg_normal_pressed = 2131233327;
        public static int notification_icon_background = 2131233328;
        public static int notification_template_icon_bg = 2131233330;
        public static int notification_template_icon_low_bg = 2131233331;
        public static int notification_tile_bg = 2131233332;
        public static int notify_panel_notification_icon_bg = 2131233333;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361817;
        public static int accessibility_custom_action_0 = 2131361818;
        public static int accessibility_custom_action_1 = 2131361819;
        public static int accessibility_custom_action_10 = 2131361820;
        public static int accessibility_custom_action_11 = 2131361821;
        public static int accessibility_custom_action_12 = 2131361822;
        public static int accessibility_custom_action_13 = 2131361823;
        public static int accessibility_custom_action_14 = 2131361824;
        public static int accessibility_custom_action_15 = 2131361825;
        public static int accessibility_custom_action_16 = 2131361826;
        public static int accessibility_custom_action_17 = 2131361827;
        public static int accessibility_custom_action_18 = 2131361828;
        public static int accessibility_custom_action_19 = 2131361829;
        public static int accessibility_custom_action_2 = 2131361830;
        public static int accessibility_custom_action_20 = 2131361831;
        public static int accessibility_custom_action_21 = 2131361832;
        public static int accessibility_custom_action_22 = 2131361833;
        public static int accessibility_custom_action_23 = 2131361834;
        public static int accessibility_custom_action_24 = 2131361835;
        public static int accessibility_custom_action_25 = 2131361836;
        public static int accessibility_custom_action_26 = 2131361837;
        public static int accessibility_custom_action_27 = 2131361838;
        public static int accessibility_custom_action_28 = 2131361839;
        public static int accessibility_custom_action_29 = 2131361840;
        public static int accessibility_custom_action_3 = 2131361841;
        public static int accessibility_custom_action_30 = 2131361842;
        public static int accessibility_custom_action_31 = 2131361843;
        public static int accessibility_custom_action_4 = 2131361844;
        public static int accessibility_custom_action_5 = 2131361845;
        public static int accessibility_custom_action_6 = 2131361846;
        public static int accessibility_custom_action_7 = 2131361847;
        public static int accessibility_custom_action_8 = 2131361848;
        public static int accessibility_custom_action_9 = 2131361849;
        public static int action_container = 2131361898;
        public static int action_divider = 2131361906;
        public static int action_image = 2131361932;
        public static int action_text = 2131361993;
        public static int actions = 2131361999;
        public static int async = 2131362078;
        public static int blocking = 2131362120;
        public static int bottom = 2131362123;
        public static int chronometer = 2131362597;
        public static int dialog_button = 2131363217;
        public static int end = 2131363384;
        public static int forever = 2131363558;
        public static int icon = 2131363766;
        public static int icon_group = 2131363776;
        public static int info = 2131363969;
        public static int italic = 2131363995;
        public static int left = 2131364667;
        public static int line1 = 2131364689;
        public static int line3 = 2131364690;
        public static int none = 2131365237;
        public static int normal = 2131365238;
        public static int notification_background = 2131365242;
        public static int notification_main_column = 2131365243;
        public static int notification_main_column_container = 2131365244;
        public static int right = 2131365648;
        public static int right_icon = 2131365659;
        public static int right_side = 2131365663;
        public static int start = 2131366157;
        public static int tag_accessibility_actions = 2131366254;
        public static int tag_accessibility_clickable_spans = 2131366255;
        public static int tag_accessibility_heading = 2131366256;
        public static int tag_accessibility_pane_title = 2131366257;
        public static int tag_screen_reader_focusable = 2131366261;
        public static int tag_transition_group = 2131366263;
        public static int tag_unhandled_key_event_manager = 2131366264;
        public static int tag_unhandled_key_listeners = 2131366265;
        public static int text = 2131366310;
        public static int text2 = 2131366312;
        public static int time = 2131366398;
        public static int title = 2131366414;
        public static int top = 2131366464;

        private id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131427350;
        public static int status_bar_notification_info_maxnum = 2131427414;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558901;
        public static int notification_action = 2131559698;
        public static int notification_action_tombstone = 2131559699;
        public static int notification_template_custom_big = 2131559706;
        public static int notification_template_icon_group = 2131559707;
        public static int notification_template_part_chronometer = 2131559711;
        public static int notification_template_part_time = 2131559712;

        private layout() {
        }
    }

    public static final class raw {
        public static int firebase_common_keep = 2131951619;

        private raw() {
        }
    }

    public static final class string {
        public static int common_google_play_services_unknown_issue = 2132018457;
        public static int status_bar_notification_info_overflow = 2132023490;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083416;
        public static int TextAppearance_Compat_Notification_Info = 2132083417;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083419;
        public static int TextAppearance_Compat_Notification_Time = 2132083422;
        public static int TextAppearance_Compat_Notification_Title = 2132083424;
        public static int Widget_Compat_NotificationActionContainer = 2132083913;
        public static int Widget_Compat_NotificationActionText = 2132083914;
        public static int Widget_Support_CoordinatorLayout = 2132084227;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {
                16843173,
                16843551,
                16844359,
                2130968671,
                2130969817
        };
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] CoordinatorLayout = {
                2130969796,
                2130970652
        };
        public static int[] CoordinatorLayout_Layout = {
                16842931,
                2130969832,
                2130969833,
                2130969834,
                2130969883,
                2130969896,
                2130969897
        };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] FontFamily = {
                2130969554,
                2130969555,
                2130969556,
                2130969557,
                2130969558,
                2130969559,
                2130969560,
                2130969561
        };
        public static int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969551,
                2130969562,
                2130969563,
                2130969564,
                2130971074
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {
                16843173,
                16844052
        };

        private styleable() {
        }
    }
}
