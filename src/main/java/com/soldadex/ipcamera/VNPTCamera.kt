/*
 * Wraps a native camera SDK for one camera identified by an id and password. The caller runs init,
 * then connect, and the SDK answers through the SDKCallback methods, which store the session
 * handle and pass each event to every registered CameraCallback. Nearly every command method
 * checks sessionHandle first and returns -1 without touching SdkInterface while it is still -1. So
 * commands reach the device only after a callback such as onConnect, or setSessionHandle, has
 * supplied a handle. Audio and video flags are kept locally so that a requested audio stream can
 * be started once video reception is confirmed.
 */
package com.soldadex.ipcamera

import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Open class that registers itself with SdkInterface as the SDKCallback for its instance and
 * relays events to listeners. The constructor parameters shadow the private id and password
 * properties, which is why the init block assigns them through this@VNPTCamera.
 */
open class VNPTCamera(id: String, password: String) : SDKCallback {
    /**
     * Stays 0 until setAudio runs, and 1 means audio is wanted. onCommandSetResult reads it to
     * start audio reception after video reception succeeds.
     */
    private var audioEnable = 0
    /**
     * Set true by connect and reconnect. Cleared by onConnect, onConnectionLoss, disconnect and
     * the loss-of-connection command result.
     */
    private var isConnecting = false
    private var instanceID = -1
    /**
     * -1 means no session, and every guarded command returns -1 while it holds this value. It is
     * written only by the callbacks and setSessionHandle, never by connect itself.
     */
    private var sessionHandle = -1
    private var commandID = -1
    private var status = -1
    /**
     * Starts at -1 rather than 0, and onConnect puts it back to -1. So isVideoEnable stays false
     * until setVideo(true) is called for the new connection.
     */
    private var videoEnable = -1
    private var id = ""
    private var password = ""
    /**
     * Initialized during construction by a native call. This works because the companion's library
     * loads run at class initialization, before any instance exists.
     */
    private var VNPTCameraKey = getVNPTCameraKey()


    companion object {
        // Runs once per process when the class is initialized. If a library cannot be found,
        // loadLibrary throws UnsatisfiedLinkError and the class cannot be used. The libraries load
        // in the listed order.
        init {
            System.loadLibrary("avutil")
            System.loadLibrary("avcodec")
            System.loadLibrary("avdevice")
            System.loadLibrary("avfilter")
            System.loadLibrary("avformat")
            System.loadLibrary("swresample")
            System.loadLibrary("swscale")
            System.loadLibrary("c++_shared")
            System.loadLibrary("PPCS_API")
            System.loadLibrary("native-lib")
            System.loadLibrary("camsdk")
        }
    }

    /**
     * The no-argument form leaves id and password empty. Set them with setId and setPassword(pass)
     * before calling connect.
     */
    constructor() : this("", "")

    /**
     * Runs after the property initializers above, so the empty defaults of id and password are
     * replaced here by the constructor arguments.
     */
    init {
        this@VNPTCamera.id = id
        this@VNPTCamera.password = password
    }

    /**
     * A copy-on-write list, so each dispatch loop iterates a snapshot. A listener can add or
     * remove listeners during an event without a ConcurrentModificationException.
     */
    private val cameraCallback = CopyOnWriteArrayList<CameraCallback>()

    private external fun getVNPTCameraKey(): String
    /**
     * Both init overloads run sdkNativeInit before SDKInit with the native key. This overload
     * registers no listener.
     */
    fun init() {
        SdkInterface.sdkNativeInit()
        SdkInterface.SDKInit(VNPTCameraKey)
    }

    /**
     * Adds the listener without a duplicate check. Calling this twice with the same object
     * delivers each event to it twice, and the SDK initialization runs again on every call.
     */
    fun init(cameraCallback: CameraCallback) {
        this@VNPTCamera.cameraCallback.add(cameraCallback)
        SdkInterface.sdkNativeInit()
        SdkInterface.SDKInit(VNPTCameraKey)
    }

