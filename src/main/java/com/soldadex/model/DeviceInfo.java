/*
 * Holds the settings and status values of one device as read from a JSON object by Gson, and can
 * be written back to JSON the same way. Each field maps to one JSON key: annotated fields use the
 * string in their @SerializedName, and the rest use the field name itself. Every field is a boxed
 * type or object, so a key missing from the JSON leaves the field null rather than false or zero.
 * The nested SDCardInfo holds the object under "sd_card". No method checks or converts values;
 * getters and setters only read and write the fields.
 */
package com.soldadex.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    /**
     * Gson matches the JSON key to this field by the annotation string, not the Java name.
     * Renaming the field keeps the key "video_codec", while editing the annotation string changes
     * which key is read and written.
     */
    @SerializedName("video_codec")
    private Integer videoCodec;

    @SerializedName("max_res")
    private String maxRes;

    @SerializedName("audio_codec")
    private Integer audioCodec;

    @SerializedName("device_name")
    private String deviceName;

    /**
     * This is a boxed Boolean, so a missing key leaves it null. Unboxing it directly, as in if
     * (info.getTwoWay()), then throws NullPointerException.
     */
    @SerializedName("twoway")
    private Boolean twoWay;

    @SerializedName("baby_cry_sensitivity")
    private Integer babyCrySensitivity;

    /**
     * The DNS, gateway, netmask and server addresses are kept as raw strings, and nothing here
     * checks their format.
     */
    @SerializedName("dns1")
    private String dns1;

    @SerializedName("resetfactory_support")
    private Boolean resetFactorySupport;

    /**
     * With no annotation, Gson uses the field name "vendor" as the key under its default naming
     * policy. Renaming this field changes the JSON key, so existing payloads would then leave it
     * null.
     */
    private String vendor;

    @SerializedName("speaker_volume")
    private Integer speakerVolume;

    @SerializedName("record_mode")
    private Integer recordMode;


    @SerializedName("event_server")
    private String eventServer;

    @SerializedName("cloud_mode")
    private Integer cloudMode;

    @SerializedName("firmware_version")
    private String firmwareVersion;

    @SerializedName("advanced_night_vision")
    private Integer advancedNightVision;

    @SerializedName("wdr")
    private Boolean wdr;

    @SerializedName("capture_volume")
    private Integer captureVolume;

    @SerializedName("ntp_server")
    private String ntpServer;

    /**
     * This field is read from the key "hqhc", spelled exactly as the field is, because it carries
     * no annotation.
     */
    private Boolean hqhc;

    @SerializedName("smart_tracking")
    private Boolean smartTracking;

    private String model;

    @SerializedName("motion_detection")
    private Boolean motionDetection;

    @SerializedName("reboot_support")
    private Boolean rebootSupport;

    /**
     * The JSON key is "dualmode", although the field is named recordDualMode. Searching a payload
     * for the field name will not find it.
     */
    @SerializedName("dualmode")
    private Boolean recordDualMode;

    @SerializedName("sound_detection")
    private Boolean soundDetection;

    @SerializedName("dns2")
    private String dns2;

    /**
     * This nested JSON object is decoded into SDCardInfo. If "sd_card" is missing or null, the
     * whole reference is null, so callers must check it before reading free, plug or total.
     */
    @SerializedName("sd_card")
    private SDCardInfo sdCardInfo;

    @SerializedName("cloud_quality")
    private Integer cloudQuality;

    @SerializedName("flip")
    private Boolean flip;

    @SerializedName("gateway")
    private String gateway;

    @SerializedName("record_enable")
    private Boolean recordEnable;

    /**
     * IP, version, timezone, status and MAC have no annotation and are matched by their exact,
     * case-sensitive field names. A payload key "ip", for example, would not fill this field.
     */
    private String IP;

    private String version;

    /**
     * The key is "noti_md", which differs from the field name, so payloads must be matched by the
     * annotation string.
     */
    @SerializedName("noti_md")
    private Boolean notificationMD;

    @SerializedName("human_detection")
    private Boolean humanDetection;

    /**
     * The annotation repeats the field name, so the key stays "UID" even if the field is renamed.
     */
    @SerializedName("UID")
    private String UID;

    @SerializedName("baby_cry")
    private Boolean babyCry;

    @SerializedName("serial_log")
    private Boolean serialLog;

    @SerializedName("device_type")
    private String deviceType;

    private String timezone;

    @SerializedName("storage_mode")
    private Integer storageMode;

    @SerializedName("onvif")
    private Boolean onvif;

    @SerializedName("human_tracking")
    private Boolean humanTracking;

    private String status;

    @SerializedName("fire_detection")
    private Boolean fireDetection;

    @SerializedName("hw_version")
    private String hwVersion;

    @SerializedName("siren_control")
    private Boolean sirenControl;

    @SerializedName("cloud_server")
    private Integer cloudServer;

    /**
     * This field is decoded as Integer, not Boolean, so a JSON true or false under "ptz_support"
     * makes Gson throw while decoding. The class gives no meaning to particular numbers.
     */
    @SerializedName("ptz_support")
    private Integer ptzSupport;

    @SerializedName("set_wifi")
    private Boolean setWifi;

    @SerializedName("nightvision_mode")
    private Integer nightVisionMode;

    @SerializedName("netmask")
    private String netmask;

    @SerializedName("SSID")
    private String SSID;

    @SerializedName("nn_setting")
    private Boolean nnSetting;

    @SerializedName("record_quality")
    private Integer recordQuality;

    @SerializedName("intrusion_detect")
    private Boolean intrusionDetect;

    /**
     * The build time is kept as the raw string, and it is not parsed into a date here.
     */
    @SerializedName("build_time")
    private String buildTime;

    @SerializedName("network_method")
    private Integer networkMethod;

    @SerializedName("network_state")
    private Integer networkState;

    @SerializedName("network_type")
    private Integer networkType;

    private String MAC;

    /**
     * Each getter returns the stored value as is, with no default substituted. Callers must handle
     * null for any key the device did not send before comparing or unboxing.
     */
    public Integer getAdvancedNightVision() {
        return advancedNightVision;
    }

    public Integer getAudioCodec() {
        return audioCodec;
    }

    /**
     * For example, a payload without "baby_cry" makes this return null.
     * Boolean.TRUE.equals(getBabyCry()) yields false for it, while a bare boolean use throws.
     */
    public Boolean getBabyCry() {
        return babyCry;
    }

    public Integer getBabyCrySensitivity() {
        return babyCrySensitivity;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public Integer getCaptureVolume() {
        return captureVolume;
    }

    public Integer getCloudMode() {
        return cloudMode;
    }

    public Integer getCloudQuality() {
        return cloudQuality;
    }

    public Integer getCloudServer() {
        return cloudServer;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getEventServer() {
        return eventServer;
    }

    public Boolean getFireDetection() {
        return fireDetection;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public Boolean getFlip() {
        return flip;
    }

    public String getGateway() {
        return gateway;
    }

    public Boolean getHqhc() {
        return hqhc;
    }

    public Boolean getHumanDetection() {
        return humanDetection;
    }

    public Boolean getHumanTracking() {
        return humanTracking;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public String getIP() {
        return IP;
    }

    public Boolean getIntrusionDetect() {
        return intrusionDetect;
    }

    public String getMAC() {
        return MAC;
    }

    public String getMaxRes() {
        return maxRes;
    }

    public String getModel() {
        return model;
    }

    public Boolean getMotionDetection() {
        return motionDetection;
    }

    public String getNetmask() {
        return netmask;
    }

    public Integer getNetworkMethod() {
        return networkMethod;
    }

    public Integer getNetworkState() {
        return networkState;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    public Integer getNightVisionMode() {
        return nightVisionMode;
    }

    public Boolean getNnSetting() {
        return nnSetting;
    }

    public Boolean getNotificationMD() {
        return notificationMD;
    }

    public String getNtpServer() {
        return ntpServer;
    }

    public Boolean getOnvif() {
        return onvif;
    }

    public Integer getPtzSupport() {
        return ptzSupport;
    }

    public Boolean getRebootSupport() {
        return rebootSupport;
    }

    public Boolean getRecordDualMode() {
        return recordDualMode;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public Integer getRecordMode() {
        return recordMode;
    }

    public Integer getRecordQuality() {
        return recordQuality;
    }

    public Boolean getResetFactorySupport() {
        return resetFactorySupport;
    }

    public String getSSID() {
        return SSID;
    }

    /**
     * This returns the same SDCardInfo instance held here, not a copy. Setters called on the
     * result therefore change this DeviceInfo's data too.
     */
    public SDCardInfo getSdCardInfo() {
        return sdCardInfo;
    }

    public Boolean getSerialLog() {
        return serialLog;
    }

    public Boolean getSetWifi() {
        return setWifi;
    }

    public Boolean getSirenControl() {
        return sirenControl;
    }

    public Boolean getSmartTracking() {
        return smartTracking;
    }

    public Boolean getSoundDetection() {
        return soundDetection;
    }

    public Integer getSpeakerVolume() {
        return speakerVolume;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStorageMode() {
        return storageMode;
    }

    public String getTimezone() {
        return timezone;
    }

    public Boolean getTwoWay() {
        return twoWay;
    }

    public String getUID() {
        return UID;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    public Integer getVideoCodec() {
        return videoCodec;
    }

    public Boolean getWdr() {
        return wdr;
    }

    /**
     * Setters assign the argument directly, with no range, format or null check. When this object
     * is serialized by Gson, fields set to null are left out of the JSON unless null serialization
     * is enabled on the Gson instance.
     */
    public void setAdvancedNightVision(Integer advancedNightVision) {
        this.advancedNightVision = advancedNightVision;
    }

    public void setAudioCodec(Integer audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setBabyCry(Boolean babyCry) {
        this.babyCry = babyCry;
    }

    public void setBabyCrySensitivity(Integer babyCrySensitivity) {
        this.babyCrySensitivity = babyCrySensitivity;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public void setCaptureVolume(Integer captureVolume) {
        this.captureVolume = captureVolume;
    }

    public void setCloudMode(Integer cloudMode) {
        this.cloudMode = cloudMode;
    }

    public void setCloudQuality(Integer cloudQuality) {
        this.cloudQuality = cloudQuality;
    }

    public void setCloudServer(Integer cloudServer) {
        this.cloudServer = cloudServer;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setEventServer(String eventServer) {
        this.eventServer = eventServer;
    }

    public void setFireDetection(Boolean fireDetection) {
        this.fireDetection = fireDetection;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFlip(Boolean flip) {
        this.flip = flip;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setHqhc(Boolean hqhc) {
        this.hqhc = hqhc;
    }

    public void setHumanDetection(Boolean humanDetection) {
        this.humanDetection = humanDetection;
    }

    public void setHumanTracking(Boolean humanTracking) {
        this.humanTracking = humanTracking;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setIntrusionDetect(Boolean intrusionDetect) {
        this.intrusionDetect = intrusionDetect;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setMaxRes(String maxRes) {
        this.maxRes = maxRes;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMotionDetection(Boolean motionDetection) {
        this.motionDetection = motionDetection;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public void setNetworkMethod(Integer networkMethod) {
        this.networkMethod = networkMethod;
    }

    public void setNetworkState(Integer networkState) {
        this.networkState = networkState;
    }

    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    public void setNightVisionMode(Integer nightVisionMode) {
        this.nightVisionMode = nightVisionMode;
    }

    public void setNnSetting(Boolean nnSetting) {
        this.nnSetting = nnSetting;
    }

    public void setNotificationMD(Boolean notificationMD) {
        this.notificationMD = notificationMD;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }

    public void setOnvif(Boolean onvif) {
        this.onvif = onvif;
    }

    public void setPtzSupport(Integer ptzSupport) {
        this.ptzSupport = ptzSupport;
    }

    public void setRebootSupport(Boolean rebootSupport) {
        this.rebootSupport = rebootSupport;
    }

    public void setRecordDualMode(Boolean recordDualMode) {
        this.recordDualMode = recordDualMode;
    }

    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    public void setRecordMode(Integer recordMode) {
        this.recordMode = recordMode;
    }

    public void setRecordQuality(Integer recordQuality) {
        this.recordQuality = recordQuality;
    }

    public void setResetFactorySupport(Boolean resetFactorySupport) {
        this.resetFactorySupport = resetFactorySupport;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    /**
     * This stores the given reference rather than a copy, so later changes to that SDCardInfo show
     * through here. Passing null drops the card data, and "sd_card" is then omitted on output
     * under Gson's default settings.
     */
    public void setSdCardInfo(SDCardInfo sdCardInfo) {
        this.sdCardInfo = sdCardInfo;
    }

    public void setSerialLog(Boolean serialLog) {
        this.serialLog = serialLog;
    }

    public void setSetWifi(Boolean setWifi) {
        this.setWifi = setWifi;
    }

    public void setSirenControl(Boolean sirenControl) {
        this.sirenControl = sirenControl;
    }

    public void setSmartTracking(Boolean smartTracking) {
        this.smartTracking = smartTracking;
    }

    public void setSoundDetection(Boolean soundDetection) {
        this.soundDetection = soundDetection;
    }

    public void setSpeakerVolume(Integer speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorageMode(Integer storageMode) {
        this.storageMode = storageMode;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTwoWay(Boolean twoWay) {
        this.twoWay = twoWay;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoCodec(Integer videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setWdr(Boolean wdr) {
        this.wdr = wdr;
    }

    /**
     * Being static, this class needs no enclosing DeviceInfo instance, so Gson can build it on its
     * own. Its fields map to the keys "free", "plug" and "total" by field name, with no
     * annotations.
     */
    public static class SDCardInfo {
        /**
         * Because free and total are Integer, a JSON number above 2147483647 fails decoding
         * instead of being truncated. Nothing here relates the two values, so free is not checked
         * against total.
         */
        private Integer free;
        private Boolean plug;
        private Integer total;

        /**
         * Each getter returns null when its key was absent. To get used space, subtract free from
         * total only after both are non-null; for example, total 32000 and free 12000 give 20000.
         */
        public Integer getFree() {
            return free;
        }

        /**
         * Null is distinct from false here: null means the key was missing or null in the payload,
         * while false means the payload held false.
         */
        public Boolean getPlug() {
            return plug;
        }

        public Integer getTotal() {
            return total;
        }

        /**
         * These setters are plain assignments with no range check, so a negative or null value is
         * stored as given.
         */
        public void setFree(Integer free) {
            this.free = free;
        }

        public void setPlug(Boolean plug) {
            this.plug = plug;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
