/*
 * Gathers standalone helpers that connect the camera SDK's device, player, date and audio types.
 * mappingDeviceInfo copies a device report onto an OHCameraInfo one field at a time, turning raw
 * values into the SDK's status, night-mode, network and quality types. seekToTime blocks negative
 * seek times on a libVLC player. convertTimestampToDatePickerDay turns epoch milliseconds into a
 * calendar day for the picker. setAudioTrack pairs a system mute or unmute with pausing or playing
 * the audio track of the shared OHAudioManager.sharedInstance, which is the only shared object
 * these functions use.
 */
package vn.briveren.camera.ohvnptcamerasdk

import android.media.AudioManager
import com.soldadex.model.DeviceInfo
import java.util.Calendar
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStatus.Companion.toStatus
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig.Companion.changeToOnvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay
import org.videolan.libvlc.MediaPlayer

/**
 * Returns a new list with the same elements, so later changes to the copy do not affect the
 * receiver.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

/**
 * Overwrites the receiver's fields in place with the values from one device report.
 */
fun OHCameraInfo.mappingDeviceInfo(ohDeviceInfo: DeviceInfo) {
    this.ssid = ohDeviceInfo.ssid
    // The local and public IP both take the single ip value that the report carries.
    this.ipLocal = ohDeviceInfo.ip
    this.ipPublic = ohDeviceInfo.ip
    this.mac = ohDeviceInfo.mac
    this.sdcardStorage = SDCardStorage(
        sdcardTotal = ohDeviceInfo.sdCardInfo.total, sdcardFree = ohDeviceInfo.sdCardInfo.free
    )
    // With a card plugged in, the status shows whether the card reports any total space. A false
    // or null plug flag always gives the status for false.
    this.sdStatus = if (ohDeviceInfo.sdCardInfo.plug == true) {
        (ohDeviceInfo.sdCardInfo.total.toInt() > 0).toStatus()
    } else {
        (ohDeviceInfo.sdCardInfo.plug == true).toStatus()
    }
    this.timezone = ohDeviceInfo.timezone
    this.ptzSupport = ohDeviceInfo.ptzSupport
    this.audioCodec = ohDeviceInfo.audioCodec
    this.buildTime = ohDeviceInfo.buildTime
    this.netmask = ohDeviceInfo.netmask
    this.gateway = ohDeviceInfo.gateway
    this.networkType = ohDeviceInfo.networkType
    this.ssid = ohDeviceInfo.ssid
    this.uid = ohDeviceInfo.uid
    this.storageMode = ohDeviceInfo.storageMode
    this.recordQuality = ohDeviceInfo.recordQuality
    this.flip = ohDeviceInfo.flip
    this.videoCodec = ohDeviceInfo.videoCodec
    this.speakerVolume = ohDeviceInfo.speakerVolume
    this.captureVolume = ohDeviceInfo.captureVolume
    this.humanDetection = ohDeviceInfo.humanDetection
    this.humanTracking = ohDeviceInfo.humanTracking
    this.smartTracking = ohDeviceInfo.smartTracking
    this.soundDetection = ohDeviceInfo.soundDetection
    this.wdr = ohDeviceInfo.wdr
    this.setWifi = ohDeviceInfo.setWifi
    this.deviceType = ohDeviceInfo.deviceType
    this.firmwareVersion = ohDeviceInfo.firmwareVersion
    this.notificationMD = ohDeviceInfo.notificationMD
    // Night mode is looked up from the string form of the value, and a null mode stays null
    // instead of taking a default.
    this.nightVisionMode = ohDeviceInfo.nightVisionMode?.toString()
        ?.let { NightMode.getNightMode(it) }
    this.sirenControl = ohDeviceInfo.sirenControl
    this.model = ohDeviceInfo.model
    this.version = ohDeviceInfo.version
    this.vendor = ohDeviceInfo.vendor
    this.status = ohDeviceInfo.status
    this.rebootSupport = ohDeviceInfo.rebootSupport
    this.resetFactorySupport = ohDeviceInfo.resetFactorySupport
    // A null method, or a conversion that returns null, falls back to DYNAMIC_IP.
    this.networkMethod =
        ohDeviceInfo.networkMethod?.changeToOnvifIpTypeConfig()
            ?: OvifIpTypeConfig.DYNAMIC_IP
    this.networkState = ohDeviceInfo.networkState
    this.dns1 = ohDeviceInfo.dns1
    this.dns2 = ohDeviceInfo.dns2
    this.onvif = ohDeviceInfo.onvif
    this.nnSetting = ohDeviceInfo.nnSetting
    this.deviceName = ohDeviceInfo.deviceName
    this.motionDetection = ohDeviceInfo.motionDetection
    this.recordEnable = ohDeviceInfo.recordEnable
    this.recordMode = ohDeviceInfo.recordMode
    this.hwVersion = ohDeviceInfo.hwVersion
    this.eventServer = ohDeviceInfo.eventServer
    this.ntpServer = ohDeviceInfo.ntpServer
    // A missing or unrecognised max resolution falls back to FHD; names match ignoring case and
    // the leading underscore, so "2k" gives _2K.
    this.maxResolution =
        ohDeviceInfo.maxRes?.let { res ->
            OHCameraVideoQuality.values().firstOrNull { it.name.removePrefix("_").equals(res.trim().removePrefix("_"), ignoreCase = true) }
        } ?: OHCameraVideoQuality.FHD
    this.twoWay = ohDeviceInfo.twoWay
    this.serialLog = ohDeviceInfo.serialLog
    this.advancedNightVision = ohDeviceInfo.advancedNightVision
    this.recordDualMode = ohDeviceInfo.recordDualMode
    this.cloudServer = ohDeviceInfo.cloudServer
    this.cloudMode = ohDeviceInfo.cloudMode
    this.cloudQuality = ohDeviceInfo.cloudQuality
    this.babyCry = ohDeviceInfo.babyCry
    this.babyCrySensitivity = ohDeviceInfo.babyCrySensitivity
    this.intrusionDetect = ohDeviceInfo.intrusionDetect
    this.fireDetection = ohDeviceInfo.fireDetection
    this.hqhc = ohDeviceInfo.hqhc
}

/**
 * Moves the player to an absolute position in milliseconds. A negative time is logged and ignored,
 * so the current position stays the same.
 */
fun MediaPlayer.seekToTime(timeInMs: Long) {
    if (timeInMs < 0) {
        OHCamSDKLogger.e("MediaPlayer", "Time must be non-negative")
        return
    }
    this.time = timeInMs
}

/**
 * A null timestamp gives the default day, with every date field at -1. Otherwise the time is read
 * in the device's default time zone.
 */
fun convertTimestampToDatePickerDay(timestamp: Long?): DatePickerDay {
    if (timestamp == null) return DatePickerDay()

    return Calendar.getInstance().let {
        it.timeInMillis = timestamp
        // Calendar months start at 0, so the +1 gives the 1-based month the picker uses: 0 becomes
        // 1 for January.
        DatePickerDay(
            day = it.get(Calendar.DATE),
            month = it.get(Calendar.MONTH) + 1,
            year = it.get(Calendar.YEAR),
        )
    }
}

/**
 * Enabling starts the shared track first and then unmutes with an audible cue. Disabling mutes
 * first, with sound and vibration feedback removed, and then pauses the track.
 */
fun AudioManager.setAudioTrack(isEnable: Boolean) {
    if (isEnable) {
        OHAudioManager.sharedInstance.playAudioTrack()
        adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
    } else {
        adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        OHAudioManager.sharedInstance.pauseAudioTrack()
    }
}
