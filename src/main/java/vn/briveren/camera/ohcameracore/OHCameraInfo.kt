/*
 * A mutable holder for a camera's reported settings and status, with one property per setting.
 * Every property is nullable and starts null, so null means "not reported yet", except
 * networkMethod, which is never null. Callers fill properties one at a time, or copy the network
 * and ONVIF block from an OnvifConfigModel in one step through mappingOnvifConfig. Nothing resets
 * the object, so values persist until overwritten. toString renders the whole state for logging.
 */
package vn.briveren.camera.ohcameracore

import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage

class OHCameraInfo {
    var ssid:String? = null
    var ipLocal:String? = null
    var ipPublic:String? = null
    var mac:String? = null
    var sdcardStorage:SDCardStorage? = null
    var sdStatus:SDCardStatus? = null
    var timezone:String? = null
    var ptzSupport:Int? = null
    var audioCodec:Int? = null
    var buildTime:String? = null
    var netmask:String? = null
    var gateway:String? = null
    var networkType:Int? = null
    var uid:String? = null
    var storageMode:Int? = null
    var recordQuality:Int? = null
    var flip:Boolean? = null
    var videoCodec:Int? = null
    var speakerVolume:Int? = null
    var captureVolume:Int? = null
    var humanDetection:Boolean? = null
    var humanTracking:Boolean? = null
    var smartTracking:Boolean? = null
    var soundDetection:Boolean? = null
    var wdr:Boolean? = null
    var setWifi:Boolean? = null
    var deviceType:String? = null
    var firmwareVersion:String? = null
    var notificationMD:Boolean? = null
    var resolution:OHCameraVideoQuality? = null
    var maxResolution:OHCameraVideoQuality? = null
    var nightVisionMode:NightMode? = null
    var sirenControl:Boolean? = null
    var model:String? = null
    var version:String? = null
    var vendor:String? = null
    var status:String? = null
    var rebootSupport:Boolean? = null
    var resetFactorySupport:Boolean? = null
    /**
     * This is the only non-nullable property. It starts as DYNAMIC_IP, so readers get a usable
     * addressing mode even before any ONVIF config has been mapped, and mappingOnvifConfig
     * replaces it with the config's type.
     */
    var networkMethod:OvifIpTypeConfig = OvifIpTypeConfig.DYNAMIC_IP
    var networkState:Int? = null
    var dns1: String? = null
    var dns2: String? = null
    var onvif: Boolean? = null
    var nnSetting:Boolean? = null
    var deviceName:String? = null
    var motionDetection:Boolean? = null
    var recordEnable:Boolean? = null
    var recordMode:Int? = null
    var hwVersion:String? = null
    var eventServer:String? = null
    var ntpServer: String? = null
    var twoWay:Boolean? = null
    var onvifAddress:String? = null
    var serialLog:Boolean? = null
    var advancedNightVision:Int? = null
    var recordDualMode:Boolean? = null
    var cloudServer:Int? = null
    var cloudMode:Int? = null
    var cloudQuality:Int? = null
    var babyCry:Boolean? = null
    var babyCrySensitivity:Int? = null
    var intrusionDetect:Boolean? = null
    var fireDetection:Boolean? = null
    var hqhc:Boolean? = null

    /**
     * Overwrites exactly seven properties with the config's values, without checking whether this
     * object already held them. The config's ipAddress goes into onvifAddress, not ipLocal or
     * ipPublic, so the plain IP properties keep their earlier values. Every other property is left
     * untouched, so calling this after a full device load merges the ONVIF block into the existing
     * state instead of replacing it.
     */
    fun mappingOnvifConfig(config:OnvifConfigModel) {
        this.onvif = config.onvif
        this.networkMethod = config.type
        this.onvifAddress = config.ipAddress
        this.netmask = config.subnetMask
        this.gateway = config.gateway
        this.dns1 = config.dns1
        this.dns2 = config.dns2
    }

    /**
     * This is a plain class, not a data class, so the string is maintained by hand. It lists every
     * property in declaration order, and a new property will not show up in logs until it is added
     * here.
     */
    override fun toString(): String {
        return "OHCameraInfo(ssid=$ssid, ipLocal=$ipLocal, ipPublic=$ipPublic, mac=$mac, sdcardStorage=$sdcardStorage, sdStatus=$sdStatus, timezone=$timezone, ptzSupport=$ptzSupport, audioCodec=$audioCodec, buildTime=$buildTime, netmask=$netmask, gateway=$gateway, networkType=$networkType, uid=$uid, storageMode=$storageMode, recordQuality=$recordQuality, flip=$flip, videoCodec=$videoCodec, speakerVolume=$speakerVolume, captureVolume=$captureVolume, humanDetection=$humanDetection, humanTracking=$humanTracking, smartTracking=$smartTracking, soundDetection=$soundDetection, wdr=$wdr, setWifi=$setWifi, deviceType=$deviceType, firmwareVersion=$firmwareVersion, notificationMD=$notificationMD, resolution=$resolution, maxResolution=$maxResolution, nightVisionMode=$nightVisionMode, sirenControl=$sirenControl, model=$model, version=$version, vendor=$vendor, status=$status, rebootSupport=$rebootSupport, resetFactorySupport=$resetFactorySupport, networkMethod=$networkMethod, networkState=$networkState, dns1=$dns1, dns2=$dns2, onvif=$onvif, nnSetting=$nnSetting, deviceName=$deviceName, motionDetection=$motionDetection, recordEnable=$recordEnable, recordMode=$recordMode, hwVersion=$hwVersion, eventServer=$eventServer, ntpServer=$ntpServer, twoWay=$twoWay, onvifAddress=$onvifAddress, serialLog=$serialLog, advancedNightVision=$advancedNightVision, recordDualMode=$recordDualMode, cloudServer=$cloudServer, cloudMode=$cloudMode, cloudQuality=$cloudQuality, babyCry=$babyCry, babyCrySensitivity=$babyCrySensitivity, intrusionDetect=$intrusionDetect, fireDetection=$fireDetection, hqhc=$hqhc)"
    }


}
