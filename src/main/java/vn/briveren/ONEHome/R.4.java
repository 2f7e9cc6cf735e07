package vn.briveren.ONEHome;

/**
 * Generated resource identifier constants for navigation actions and view ids.
 */
public final class R {
  public static final class id {
    public static int action_homeCameraDetailFragment_to_nav_graph_setting_camera=0x7f0a008b;

    public static int action_resetDeviceCameraFragment_to_waitingConnectSmartDeviceFragment=0x7f0a009a;

    public static int action_resetTuyaCameraFragment_to_connectWifiTuyaDeviceFragment=0x7f0a009b;

    public static int action_resetTuyaCameraFragment_to_questionAnswerFragment=0x7f0a009c;

    public static int action_scanDeviceFragment_to_connectDeviceFailFragment=0x7f0a00a0;

    public static int action_scanDeviceFragment_to_scanDeviceSuccessFragment=0x7f0a00a1;

    public static int action_secureCameraPINCodeFragment_to_forgotPINCodeFragment=0x7f0a00a2;

    public static int action_secureCameraPINCodeFragment_to_secureCameraServiceFragment=0x7f0a00a3;

    public static int action_settingCameraConnectionNoteFragment_to_settingCameraWifiListFragment=0x7f0a00a6;

    public static int action_settingCameraFragment_to_bottomSheetUpdateCameraRoom=0x7f0a00a7;

    public static int action_settingCameraFragment_to_questionAnswerFragment=0x7f0a00a8;

    public static int action_settingCameraFragment_to_renameCameraDialog=0x7f0a00a9;

    public static int action_settingCameraFragment_to_settingCameraAbnormalSoundFragment=0x7f0a00aa;

    public static int action_settingCameraFragment_to_settingCameraBatteryManagementFragment=0x7f0a00ab;

    public static int action_settingCameraFragment_to_settingCameraBellFragment=0x7f0a00ac;

    public static int action_settingCameraFragment_to_settingCameraImageModeFragment=0x7f0a00ad;

    public static int action_settingCameraFragment_to_settingCameraMotionDetectFragment=0x7f0a00ae;

    public static int action_settingCameraFragment_to_settingCameraNetworkInfoFragment=0x7f0a00af;

    public static int action_settingCameraFragment_to_settingCameraNotificationFragment=0x7f0a00b0;

    public static int action_settingCameraFragment_to_settingCameraPrivateModeFragment=0x7f0a00b1;

    public static int action_settingCameraFragment_to_settingCameraRecordFragment=0x7f0a00b2;

    public static int action_settingCameraFragment_to_settingCameraSoundFragment=0x7f0a00b3;

    public static int action_settingCameraFragment_to_settingCameraSpecificationsFragment=0x7f0a00b4;

    public static int action_settingCameraFragment_to_settingMemoryCardFragment=0x7f0a00b5;

    public static int action_settingCameraFragment_to_settingOnvifFragment=0x7f0a00b6;

    public static int action_settingCameraFragment_to_staticOnvifDialog=0x7f0a00b7;

    public static int action_settingCameraImageModeFragment_to_editWatermarkDialog=0x7f0a00b8;

    public static int action_settingCameraMotionDetectFragment_to_bottomSheetSelectAreaDetection=0x7f0a00b9;

    public static int action_settingCameraNetworkInfoFragment_to_settingCameraConnectionNoteFragment=0x7f0a00ba;

    public static int action_settingCameraNotificationFragment_to_settingEventNotificationFragment=0x7f0a00bb;

    public static int action_settingCameraNotificationFragment_to_settingSirenScheduleFragment=0x7f0a00bc;

    public static int action_settingCameraRecordFragment_to_settingCameraRecordScheduleFragment=0x7f0a00bd;

    public static int action_settingEventNotificationFragment_to_settingNotificationScheduleFragment=0x7f0a00be;

    public static int action_settingOnvifFragment_to_onvifIpModeFragment=0x7f0a00bf;