    /**
     * Registers this object under instanceID before SDKConnect, so the registration is in place
     * when the connect starts. The SDK receives the password before the id. The session handle is
     * not set here; it arrives later through onConnect.
     */
    fun connect(instanceID: Int, bLanSearch: Char): Int {
        SdkInterface.setCallback(instanceID, this)
        isConnecting = true
        return SdkInterface.SDKConnect(this.password,this.id, instanceID, bLanSearch)
    }

    /**
     * Reuses the current sessionHandle without the -1 check that the command methods apply.
     */
    fun reconnect(bLanSearch: Char): Int {
        isConnecting = true
        return SdkInterface.SDKReconnect(this.password,this.id, sessionHandle, bLanSearch)
    }

    /**
     * Unregisters the handler for the session before disconnecting. sessionHandle keeps its value
     * afterwards and is replaced only by a later callback or setSessionHandle.
     */
    fun disconnect(): Int {
        if (sessionHandle != -1) {
            isConnecting = false
            SdkInterface.removeCallback(sessionHandle)
            return SdkInterface.SDKDisconnect(sessionHandle)
        }
        return -1
    }

    /**
     * Passes -1, not the session handle, to SdkInterface.removeCallback.
     */
    fun removeCallback() {
        SdkInterface.removeCallback(-1)
    }

