/*
 * Stands in, on the Robolectric host, for the native methods of the IP-camera P2P SDK (libcamsdk and the libraries
 * it links), which cannot be loaded here: each native call goes to the stand-in SDK and camera in
 * stubs/com/soldadex/ipcamera/StandInCamSdk. As a shadowed class SdkInterface is instrumented, so its
 * System.loadLibrary calls are skipped. Registered in src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import static com.soldadex.ipcamera.Constants.Command.*;

import com.soldadex.ipcamera.SdkInterface;
import com.soldadex.ipcamera.StandInCamSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SdkInterface.class, isInAndroidSdk = false)
public class ShadowSdkInterface {
    @Implementation
    protected static void sdkNativeInit() {
        // Only forwards to StandInCamSdk.nativeInit; this shadow keeps no state of its own.
        StandInCamSdk.nativeInit();
    }

    @Implementation
    protected static int SDKInit(String licenseKey) {
        // The license key is passed through as given, and the return code is StandInCamSdk.init's.
        return StandInCamSdk.init(licenseKey);
    }

    @Implementation
    protected static int SDKConnect(String password, String did, int instanceId, char lanSearch) {
        return StandInCamSdk.connect(password, did, instanceId);
    }

    @Implementation
    protected static int SDKReconnect(String password, String did, int sessionId, char lanSearch) {
        return StandInCamSdk.reconnect(password, did, sessionId);
    }

    @Implementation
    protected static int SDKDisconnect(int sessionId) {
        return StandInCamSdk.disconnect(sessionId);
    }

    @Implementation
    protected static int SDKSetPassword(int sessionId, String oldPwd, String newPwd) {
        // Both passwords are forwarded in the order the caller gives them: old one first, new one
        // second.
        return StandInCamSdk.setPassword(sessionId, oldPwd, newPwd);
    }

    @Implementation
    protected static int SDKStartRecvVideo(int sessionId, int on) {
        // The on value goes through as the caller's int, without being turned into a boolean.
        return StandInCamSdk.receiveVideo(sessionId, on);
    }

    @Implementation
    protected static int SDKStartRecvAudio(int sessionId, int on) {
        return StandInCamSdk.receiveAudio(sessionId, on);
    }

    @Implementation
    protected static int SDKSendAudioToCam(int sessionId, byte[] b, int len, int action) {
        return StandInCamSdk.sendAudio(sessionId, len);
    }

    @Implementation
    protected static int SDKGetStatistic(int sessionId) {
        return StandInCamSdk.statistics(sessionId);
    }

    @Implementation
    protected static int SDKReboot(int sessionId) {
        return StandInCamSdk.reboot(sessionId);
    }

    @Implementation
    protected static int SDKPlaySDVideo(int sessionId, String fileName, int pos) {
        return StandInCamSdk.playSdVideo(sessionId, fileName, pos);
    }

    @Implementation
    protected static int SDKFormatSdcard(int sessionId) {
        return StandInCamSdk.formatSdCard(sessionId);
    }

    @Implementation
    protected static int SDKResetPtz(int sessionId, String data) {
        // The data argument is dropped. The reset command is sent together with the PTZ status
        // notify command, which setWithReport receives as its report command.
        return StandInCamSdk.setWithReport(sessionId, SDK_RESET_PTZ_COMMAND, SDK_RES_NOTIFY_PTZ_STATUS_COMMAND);
    }

    @Implementation
    protected static int SDKSetRun(int sessionId, int run, int timecurr, int timeend, int speed) {
        // Only run is forwarded, with the flag false; timecurr, timeend and speed are dropped.
        // SDKAdvancedNightVision calls the same helper with true.
        return StandInCamSdk.setAnsweredAsResult(sessionId, SDK_SET_RUN_COMMAND, run, false);
    }

    @Implementation
    protected static int SDKAdvancedNightVision(int sessionId, int on) {
        // Uses the same setAnsweredAsResult helper as SDKSetRun, but passes true as the last
        // argument.
        return StandInCamSdk.setAnsweredAsResult(sessionId, SDK_ADVANCED_NIGHT_VISION_COMMAND, on, true);
    }

    // Settings the camera answers a later get with.

    @Implementation
    protected static int SDKBabyCry(int sessionId, int on) {
        // This method and the others in the section pass their value to StandInCamSdk.set under
        // their own command constant. A matching SDKGet method later reads that constant back
        // through StandInCamSdk.get.
        return StandInCamSdk.set(sessionId, SDK_BABY_CRY_COMMAND, on);
    }

    @Implementation
    protected static int SDKBabyCrySensitivity(int sessionId, int level) {
        // The level goes through under its own sensitivity command, separate from the baby-cry
        // on/off switch.
        return StandInCamSdk.set(sessionId, SDK_BABY_CRY_SENSITIVITY_COMMAND, level);
    }

    /**
     * The username is dropped; only the last argument, password, is forwarded.
     */
    @Implementation
    protected static int SDKChangeOnvifPassword(int sessionId, String username, String password) {
        // VNPTCamera.changeOnvifPassword passes the current password first and the new one last.
        return StandInCamSdk.setOnvifPassword(sessionId, password);
    }

    @Implementation
    protected static int SDKNightVision(int sessionId, int value) {
        // The value goes through as given; no range is checked here.
        return StandInCamSdk.set(sessionId, SDK_NIGHT_VISION_COMMAND, value);
    }

    @Implementation
    protected static int SDKSetDeviceSpeakerVolume(int sessionId, int v, int type) {
        // The callers pass the capture level (-1: unchanged) first and the speaker's playback volume last.
        return StandInCamSdk.set(sessionId, SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND, type);
    }

    @Implementation
    protected static int SDKSetFLipping(int sessionId, int value) {
        // The value goes through as given under the flipping command.
        return StandInCamSdk.set(sessionId, SDK_SET_FLIPPING_COMMAND, value);
    }

    @Implementation
    protected static int SDKSetVideoQuality(int sessionId, int quality, int mode) {
        return StandInCamSdk.set(sessionId, SDK_SET_VIDEO_QUALITY_COMMAND, quality);
    }

    @Implementation
    protected static int SDKSetWdr(int sessionId, int on) {
        // The on value goes through as given under the WDR command.
        return StandInCamSdk.set(sessionId, SDK_SET_WDR_COMMAND, on);
    }

    @Implementation
    protected static int SDKSiren(int sessionId, int data) {
        // The data value goes through as given under the siren command.
        return StandInCamSdk.set(sessionId, SDK_SIREN_COMMAND, data);
    }

    @Implementation
    protected static int SDKUpdateListRecordSchedule(int sessionId, String schedule) {
        // This method and the next three pass a String to setRecord instead of set, each under its
        // own command constant.
        return StandInCamSdk.setRecord(sessionId, SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND, schedule);
    }

    @Implementation
    protected static int SDKChangeStorageModeAndRecordQuality(int sessionId, String data) {
        // The data string goes through as given under the storage-mode and record-quality command.
        return StandInCamSdk.setRecord(sessionId, SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND, data);
    }

    @Implementation
    protected static int SDKSetVideoRecordQuality(int sessionId, String param) {
        // The param string goes through as given under the record-quality command.
        return StandInCamSdk.setRecord(sessionId, SDK_SET_VIDEO_RECORD_QUALITY_COMMAND, param);
    }

    @Implementation
    protected static int SDKSetVideoRecordType(int sessionId, String type) {
        // The type string goes through as given under the record-type command.
        return StandInCamSdk.setRecord(sessionId, SDK_SET_VIDEO_RECORD_TYPE_COMMAND, type);
    }

    @Implementation
    protected static int SDKCloudModeQuality(int sessionId, int modeQuality, int highQualityDuration, int embedPicture) {
        // VNPTCamera.setCloudModeQuality passes the cloud switch first.
        return StandInCamSdk.set(sessionId, SDK_CLOUD_MODE_QUALITY_COMMAND, modeQuality);
    }

    @Implementation
    protected static int SDKFireSmokeToggle(int sessionId, int on) {
        // The on value goes through as given under the fire and smoke toggle command.
        return StandInCamSdk.set(sessionId, SDK_FIRE_SMOKE_TOGGLE_COMMAND, on);
    }

    @Implementation
    protected static int SDKIntrusionDetectHoldSec(int sessionId, int zone, int holdTime) {
        // The data argument is null, and the zone and value travel with a field name, here
        // "hold_sec". SDKIntrusionDetectZoneEnable passes "enable" instead, and
        // SDKIntrusionDetectZones passes the whole data string with zone 0 and no field name.
        return StandInCamSdk.setIntrusion(sessionId, SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND, null, zone, "hold_sec",
                holdTime);
    }

    @Implementation
    protected static int SDKIntrusionDetectToggle(int sessionId, int on) {
        // The on/off switch goes through plain set, not setIntrusion, so it is held apart from the
        // per-zone fields.
        return StandInCamSdk.set(sessionId, SDK_INTRUSION_DETECT_TOGGLE_COMMAND, on);
    }

    @Implementation
    protected static int SDKIntrusionDetectZoneEnable(int sessionId, int zone, int value) {
        // Same shape as the hold-time call, but the field name passed is "enable".
        return StandInCamSdk.setIntrusion(sessionId, SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND, null, zone, "enable", value);
    }

    @Implementation
    protected static int SDKIntrusionDetectZones(int sessionId, String data) {
        // The whole zone description goes through as data; zone 0, a null field name and value 0
        // are placeholders.
        return StandInCamSdk.setIntrusion(sessionId, SDK_INTRUSION_DETECT_ZONES_COMMAND, data, 0, null, 0);
    }

    @Implementation
    protected static int SDKOnOffHumanDetect(int sessionId, String on) {
        // Unlike most toggles here, on is a String and is forwarded as that String.
        return StandInCamSdk.set(sessionId, SDK_ONOFF_HUMAN_DETECT_COMMAND, on);
    }

    @Implementation
    protected static int SDKOnOffSmartTracking(int sessionId, int on) {
        // The on value goes through as given under the smart-tracking command.
        return StandInCamSdk.set(sessionId, SDK_ONOFF_SMART_TRACKING_COMMAND, on);
    }

    @Implementation
    protected static int SDKSetOnOffMotionDetection(int sessionId, int enable) {
        // The enable value goes through as given under the motion-detection on/off command.
        return StandInCamSdk.set(sessionId, SDK_SET_ONOFF_MOTION_DETECTION_COMMAND, enable);
    }

    @Implementation
    protected static int SDKSetOnvif(int sessionId, int value) {
        // The value goes through under the ONVIF on/off command; the password is set separately
        // through SDKChangeOnvifPassword.
        return StandInCamSdk.set(sessionId, SDK_ONVIF_ON_OFF_COMMAND, value);
    }

    @Implementation
    protected static int SDKSetScheduleMotionDetection(int sessionId, String schedule) {
        // The schedule string goes through unparsed.
        return StandInCamSdk.set(sessionId, SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND, schedule);
    }

    @Implementation
    protected static int SDKSetSpeakerMotionDetection(int sessionId, int onOff) {
        // The onOff value goes through as given under the motion-detection speaker command.
        return StandInCamSdk.set(sessionId, SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND, onOff);
    }

    @Implementation
    protected static int SDKStartStopPlayback(int sessionId, int on) {
        // Goes to its own StandInCamSdk method rather than to set, and the on value is forwarded
        // as given.
        return StandInCamSdk.startStopPlayback(sessionId, on);
    }

    // Settings the camera only acknowledges.

    @Implementation
    protected static int SDKLiveViewRecord(int sessionId, int on) {
        // Goes to a dedicated liveViewRecord call rather than set, and on is forwarded.
        return StandInCamSdk.liveViewRecord(sessionId, on);
    }

    @Implementation
    protected static int SDKLiveviewQuality(int sessionId, int value, int mode) {
        return StandInCamSdk.set(sessionId, SDK_LIVEVIEW_QUALITY_COMMAND, null);
    }

    @Implementation
    protected static int SDKSerialLog(int sessionId, int data) {
        // Null is passed instead of data.
        return StandInCamSdk.set(sessionId, SDK_SERIAL_LOG_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetDeviceAlarmVolume(int sessionId, int volume) {
        // Null is passed instead of volume.
        return StandInCamSdk.set(sessionId, SDK_SET_DEVICE_ALARM_VOLUME_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetNetwork(int sessionId, int mode, String name, String ipAddress, String subnetMask,
                                       String defaultGateway, String preferDns) {
        // VNPTCamera.setNetWork passes the mode, address, gateway, netmask, DNS 1 and DNS 2, in that order.
        return StandInCamSdk.setNetwork(sessionId, mode, name, ipAddress, subnetMask, defaultGateway, preferDns);
    }

    @Implementation
    protected static int SDKSetOnOffMotionNotification(int sessionId, int data) {
        // Null is passed instead of data.
        return StandInCamSdk.set(sessionId, SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetRecordSdMode(int sessionId, int on) {
        // Null is passed instead of on.
        return StandInCamSdk.set(sessionId, SDK_SET_RECORD_SD_MODE_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetSensiMotionDetection(int sessionId, int nLevel) {
        // Unlike most calls in this section, nLevel is forwarded rather than replaced by null.
        return StandInCamSdk.set(sessionId, SDK_SET_SENSI_MOTION_DETECTION_COMMAND, nLevel);
    }

    @Implementation
    protected static int SDKSetSleepMode(int sessionId, int data) {
        // Null is passed instead of data.
        return StandInCamSdk.set(sessionId, SDK_SET_SLEEP_MODE_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetTimezone(int sessionId, int timezone) {
        // Null is passed instead of timezone.
        return StandInCamSdk.set(sessionId, SDK_SET_TIMEZONE_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetUrlServer(int sessionId, String pushKey, String url1, String url2, String url3) {
        // The push key and all three URLs are left out, and the command constant used is
        // SDK_SET_PHP_SERVER_COMMAND.
        return StandInCamSdk.set(sessionId, SDK_SET_PHP_SERVER_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetVideoStorageMode(int sessionId, int recCycle) {
        // Null is passed instead of recCycle.
        return StandInCamSdk.set(sessionId, SDK_SET_VIDEO_STORAGE_MODE_COMMAND, null);
    }

    @Implementation
    protected static int SDKSetWifi(int sessionId, String ssid, String password, int securityType) {
        // securityType is dropped; only the SSID and password are forwarded.
        return StandInCamSdk.setWifi(sessionId, ssid, password);
    }

    @Implementation
    protected static int SDKSetZoneMotionDetection(int sessionId, String param) {
        // The param string is forwarded rather than replaced by null.
        return StandInCamSdk.set(sessionId, SDK_SET_ZONE_MOTION_DETECTION_COMMAND, param);
    }

    @Implementation
    protected static int SDKStartSendAudio(int sessionId, int codec, int samplerate) {
        return StandInCamSdk.set(sessionId, SDK_START_SEND_AUDIO_COMMAND, null);
    }

    @Implementation
    protected static int SDKUpdateFw(int sessionId, String url) {
        // The firmware URL goes through unchanged to updateFirmware.
        return StandInCamSdk.updateFirmware(sessionId, url);
    }

    // Gets: answered from the camera's state.

    @Implementation
    protected static int SDKGetAdvancedNightVision(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_ADVANCED_NIGHT_VISION_COMMAND);
    }

    @Implementation
    protected static int SDKGetAllVideoTime(int sessionId, int start, int end, int type, int page) {
        // VNPTCamera.getAllVideoTime passes the range (seconds), the event type (-1: all) and the page.
        return StandInCamSdk.listRecordings(sessionId, start, end, page);
    }

    @Implementation
    protected static int SDKGetBabyCry(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_BABY_CRY_COMMAND);
    }

    @Implementation
    protected static int SDKGetBabyCrySensitivity(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_BABY_CRY_SENSITIVITY_COMMAND);
    }

    @Implementation
    protected static int SDKGetDeviceInfo(int sessionId) {
        // The device-info request goes through StandInCamSdk.get like the other getters.
        return StandInCamSdk.get(sessionId, SDK_GET_DEVICEINFO_COMMAND);
    }

    @Implementation
    protected static int SDKGetDeviceSpeakerVolume(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND);
    }

    @Implementation
    protected static int SDKGetFLipping(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_FLIPPING_COMMAND);
    }

    @Implementation
    protected static int SDKGetFireSmoke(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_FIRE_SMOKE_COMMAND);
    }

    @Implementation
    protected static int SDKGetIntrusionDetect(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_INTRUSION_DETECT_COMMAND);
    }

    @Implementation
    protected static int SDKGetListMDNotification(int sessionId) {
        // Uses SDK_LIST_MD_NOTI_COMMAND, the command name that breaks from the GET_ pattern used
        // elsewhere.
        return StandInCamSdk.get(sessionId, SDK_LIST_MD_NOTI_COMMAND);
    }

    @Implementation
    protected static int SDKGetListRecordSchedule(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_LIST_RECORD_SCHEDULE_COMMAND);
    }

    @Implementation
    protected static int SDKGetNightvisionMode(int sessionId) {
        // Reads back under SDK_GET_NIGHT_VISION_COMMAND, which pairs with the command that
        // SDKNightVision sets.
        return StandInCamSdk.get(sessionId, SDK_GET_NIGHT_VISION_COMMAND);
    }

    @Implementation
    protected static int SDKGetOnvifInfo(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_ONVIF_INFO_COMMAND);
    }

    @Implementation
    protected static int SDKGetRssi(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_RSSI_COMMAND);
    }

    @Implementation
    protected static int SDKGetSiren(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_SIREN_COMMAND);
    }

    @Implementation
    protected static int SDKGetVideoQuality(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_VIDEO_QUALITY_COMMAND);
    }

    @Implementation
    protected static int SDKGetVideoRecordType(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_VIDEO_RECORD_TYPE_COMMAND);
    }

    @Implementation
    protected static int SDKGetCloudModeQuality(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_CLOUD_MODE_QUALITY_COMMAND);
    }

    @Implementation
    protected static int SDKGetVideoRecordQuality(int sessionId) {
        // The constant name puts RECORD before VIDEO, the reverse of the method name.
        return StandInCamSdk.get(sessionId, SDK_GET_RECORD_VIDEO_QUALITY_COMMAND);
    }

    @Implementation
    protected static int SDKGetWdr(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_WDR_COMMAND);
    }

    @Implementation
    protected static int SDKGetWifiList(int sessionId) {
        return StandInCamSdk.get(sessionId, SDK_GET_WIFI_SCAN_COMMAND);
    }

    @Implementation
    protected static int SDKGetZoneMDNotification(int sessionId) {
        // Uses SDK_ZONE_MD_NOTI_COMMAND, which also breaks from the GET_ pattern.
        return StandInCamSdk.get(sessionId, SDK_ZONE_MD_NOTI_COMMAND);
    }

    @Implementation
    protected static int SDKStatusOnvifPass(int sessionId) {
        // Reads the ONVIF password status, which pairs with SDKChangeOnvifPassword.
        return StandInCamSdk.get(sessionId, SDK_ONVIF_STATUS_PASS_COMMAND);
    }
}