    public static int action_waitConnectTuyaDeviceFragment_to_configureTuyaDeviceFragment=0x7f0a00cb;

    public static int action_waitConnectTuyaDeviceFragment_to_connectTuyaDeviceFailFragment=0x7f0a00cc;

    public static int action_waitingConnectSmartDeviceFragment_to_configureTuyaDeviceFragment=0x7f0a00cd;

    public static int action_waitingConnectSmartDeviceFragment_to_connectTuyaDeviceFailFragment=0x7f0a00ce;

    public static int activity_main=0x7f0a00d2;

    public static int add_new_scene=0x7f0a00d7;

    public static int air_condition_remote=0x7f0a00e2;

    public static int anim_quick_indicator=0x7f0a0103;

    public static int anim_slow_indicator=0x7f0a0104;

    public static int anim_smart_curtain=0x7f0a0105;

    public static int anim_smart_curtain_reset=0x7f0a0106;

    public static int appCompatImageView=0x7f0a010d;

    public static int appCompatImageView2=0x7f0a010e;

    public static int appCompatTextView=0x7f0a010f;

    public static int app_bar=0x7f0a0110;

    public static int app_bar_layout=0x7f0a0111;

    public static int arrow_down=0x7f0a011c;

    public static int auto_turn_on_off=0x7f0a0127;

    public static int background=0x7f0a012b;

    public static int background_live_view=0x7f0a012c;

    public static int background_wifi_state=0x7f0a012d;

    public static int banner_layout=0x7f0a0135;

    public static int barrier=0x7f0a0136;

    public static int battery_device=0x7f0a0138;

    public static int bc_electric_comsumption=0x7f0a0139;

    public static int bg_input=0x7f0a0141;

    public static int bg_temperature=0x7f0a0142;

    public static int bottomSheetCommonSettingOptions=0x7f0a014c;

    public static int bottomSheetCommonSettingOptions2=0x7f0a014d;

    public static int bottomSheetSelectAreaDetection=0x7f0a014e;

    public static int bottomSheetUpdateCameraRoom=0x7f0a014f;

    public static int bottom_detail_camera=0x7f0a0152;

    public static int bottom_nav=0x7f0a0154;

    public static int bottom_sheet_view=0x7f0a0156;

    public static int bottom_video_manager=0x7f0a0158;

    public static int brightness_seekbar=0x7f0a015d;

    public static int btnCamera=0x7f0a0178;

    public static int btnCancle=0x7f0a017a;

    public static int btnChangePassword=0x7f0a017b;

    public static int btnGallery=0x7f0a017f;

    public static int btnLogout=0x7f0a0180;

    public static int btnRequestOTP=0x7f0a0184;

    public static int btn_Leave_home=0x7f0a0187;

    public static int btn_accept=0x7f0a0188;

    public static int btn_accept_wifi=0x7f0a0189;

    public static int btn_action_edit=0x7f0a018a;

    public static int btn_action_notification=0x7f0a018b;

    public static int btn_add_camera=0x7f0a018c;

    public static int btn_add_mesh=0x7f0a018e;

    public static int btn_add_room=0x7f0a018f;

    public static int btn_addition=0x7f0a0191;

    public static int btn_agree=0x7f0a0192;

    public static int btn_back=0x7f0a0194;

    public static int btn_brand_container=0x7f0a0195;

    public static int btn_brand_remote=0x7f0a0196;

    public static int btn_brand_remote_lib=0x7f0a0197;

    public static int btn_brand_remote_lib_container=0x7f0a0198;

    public static int btn_cancel=0x7f0a019a;

    public static int btn_cancel_package=0x7f0a019d;

    public static int btn_cancel_share=0x7f0a019f;

    public static int btn_change_mode=0x7f0a01a0;

    public static int btn_change_pass=0x7f0a01a1;

    public static int btn_change_wifi=0x7f0a01a2;

    public static int btn_change_wind_level=0x7f0a01a3;

    public static int btn_channel_0=0x7f0a01a4;

