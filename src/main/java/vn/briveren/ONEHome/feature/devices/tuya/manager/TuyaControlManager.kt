/*
 * Wraps one SDK device, named by uid, for the app. On creation it fetches the device instance and
 * cached bean, then registers a device listener and an OTA listener. Listener callbacks keep an
 * in-memory map of on/off data points, push MQTT-style updates to the UI bundle, post camera
 * status events and send commands over the event bus through TuyaControlMessageManager.
 * updateDevice and refreshDevice seed the map from a bean snapshot, while renames and DP writes go
 * to the TuyaBehavior given at construction.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.annotation.SuppressLint
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.camera.base.utils.isSleeping
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingOTAService
import com.calverex.smart.sdk.bean.DeviceBean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.feature.gallery.viewmodel.CameraItemStatus
import vn.briveren.ONEHome.feature.uibundle.CameraStatusUpdateEvent
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.fluttermodule.utils.extensions.toMqttUpdate
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.MessageType
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.TuyaCommand
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@SuppressLint("CheckResult")
class TuyaControlManager(private val uid: String, private val tuyaBehavior: TuyaBehavior) {

    /**
     * Declared nullable, so listener registration and removal use safe calls, and setDeviceDp and
     * renameDevice pass it on as it is.
     */
    private val thingDevice: IThingDevice?

    private var deviceBean: DeviceBean? = null

    private val devicePlugin: IThingDevicePlugin
    private val otaService: IThingOTAService
    /**
     * Last known Boolean per DP key, kept in insertion order, holding only keys whose id parses
     * below 10; getDpStates returns this same live map.
     */
    private val dpStates = LinkedHashMap<String, Boolean>()
    /**
     * Reset at the start of each onDpUpdate, so it reflects only that one update.
     */
    private var hasDpChanged: Boolean = false
    /**
     * Null until the first onStatusChanged, so the first status report always counts as a change.
     */
    private var lastOnline : Boolean? = null
    init {
        thingDevice = ThingHomeSdk.newDeviceInstance(uid)
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(uid);
        devicePlugin = PluginManager.service(IThingDevicePlugin::class.java);
        otaService = devicePlugin.newOTAServiceInstance(uid)
        OneHomeLogger.log("Init TuyaControlManager $uid")
        // Registering here means DP and status callbacks can arrive before any updateDevice call
        // has filled dpStates.
        registerDevListener()
        // Each upgrade status is forwarded as an UpgradeFirmware command carrying its numeric
        // status code.
        otaService.registerDevOTAListener { devUpgradeStatusBean ->
            //Cap nhat firmware
            TuyaControlMessageManager.getInstance().sendCommand(
                TuyaCommand.UpgradeFirmware.command,
                devUpgradeStatusBean.devId,
                devUpgradeStatusBean.status.status
            )
        }
    }
    /**
     * Kiểm tra thiết bị có online không
     * @return true nếu thiết bị online, false nếu offline
     */
    fun isDeviceOnline(): Boolean {
        val devName = deviceBean?.name
        val onlineStatus = deviceBean?.getIsOnline()
        val cloud = deviceBean?.isCloudOnline()
        val cloudLocal = deviceBean?.getIsLocalOnline()
        OneHomeLogger.log("checkDeviceOnline: - $uid - $devName - isOnline => $onlineStatus - isCloudOnline => $cloud - isLocalOnline => $cloudLocal")
        // Only getIsOnline decides the result, and a null bean gives false; the cloud and local
        // values above are only logged.
        return deviceBean?.getIsOnline() == true
    }

    /**
     * Re-reads the bean for devId, or for uid when devId is null, and replaces deviceBean with it,
     * so a call with another devId leaves getDeviceName reporting that device; a missing bean
     * gives false.
     */
    fun isDeviceSleeping(devId: String? = null): Boolean {
        val device: DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId ?: uid)
        deviceBean = device
        return deviceBean?.isSleeping ?: false
    }

    fun setDeviceDp(state: Boolean, dpsId: Int) {
        Timber.d("deviceId: $uid")
        tuyaBehavior.setDeviceDp(state, dpsId, thingDevice)
    }

    fun getDpStates(): LinkedHashMap<String, Boolean> {
        return dpStates
    }

    /**
     * On while any of the tracked on/off DPs is on.
     */
    val deviceState: Boolean
        get() = dpStates.values.any { it }

    /**
     * Lấy tên của device bean
     * @return Tên của thiết thị
     */
    fun getDeviceName(): String? {
        return deviceBean?.name
    }

    /**
     * Re-reads deviceBean for devId, then posts a CameraStatusUpdateEvent carrying devId and the
     * isOnline passed in.
     */
    private fun postCameraStatus(devId: String, isOnline: Boolean) {
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        val status = if (isDeviceSleeping(devId)) {
            CameraItemStatus.Sleep.status
        } else if (isOnline) {
            CameraItemStatus.Online.status
        } else {
            CameraItemStatus.Offline.status
        }
        EventBus.getDefault().post(CameraStatusUpdateEvent(devId, isOnline))
    }

    /**
     * Replays the current bean through updateDevice, re-seeding dpStates and sending NotifyDevice;
     * does nothing while the bean is null.
     */
    fun refreshDevice(){
        deviceBean?.let { updateDevice(it) }
    }

    fun registerDevListener() {
        thingDevice?.registerDevListener(object : IDevListener {
            override fun onDevInfoUpdate(devId: String) {
                Timber.d("onDevInfoUpdate: $devId")
            }

            override fun onDpUpdate(devId: String, dpStr: String) {
                Timber.d("onDpUpdate: $devId $dpStr")
                // A dpStr that is not a JSON object makes the constructor throw JSONException out
                // of this callback.
                val json = JSONObject(dpStr)
                hasDpChanged = false
                json.keys().forEach { key: String ->
                    val dpsId = key.toIntOrNull() ?: 11
                    // Only Boolean values are handled; numeric or text DPs fall through with no
                    // effect.
                    when (val value = json.get(key)) {
                        is Boolean -> {
                            if (dpsId < 10) {
                                // Only a real change emits an event: with dpStates["1"] = true,
                                // {"1":true} does nothing, while {"1":false} stores false and
                                // sends "Off".
                                if (dpStates[key] != value) {
                                    hasDpChanged = true
                                    dpStates[key] = value
                                    val status = if (value) "On" else "Off"
                                    val event = toMqttUpdate(MessageType.NotifyTelemetryData.type, devId, dpsId.toString(), DevicesMqttTrait.TraitOnOff.value, status)
                                    OHAppUIBundleManager.getInstance().sendMqttUpdate(event)
                                }
                            } else if (dpsId == 105) {
                                // DP 105 counts as a change whatever its value; isOnline is read
                                // from the bean held before postCameraStatus re-reads it.
                                hasDpChanged = true;
                                val isOnline = deviceBean?.getIsOnline() == true
                                postCameraStatus(devId, isOnline)
                            }
                        }
                    }
                }
                // hasDpChanged holds whether any key of this update changed a switch or was a
                // camera status.
                if (hasDpChanged) {
                    // One NotifyDevice is sent per update, however many keys changed.
                    TuyaControlMessageManager.getInstance()
                        .sendCommand(TuyaCommand.NotifyDevice.command, devId)
                }
            }

            override fun onNetworkStatusChanged(devId: String, status: Boolean) {
                Timber.d("onNetworkStatusChanged: $devId $status")
            }

            override fun onRemoved(devId: String) {
                Timber.d("onRemoved: $devId")
                // The UI bundle is told about the removal first, then a DeleteDevice command is
                // posted.
                OHAppUIBundleManager.getInstance().notifyDeviceEui(devId)
                TuyaControlMessageManager.getInstance()
                    .sendCommand(TuyaCommand.DeleteDevice.command, devId)
            }

            override fun onStatusChanged(devId: String, online: Boolean) {
                Timber.d("Tuya Status Changed: $devId - $online")
                // True when the status repeats the previous one: lastOnline false and online true
                // gives false, so a notification and a camera status are sent, while a second true
                // in a row sends nothing.
                val isChangedState = online == lastOnline
                lastOnline = online
                // Khi thiết bị có thay đổi thì gửi tín hiệu
                if (!isChangedState) {
                    TuyaControlMessageManager.getInstance()
                        .sendCommand(TuyaCommand.NotifyDevice.command, devId)
                    postCameraStatus(devId, online)
                }
            }
        })
    }

    fun renameDevice(
        newName: String,
        onSuccessRename: () -> Unit,
        onErrorRename: (error: String) -> Unit
    ) {
        tuyaBehavior.renameDevice(newName, thingDevice, onSuccessRename, onErrorRename)
    }

    /**
     * Overwrites entries for Boolean DPs below 10 without comparing or sending MQTT updates,
     * leaves keys absent from dps untouched, and always sends NotifyDevice for the bean's devId,
     * even when dps is null.
     */
    fun updateDevice(deviceBean: DeviceBean) {
        this.deviceBean = deviceBean
        deviceBean.dps?.forEach { (key, value) ->
            val dpsId = key.toIntOrNull() ?: 11
            when (value) {
                is Boolean -> {
                    if (dpsId < 10) {
                        dpStates[key] = value
                    }
                }
            }
        }
        TuyaControlMessageManager.getInstance()
            .sendCommand(TuyaCommand.NotifyDevice.command, deviceBean.devId)
    }

    /**
     * Only the device listener is removed here; the OTA listener registered in init is left as it
     * is.
     */
    fun unregisterListener() {
        thingDevice?.unRegisterDevListener()
    }

}