    /**
     * Removes only the first matching entry. A listener added twice through init(cameraCallback)
     * is still called once after one removal.
     */
    fun removeCallBack(cameraCallback: CameraCallback) {
        if (this.cameraCallback.contains(cameraCallback)) this@VNPTCamera.cameraCallback.remove(
            cameraCallback
        )
    }
    /**
     * Like every guarded wrapper below, returns -1 without calling the SDK when sessionHandle is
     * -1, and otherwise returns the SDK's own result.
     */
    fun changeStorageModeAndRecordQuality(message: String): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKChangeStorageModeAndRecordQuality(sessionHandle, message)
    }

    fun getVideoQuality(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetVideoQuality(sessionHandle)
    }

    fun getDeviceInfo(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetDeviceInfo(sessionHandle)
    }

    fun getVideoRecordType(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetVideoRecordType(sessionHandle)
    }

    fun getVideoRecordQuality(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetVideoRecordQuality(sessionHandle)
    }

    /**
     * Forwards start, end, type and page unchanged, together with the session handle.
     */
    fun getAllVideoTime(start: Int, end: Int, type: Int, page: Int): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetAllVideoTime(
            sessionHandle,
            start,
            end,
            type,
            page
        )

    }

    fun getRssi(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetRssi(sessionHandle)
    }

    fun getIntrusionDetect(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetIntrusionDetect(sessionHandle)
    }

    fun getBabyCrySensitivity(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetBabyCrySensitivity(sessionHandle)
    }

    fun getBabyCry(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetBabyCry(sessionHandle)
    }

    fun getStatistic(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetStatistic(sessionHandle)
    }

    fun getNightVisionMode(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetNightvisionMode(sessionHandle)
    }

    fun getAdvancedNightVisionMode(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetAdvancedNightVision(sessionHandle)
    }

    fun getMacIP(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetMacIp(sessionHandle)
    }

    fun getOnvifInfo(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetOnvifInfo(sessionHandle)
    }

    fun getCloudModeQuality(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetCloudModeQuality(sessionHandle)
    }

    fun getFireSmoke(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetFireSmoke(sessionHandle)
    }

    fun getMicVolume(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetDeviceMicVolume(sessionHandle)
    }

    fun getSirenControl(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetSiren(sessionHandle)
    }

    fun getSpeakerVolume(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetDeviceSpeakerVolume(sessionHandle)
    }

    fun getWdr(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetWdr(sessionHandle)
    }

    fun getWifiList(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKGetWifiList(sessionHandle)
    }

    /**
     * Sends a password change to the device. Unlike setPassword(pass), it leaves the locally
     * stored password that connect and reconnect use unchanged.
     */
    fun setPassword(oldValue: String, newValue: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetPassword(
            sessionHandle,
            oldValue,
            newValue
        )
    }

    fun changeOnvifPassword(currentPass: String, newPass: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKChangeOnvifPassword(
            sessionHandle,
            currentPass,
            newPass
        )
    }

    fun setOnvif(enable: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetOnvif(sessionHandle, enable)
    }

    fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKCloudModeQuality(
            sessionHandle,
            cloud,
            mode,
            quality
        )
    }

    fun setUrlServer(
        ntp: String,
        cloud: String,
        ota: String,
        event: String
    ): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetUrlServer(
            sessionHandle,
            ntp,
            cloud,
            ota,
            event
        )
    }

    fun setSpeakerVolume(capture: Int, playback: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetDeviceSpeakerVolume(
            sessionHandle,
            capture,
            playback
        )
    }

    fun setAlarmVolume(enable: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetDeviceAlarmVolume(
            sessionHandle,
            enable
        )
    }

    fun setTimezone(timezone: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetTimezone(sessionHandle, timezone)
    }

    fun setVideoStorageMode(mode: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetVideoStorageMode(
            sessionHandle,
            mode
        )
    }

    fun setVideoRecordType(recordType: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetVideoRecordType(
            sessionHandle,
            recordType
        )
    }

    fun setVideoRecordQuality(quality: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetVideoRecordQuality(
            sessionHandle,
            quality
        )
    }

    fun setVideoQuality(mode: Int, frameRate: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetVideoQuality(
            sessionHandle,
            mode,
            frameRate
        )
    }

    fun setWdr(enableWdr: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetWdr(sessionHandle, enableWdr)
    }

    fun setSerialLog(enable: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSerialLog(sessionHandle, enable)
    }

    fun setRecordSdMode(mode: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetRecordSdMode(
            sessionHandle,
            mode
        )
    }

    fun setWifi(ssid: String, password: String, manual: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetWifi(
            sessionHandle,
            ssid,
            password,
            manual
        )
    }

    fun setNightVisionMode(modeNightVision: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKNightVision(sessionHandle, modeNightVision)
    }

    fun setAdvancedNightVisionMode(modeNightVision: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKAdvancedNightVision(
            sessionHandle,
            modeNightVision
        )
    }

    fun setBabyCry(enable: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKBabyCry(
            sessionHandle,
            enable
        )
    }

    fun setBabyCrySensitivity(sensitivity: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKBabyCrySensitivity(
            sessionHandle,
            sensitivity
        )
    }

    fun setIntrusionDetectToggle(enable: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKIntrusionDetectToggle(
            sessionHandle,
            enable
        )
    }

    fun setFLipping(flipped: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetFLipping(sessionHandle, flipped)
    }

    fun setScheduleMotionDetection(schedulesStruct: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetScheduleMotionDetection(
            sessionHandle,
            schedulesStruct
        )
    }

    fun setNotiFreqMotionDetection(notiFreq: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetNotiFreqMotionDetection(
            sessionHandle,
            notiFreq
        )
    }

    fun setOnOffMotionNotification(onOffMotionNotification: Int): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetOnOffMotionNotification(
            sessionHandle,
            onOffMotionNotification
        )
    }

    fun setMotionDetection(enable: Int): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKSetOnOffMotionDetection(sessionHandle, enable)
    }

    fun setIntrusionDetectHoldSec(zoneId: Int, holdSec: Int): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKIntrusionDetectHoldSec(sessionHandle, zoneId, holdSec)
    }

    /**
     * Converts the Boolean to 1 or 0 for the native call, while most other toggles here take the
     * Int directly.
     */
    fun setIntrusionDetectZoneEnable(zoneId: Int, enable: Boolean): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKIntrusionDetectZoneEnable(
            sessionHandle,
            zoneId,
            if (enable) 1 else 0
        )
    }

    fun setFireSmokeToggle(enable: Int): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKFireSmokeToggle(sessionHandle, enable)
    }

    fun setSpeakerMotionDetection(speaker: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKSetSpeakerMotionDetection(sessionHandle, speaker)


    fun setZoneMotionDetection(zoneJsonString: String): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKSetZoneMotionDetection(sessionHandle, zoneJsonString)
    }

    fun setIntrusionDetectZones(zonesJson: String): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKIntrusionDetectZones(sessionHandle, zonesJson)
    }


    fun setSensiMotionDetection(sensi: Int): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKSetSensiMotionDetection(sessionHandle, sensi)
    }

    fun rebootCamera(): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKReboot(sessionHandle)
    }

    /**
     * Forwards the dhcp flag and all five address strings unchanged, in the order the SDK call
     * expects.
     */
    fun setNetWork(dhcp: Int, ipAddress: String, ipGateway: String, netmask: String, dns1: String, dns2: String): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKSetNetwork(
            sessionHandle,
            dhcp,
            ipAddress,
            ipGateway,
            netmask,
            dns1,
            dns2
        )
    }

    /**
     * Only changes the stored password used by later connect or reconnect calls; nothing is sent
     * to the camera.
     */
    fun setPassword(pass: String) {
        this.password = pass
    }

    fun getFLipping(): Int {
        return if (sessionHandle == -1) -1 else SdkInterface.SDKGetFLipping(
            sessionHandle
        )
    }

    fun setRunPTZ(left: Int, right: Int, up: Int, down: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKSetRun(sessionHandle, left, right, up, down)

    /**
     * Stores the flag before the session check. So setAudio(true) before connecting still makes
     * onCommandSetResult start audio once a start-video result succeeds.
     */
    fun setAudio(enable: Boolean): Int {
        audioEnable = if (enable) 1 else 0
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKStartRecvAudio(sessionHandle, if (enable) 1 else 0)
    }

    /**
     * Like setAudio, records the flag before the session check, even when it then returns -1.
     * onConnect resets the flag to -1.
     */
    fun setVideo(enable: Boolean): Int {
        videoEnable = if (enable) 1 else 0
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKStartRecvVideo(sessionHandle, if (enable) 1 else 0)
    }

    /**
     * highQuality true sends 2 as the third argument and false sends 0. The second argument is 1
     * here, versus 0 with 0 in stopPreview.
     */
    fun startPreview(highQuality: Boolean = true): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKLiveviewQuality(
            sessionHandle,
            1,
            if (highQuality) 2 else 0
        )

    fun stopPreview(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKLiveviewQuality(sessionHandle, 0, 0)

    fun statusOnvifPass(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKStatusOnvifPass(sessionHandle)

    fun startStopPlayback(enable: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKStartStopPlayback(sessionHandle, enable)

    fun setMicVolume(value: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKSetDeviceMicVolume(sessionHandle, value)

    fun setOnOffMic(enable: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKOnOffMic(sessionHandle, enable)//bat tat mic
    fun setOnOffHumanDetection(request: String): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKOnOffHumanDetect(sessionHandle, request)//bat tat human detect

    fun setOnOffSmartTracking(enable: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKOnOffSmartTracking(sessionHandle, enable)//bat tat SmartTracking

    fun setOnOffSiren(onOffSiren: Int): Int {

        return if (sessionHandle == -1) -1 else SdkInterface.SDKSiren(sessionHandle, onOffSiren)//set siren
    }

    /**
     * startSendAudio and stopSendAudio share SDKStartSendAudio and differ only in the second
     * argument, 1 or 0. fullDuplex is passed through unchanged.
     */
    fun startSendAudio(fullDuplex: Int = 0): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKStartSendAudio(
            sessionHandle,
            1,
            fullDuplex
        )
    }// bat dau gui audio: gui 1

    fun stopSendAudio(fullDuplex: Int = 0): Int {
        if (sessionHandle == -1) return -1
        return SdkInterface.SDKStartSendAudio(
            sessionHandle,
            0,
            fullDuplex
        )
    }// dung gui audio: gui 0

    /**
     * Forwards the buffer, length and codec as given, with no check of length against buf.size.
     */
    fun pushAudio(buf: ByteArray, length: Int, codec: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKSendAudioToCam(sessionHandle, buf, length, codec)

    fun formatSD(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKFormatSdcard(sessionHandle)

    fun startOrStopLiveViewRecord(action: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKLiveViewRecord(sessionHandle, action)


    fun resetFactory(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKResetFactory(sessionHandle)

    fun setSleepMode(sleep: Int): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKSetSleepMode(sessionHandle, sleep)

    fun updateListRecordSchedule(recordSchedule: String): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKUpdateListRecordSchedule(sessionHandle, recordSchedule)

    fun getListRecordSchedule(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKGetListRecordSchedule(sessionHandle)
    fun getListMDNotifications(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKGetListMDNotification(sessionHandle)
    fun getZoneMDNotification(): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKGetZoneMDNotification(sessionHandle)
    /**
     * The default empty request is forwarded as is.
     */
    fun resetPTZ(request: String = ""): Int = if (sessionHandle == -1) -1 else SdkInterface.SDKResetPtz(sessionHandle, request)
    fun startUpdateFirmware(url: String): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKUpdateFw(sessionHandle, url)
    fun playSDVideo(fileName: String, cursor: Int): Int =
        if (sessionHandle == -1) -1 else SdkInterface.SDKPlaySDVideo(sessionHandle, fileName, cursor)

    fun getSessionHandle(): Int = sessionHandle
    /**
     * Lets a caller supply a handle directly. This lifts the -1 check for all commands without
     * waiting for onConnect.
     */
    fun setSessionHandle(session: Int) {
        this@VNPTCamera.sessionHandle = session
    }

    fun getCameraUID(): String = id
    /**
     * Forwards the record callback to SdkInterface without tying it to this camera's session.
     */
    fun onReceiveRecordData(recordCallback: LiveViewRecordCallback) =
        SdkInterface.setRecordCallback(recordCallback)

    /**
     * Uses the given uid and instanceId rather than this camera's id, and needs no session.
     */
    fun getCameraStatus(uid: String, instanceId: Int): Int =
        SdkInterface.SDKCheckDeviceStatus(uid, instanceId)

    /**
     * Returns the map held by SdkInterface, whose entries come from setCallback registrations.
     */
    fun getListCallBack(): LinkedHashMap<Int, SDKCallback> = SdkInterface.getListCallBacks()
    fun setId(id: String) {
        this.id = id
    }

    /**
     * Any command result overwrites sessionHandle and commandID. Each listener then gets the
     * command mapped through Constants.getCommand, with status and results unchanged.
     */
    override fun onCommandGetResult(
        sessionHandle: Int,
        commandID: Int,
        status: Int,
        resultInt: Int,
        resultString: String?
    ) {
        this@VNPTCamera.sessionHandle = sessionHandle
        this@VNPTCamera.commandID = commandID
        if (!cameraCallback.isEmpty()) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onCommandGet(
                    Constants.getCommand(commandID),
                    status,
                    resultInt,
                    resultString
                )
        }
    }

    /**
     * A loss-of-connection id clears isConnecting and calls onConnectionLoss on every listener.
     * The final dispatch sits outside the if/else, so listeners then also get onCommandSet for
     * that id. Example: with audioEnable 1, a start-video result with status 0 calls
     * SDKStartRecvAudio(sessionHandle, 1) before listeners hear onCommandSet.
     */
    override fun onCommandSetResult(sessionHandle: Int, commandID: Int, status: Int) {
        this@VNPTCamera.sessionHandle = sessionHandle
        this@VNPTCamera.commandID = commandID
        if (commandID == Constants.Command.SDK_LOSS_CONNECTION_COMMAND.id) {
            this@VNPTCamera.isConnecting = false
            if (!cameraCallback.isEmpty()) {
                val iterator = cameraCallback.iterator()
                while (iterator.hasNext()) iterator.next()
                    .onConnectionLoss(sessionHandle, Constants.getCommand(commandID))
            }
        } else if (commandID == Constants.Command.SDK_START_RECV_VIDEO_COMMAND.id && status == 0 && this@VNPTCamera.audioEnable == 1)
            SdkInterface.SDKStartRecvAudio(sessionHandle, this@VNPTCamera.audioEnable)
        if (!cameraCallback.isEmpty()) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onCommandSet(Constants.getCommand(commandID), status)
        }
    }

    /**
     * Records the new instance, handle and status, ends the connecting state and resets
     * videoEnable. audioEnable is kept across connections.
     */
    override fun onConnect(instanceID: Int, sessionHandle: Int, commandID: Int, status: Int) {
        this@VNPTCamera.instanceID = instanceID
        this@VNPTCamera.sessionHandle = sessionHandle
        this@VNPTCamera.commandID = commandID
        this@VNPTCamera.status = status
        this@VNPTCamera.isConnecting = false
        this@VNPTCamera.videoEnable = -1
        if (!cameraCallback.isEmpty()) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onConnect(sessionHandle, Constants.getCommand(commandID), status)
        }
    }

    /**
     * Updates the handle and clears isConnecting before notifying the listeners.
     */
    override fun onConnectionLoss(sessionHandle: Int, commandID: Int) {
        this@VNPTCamera.sessionHandle = sessionHandle
        this@VNPTCamera.commandID = commandID
        this@VNPTCamera.isConnecting = false
        if (!cameraCallback.isEmpty()) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onConnectionLoss(sessionHandle, Constants.getCommand(commandID))
        }
    }

    /**
     * Audio from any session other than the current sessionHandle is dropped. While sessionHandle
     * is -1, nothing is delivered unless the SDK reports session -1.
     */
    override fun onReceiveAudio(
        sessionId: Int,
        buf: ByteArray?,
        length: Int,
        sequence: Int,
        timestamp: Int
    ) {
        if (!cameraCallback.isEmpty() && sessionId == this@VNPTCamera.sessionHandle) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onReceiveAudio(buf, length, sequence, timestamp)
        }
    }

    /**
     * The three planes are forwarded as received, with width and height. The same sessionId filter
     * as in onReceiveAudio applies.
     */
    override fun onReceiveVideo(
        sessionId: Int,
        byteArray_Data_fy: ByteArray?,
        byteArray_Data_fu: ByteArray?,
        byteArray_Data_fv: ByteArray?,
        widthData: Int,
        heightData: Int,
        sequence: Int,
        timestamp: Int
    ) {
        if (!cameraCallback.isEmpty() && sessionId == this@VNPTCamera.sessionHandle) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onReceiveVideo(
                    byteArray_Data_fy,
                    byteArray_Data_fu,
                    byteArray_Data_fv,
                    widthData,
                    heightData,
                    sequence,
                    timestamp
                )
        }
    }

    /**
     * Unlike audio and video, statistics are forwarded for any sessionHandle, and this method
     * leaves the stored handle unchanged.
     */
    override fun onReceiveStatistic(
        sessionHandle: Int,
        commandID: Int,
        status: Int,
        totalByte: Long,
        totalPackage: Long,
        totalBytePs: Long,
        totalPackagePs: Long
    ) {
        if (!cameraCallback.isEmpty()) {
            val iterator = cameraCallback.iterator()
            while (iterator.hasNext())
                iterator.next().onStatistic(
                    sessionHandle,
                    Constants.getCommand(commandID),
                    status,
                    totalByte,
                    totalPackage,
                    totalBytePs,
                    totalPackagePs
                )
        }
    }

    /**
     * True only after setAudio(true); both the initial 0 and a later setAudio(false) give false.
     */
    fun isAudioEnable(): Boolean {
        return audioEnable == 1
    }

    /**
     * Writes the current value to standard output on every call. Returns true only after
     * setVideo(true) has been called since the last onConnect.
     */
    fun isVideoEnable(): Boolean {
        print("VNPTCamera videoEnable: $videoEnable")
        return videoEnable == 1
    }

    /**
     * True between connect or reconnect and the next onConnect, connection loss or disconnect.
     */
    fun isDoingConnect() = isConnecting

}