    public static int btn_channel_1=0x7f0a01a5;

    public static int btn_channel_2=0x7f0a01a6;

    public static int btn_channel_3=0x7f0a01a7;

    public static int btn_channel_4=0x7f0a01a8;

    public static int btn_channel_5=0x7f0a01a9;

    public static int btn_channel_6=0x7f0a01aa;

    public static int btn_channel_7=0x7f0a01ab;

    public static int btn_channel_8=0x7f0a01ac;

    public static int btn_channel_9=0x7f0a01ad;

    public static int btn_channel_dot=0x7f0a01ae;

    public static int btn_channel_down=0x7f0a01af;

    public static int btn_channel_subtract=0x7f0a01b0;

    public static int btn_channel_up=0x7f0a01b1;

    public static int btn_check_lighting=0x7f0a01b3;

    public static int btn_close=0x7f0a01b5;

    public static int btn_confirm=0x7f0a01b6;

    public static int btn_confirm_config=0x7f0a01b8;

    public static int btn_confirm_reset=0x7f0a01bb;

    public static int btn_connect=0x7f0a01bc;

    public static int btn_connect_wifi=0x7f0a01bd;

    public static int btn_contact=0x7f0a01be;

    public static int btn_contact_support=0x7f0a01bf;

    public static int btn_continue=0x7f0a01c0;

    public static int btn_copy_code=0x7f0a01c1;

    public static int btn_create_assign_scene=0x7f0a01c2;

    public static int btn_curtain_close=0x7f0a01c3;

    public static int btn_curtain_open=0x7f0a01c4;

    public static int btn_curtain_pause=0x7f0a01c5;

    public static int btn_delete=0x7f0a01c6;

    public static int btn_delete_device=0x7f0a01c7;

    public static int btn_delete_group=0x7f0a01c8;

    public static int btn_delete_home=0x7f0a01c9;

    public static int btn_delete_package=0x7f0a01ca;

    public static int btn_delete_room=0x7f0a01cb;

    public static int btn_deny=0x7f0a01cc;

    public static int btn_detail_user=0x7f0a01cd;

    public static int btn_done=0x7f0a01d1;

    public static int btn_drawer=0x7f0a01d2;

    public static int btn_edit_room=0x7f0a01d4;

    public static int btn_exit=0x7f0a01d5;

    public static int btn_expand=0x7f0a01d6;

    public static int btn_fan_power=0x7f0a01d7;

    public static int btn_fan_speed=0x7f0a01d8;

    public static int btn_fan_spin=0x7f0a01d9;

    public static int btn_feedBack_container=0x7f0a01da;

    public static int btn_feedback=0x7f0a01db;

    public static int btn_finish=0x7f0a01dc;

    public static int btn_firmware_update=0x7f0a01dd;

    public static int btn_function_item=0x7f0a01de;

    public static int btn_go_to_setting=0x7f0a01e0;

    public static int btn_go_to_store=0x7f0a01e1;

    public static int btn_home=0x7f0a01e2;

    public static int btn_home_page=0x7f0a01e3;

    public static int btn_image=0x7f0a01e4;

    public static int btn_info_detail=0x7f0a01e5;

    public static int btn_learn_manual=0x7f0a01e7;

    public static int btn_learn_manual_container=0x7f0a01e8;

    public static int btn_light_ready=0x7f0a01ea;

    public static int btn_live_view=0x7f0a01eb;

    public static int btn_login=0x7f0a01ee;

    public static int btn_logout=0x7f0a01ef;

    public static int btn_menu=0x7f0a01f1;

    public static int btn_mesh_light_ready=0x7f0a01f2;

    public static int btn_more=0x7f0a01f5;

    public static int btn_name=0x7f0a01f8;

    public static int btn_navi_center=0x7f0a01f9;

    public static int btn_navi_down=0x7f0a01fa;

    public static int btn_navi_left=0x7f0a01fb;

    public static int btn_navi_right=0x7f0a01fc;

    public static int btn_navi_up=0x7f0a01fd;

    public static int btn_next=0x7f0a01fe;

    public static int btn_number=0x7f0a01ff;

    public static int btn_number_mode_five=0x7f0a0200;

    public static int btn_number_mode_four=0x7f0a0201;

    public static int btn_number_mode_one=0x7f0a0202;

    public static int btn_number_mode_three=0x7f0a0203;

    public static int btn_number_mode_two=0x7f0a0204;

    public static int btn_on_off=0x7f0a0205;

    public static int btn_option=0x7f0a0207;

    public static int btn_other=0x7f0a0208;

    public static int btn_other_template=0x7f0a0209;

    public static int btn_playback=0x7f0a020a;

    public static int btn_power=0x7f0a020b;

    public static int btn_ptz_reload=0x7f0a020c;

    public static int btn_quick_search=0x7f0a020e;

    public static int btn_quick_search_container=0x7f0a020f;

    public static int btn_re_register=0x7f0a0210;

    public static int btn_register=0x7f0a0211;

    public static int btn_register_package=0x7f0a0212;

    public static int btn_rename=0x7f0a0213;

    public static int btn_retry=0x7f0a0214;

    public static int btn_save=0x7f0a0216;

    public static int btn_select_room=0x7f0a0217;

    public static int btn_send=0x7f0a0218;

    public static int btn_share_member=0x7f0a0219;

    public static int btn_speed=0x7f0a021a;

    public static int btn_speed_down=0x7f0a021b;

    public static int btn_speed_up=0x7f0a021c;

    public static int btn_spin=0x7f0a021d;

    public static int btn_success=0x7f0a021e;

    public static int btn_try_again=0x7f0a021f;

    public static int btn_try_again_container=0x7f0a0220;

    public static int btn_understand=0x7f0a0222;

    public static int btn_volume_down=0x7f0a0226;

    public static int btn_volume_up=0x7f0a0227;

    public static int button_action_first=0x7f0a022a;

    public static int button_action_search=0x7f0a022b;

    public static int button_action_second=0x7f0a022c;

    public static int button_back=0x7f0a022d;

    public static int button_filter=0x7f0a022e;

    public static int button_next=0x7f0a022f;

    public static int button_speed_test=0x7f0a0230;

    public static int cSwitch=0x7f0a0232;

    public static int cSwitch_textView=0x7f0a0233;

    public static int calendarView=0x7f0a0235;

    public static int cameraLiveViewFragment=0x7f0a0238;

    public static int cameraNotificationFragment=0x7f0a0239;

    public static int cameraPlaybackFragment=0x7f0a023a;

    public static int camera_live_view_background=0x7f0a0272;

    public static int camera_live_view_control=0x7f0a0273;

    public static int camera_video_view=0x7f0a02ad;

    public static int cancel_mode_scene_view=0x7f0a02b7;

    public static int cardView=0x7f0a02bb;

    public static int cardView2=0x7f0a02bc;

    public static int cardView3=0x7f0a02bd;

    public static int cardView4=0x7f0a02be;

    public static int cardView5=0x7f0a02bf;

    public static int cardView6=0x7f0a02c0;

    public static int cardView_active_scene=0x7f0a02c1;

    public static int cardView_devices=0x7f0a02c2;

    public static int cardView_home_image=0x7f0a02c3;

    public static int cardView_property=0x7f0a02c4;

    public static int cardView_room=0x7f0a02c5;

    public static int cardView_time=0x7f0a02c6;

    public static int card_avatar=0x7f0a02c7;

    public static int card_frame_layout=0x7f0a02c8;

    public static int card_view=0x7f0a02ca;

    public static int card_view_auto=0x7f0a02cb;

    public static int card_view_camera=0x7f0a02cc;

    public static int card_view_container=0x7f0a02cd;

    public static int card_view_container1=0x7f0a02ce;

    public static int card_view_container2=0x7f0a02cf;

    public static int card_view_devices=0x7f0a02d0;

    public static int card_view_ic_next=0x7f0a02d1;

    public static int card_view_input=0x7f0a02d2;

    public static int card_view_position_storage=0x7f0a02d3;

    public static int card_view_progress=0x7f0a02d4;

    public static int card_view_qr=0x7f0a02d5;

    public static int card_view_room=0x7f0a02d6;

    public static int card_view_root=0x7f0a02d7;

    public static int card_view_rule_selected=0x7f0a02d8;

    public static int card_view_scan_ap_code=0x7f0a02d9;

    public static int card_view_scan_qr_code=0x7f0a02da;

    public static int card_view_sd_card=0x7f0a02db;

    public static int card_view_select_devices=0x7f0a02dc;

    public static int card_view_select_option=0x7f0a02dd;

    public static int card_view_select_rule=0x7f0a02de;

    public static int card_view_share_home=0x7f0a02df;

    public static int card_view_tv_camera=0x7f0a02e0;

    public static int card_view_tv_name=0x7f0a02e1;

    public static int card_view_tv_status=0x7f0a02e2;

    public static int card_view_tv_time=0x7f0a02e3;

    public static int cardview_auto_update=0x7f0a02e4;

    public static int cardview_device_selected=0x7f0a02e6;

    public static int cardview_gateway=0x7f0a02e7;

    public static int cardview_ir=0x7f0a02e8;

    public static int cardview_notification_app=0x7f0a02e9;

    public static int cardview_ont=0x7f0a02ea;

    public static int cardview_sensor=0x7f0a02eb;

    public static int cb_door_closed=0x7f0a02ef;

    public static int cb_door_opened=0x7f0a02f0;

    public static int cb_humidity=0x7f0a02f1;

    public static int cb_select_all=0x7f0a02f4;

    public static int cb_temperature=0x7f0a02f5;

    public static int cd_container=0x7f0a02fc;

    public static int cdl_toolbar=0x7f0a02fe;

    public static int center_pivot=0x7f0a0308;

    public static int chooseGatewaysFragment=0x7f0a031f;

    public static int choose_from_gallery=0x7f0a0322;

    public static int circle_indicator=0x7f0a032a;

    public static int circularProgressBar=0x7f0a032b;

    public static int cis_brightness=0x7f0a032c;

    public static int cis_contrast=0x7f0a032d;

    public static int cis_sharpness=0x7f0a032e;

    public static int cl=0x7f0a032f;

    public static int clSdCardCapacity=0x7f0a0330;

    public static int cl_action=0x7f0a0331;

    public static int cl_actions=0x7f0a0332;

    public static int cl_active_siren=0x7f0a0333;

    public static int cl_add_camera=0x7f0a0334;

    public static int cl_add_input=0x7f0a0335;

    public static int cl_add_output=0x7f0a0336;

    public static int cl_add_scene=0x7f0a0337;

    public static int cl_adjust_time=0x7f0a0338;

    public static int cl_air_condition_template=0x7f0a0339;

    public static int cl_app_info=0x7f0a033a;

    public static int cl_automation=0x7f0a033c;

    public static int cl_avatar=0x7f0a033d;

    public static int cl_back_up=0x7f0a033e;

    public static int cl_backup_setting=0x7f0a033f;

    public static int cl_basic_function=0x7f0a0340;

    public static int cl_battery=0x7f0a0341;

    public static int cl_bottom_nav=0x7f0a0343;

    public static int cl_bottom_view=0x7f0a0344;

    public static int cl_box=0x7f0a0345;

    public static int cl_box_act=0x7f0a0346;

    public static int cl_box_add_camera=0x7f0a0347;

    public static int cl_box_connection=0x7f0a0348;

    public static int cl_box_group=0x7f0a0349;

    public static int cl_box_handle=0x7f0a034a;

    public static int cl_box_info=0x7f0a034b;

    public static int cl_box_list_devices=0x7f0a034c;

    public static int cl_box_mac_address=0x7f0a034d;

    public static int cl_box_main=0x7f0a034e;

    public static int cl_box_name_device=0x7f0a034f;

    public static int cl_box_notification=0x7f0a0350;

    public static int cl_box_remove_device=0x7f0a0351;

    public static int cl_box_setting_alert=0x7f0a0352;

    public static int cl_box_software_update=0x7f0a0353;

    public static int cl_box_take_picture=0x7f0a0354;

    public static int cl_box_time_active=0x7f0a0355;

    public static int cl_box_time_delay=0x7f0a0356;

    public static int cl_box_timezone=0x7f0a0357;

    public static int cl_box_update_firmware=0x7f0a0358;

    public static int cl_btn=0x7f0a0359;

    public static int cl_button_navigation=0x7f0a035a;

    public static int cl_button_power=0x7f0a035b;

    public static int cl_capture=0x7f0a035d;

    public static int cl_change_history=0x7f0a035e;

    public static int cl_cloud_storage=0x7f0a035f;

    public static int cl_code=0x7f0a0360;

    public static int cl_command_air=0x7f0a0361;

    public static int cl_condition=0x7f0a0362;

    public static int cl_config_mesh=0x7f0a0363;

    public static int cl_connect_mesh=0x7f0a0364;

    public static int cl_connected_device_detail=0x7f0a0365;

    public static int cl_container=0x7f0a0366;

    public static int cl_container1=0x7f0a0367;

    public static int cl_container2=0x7f0a0368;

    public static int cl_container3=0x7f0a0369;

    public static int cl_container4=0x7f0a036a;

    public static int cl_container5=0x7f0a036b;

    public static int cl_container_button=0x7f0a036c;

    public static int cl_container_content=0x7f0a036d;

    public static int cl_container_description=0x7f0a036e;

    public static int cl_container_devices=0x7f0a036f;

    public static int cl_container_edit_name=0x7f0a0370;

    public static int cl_container_guide=0x7f0a0371;

    public static int cl_container_local=0x7f0a0372;

    public static int cl_container_motion=0x7f0a0373;

    public static int cl_container_name=0x7f0a0374;

    public static int cl_container_number_of_device=0x7f0a0375;

    public static int cl_container_package_status=0x7f0a0376;

    public static int cl_container_package_type=0x7f0a0377;

    public static int cl_container_parent=0x7f0a0378;

    public static int cl_container_ping=0x7f0a0379;

    public static int cl_container_price=0x7f0a037a;

    public static int cl_container_remote=0x7f0a037b;

    public static int cl_container_resolution=0x7f0a037c;

    public static int cl_container_server=0x7f0a037d;

    public static int cl_container_speed_button=0x7f0a037e;

    public static int cl_container_storage_time=0x7f0a037f;

    public static int cl_container_threshold=0x7f0a0380;

    public static int cl_container_time_delay=0x7f0a0381;

    public static int cl_container_title=0x7f0a0382;

    public static int cl_container_used_time_package=0x7f0a0383;

    public static int cl_container_value=0x7f0a0384;

    public static int cl_content=0x7f0a0385;

    public static int cl_content_block_delete_device=0x7f0a0386;

    public static int cl_content_connection=0x7f0a0387;

    public static int cl_control=0x7f0a0388;

    public static int cl_count_down_bg=0x7f0a0389;

    public static int cl_custom_room=0x7f0a038a;

    public static int cl_data_package=0x7f0a038b;

    public static int cl_date=0x7f0a038c;

    public static int cl_date_from=0x7f0a038d;

    public static int cl_date_time_backup=0x7f0a038e;

    public static int cl_date_to=0x7f0a038f;

    public static int cl_delay_time=0x7f0a0390;

    public static int cl_delete_home=0x7f0a0391;

    public static int cl_delete_video=0x7f0a0392;

    public static int cl_device=0x7f0a0393;

    public static int cl_device_image=0x7f0a0394;

    public static int cl_device_mac=0x7f0a0395;

    public static int cl_device_name=0x7f0a0396;

    public static int cl_device_timer=0x7f0a0397;

    public static int cl_device_version=0x7f0a0398;

    public static int cl_display_layout=0x7f0a0399;

    public static int cl_door_sensor_info=0x7f0a039a;

    public static int cl_download=0x7f0a039b;

    public static int cl_edit_device_name=0x7f0a039d;

    public static int cl_edit_name=0x7f0a039e;

    public static int cl_edt=0x7f0a039f;

    public static int cl_edt_button=0x7f0a03a0;

    public static int cl_error=0x7f0a03a1;

    public static int cl_expand=0x7f0a03a2;

    public static int cl_expanded=0x7f0a03a3;

    public static int cl_expanded_content=0x7f0a03a4;

    public static int cl_fail_instruction=0x7f0a03a5;

    public static int cl_fan_template=0x7f0a03a6;

    public static int cl_filter=0x7f0a03a7;

    public static int cl_gallery_view_container=0x7f0a03a9;

    public static int cl_gateway_firmware=0x7f0a03aa;

    public static int cl_gateway_ip_address=0x7f0a03ab;

    public static int cl_gateway_list_devices=0x7f0a03ac;

    public static int cl_gateway_mac_address=0x7f0a03ad;

    public static int cl_get_photo_from_gallery=0x7f0a03ae;

    public static int cl_guide=0x7f0a03af;

    public static int cl_guide_add_node_mesh=0x7f0a03b0;

    public static int cl_guide_content=0x7f0a03b1;

    public static int cl_header=0x7f0a03b2;

    public static int cl_helper=0x7f0a03b3;

    public static int cl_home_info=0x7f0a03b4;

    public static int cl_home_name=0x7f0a03b5;

    public static int cl_icon=0x7f0a03b6;

    public static int cl_icon_box=0x7f0a03b7;

    public static int cl_image_home=0x7f0a03b8;

    public static int cl_info1=0x7f0a03ba;

    public static int cl_info2=0x7f0a03bb;

    public static int cl_info_package=0x7f0a03bc;

    public static int cl_instruction=0x7f0a03bd;

    public static int cl_item_1=0x7f0a03be;

    public static int cl_item_2=0x7f0a03bf;

    public static int cl_item_3=0x7f0a03c0;

    public static int cl_item_auto_manager=0x7f0a03c1;

    public static int cl_item_faq=0x7f0a03c2;

    public static int cl_keep_connection=0x7f0a03c3;

    public static int cl_label=0x7f0a03c4;

    public static int cl_land_basic_function=0x7f0a03c5;

    public static int cl_language=0x7f0a03c6;

    public static int cl_led_light=0x7f0a03c7;

    public static int cl_live_view=0x7f0a03c8;

    public static int cl_loading=0x7f0a03c9;

    public static int cl_location_room=0x7f0a03ca;

    public static int cl_manager_auth=0x7f0a03cb;

    public static int cl_max_temperature_humidity=0x7f0a03cc;

    public static int cl_min_temperature_humidity=0x7f0a03cd;

    public static int cl_modify_device=0x7f0a03ce;

    public static int cl_my_library=0x7f0a03cf;

    public static int cl_names_child=0x7f0a03d0;

    public static int cl_notification=0x7f0a03d1;

    public static int cl_notification_content=0x7f0a03d2;

    public static int cl_number=0x7f0a03d3;

    public static int cl_offline_device=0x7f0a03d4;

    public static int cl_on_off_siren=0x7f0a03d5;

    public static int cl_online_device=0x7f0a03d6;

    public static int cl_package_container=0x7f0a03d7;

    public static int cl_package_detail=0x7f0a03d8;

    public static int cl_package_info=0x7f0a03d9;

    public static int cl_parent=0x7f0a03da;

    public static int cl_password_wifi=0x7f0a03db;

    public static int cl_pick_all=0x7f0a03dc;

    public static int cl_playback=0x7f0a03de;

  }
}
