package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.interior.api.IAppDpParserPlugin
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode

/**
 * Each setter publishes one DP value on the IO dispatcher and returns the publish result as a
 * Boolean.
 */
class TuyaCameraOtherActionManager(
    private val deviceId: String,
    private val cameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticSubject: PublishSubject<StatisticInfo>,
    private val audioEnabled: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val flipState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val motionDetectionState: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val nightModeState: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val antiFlickerState: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val thingDevice: IThingDevice?,
    private val dpIdMapState: MutableStateFlow<CameraFeatureState<Map<String, Int>>>,
    private val chimeRingTuneState2: MutableStateFlow<CameraFeatureState<String>>,
    private val lullabyCommandFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val deviceBean: DeviceBean?,
) : ICameraOtherActionManager {
    override suspend fun setFlip(isFlip: Boolean): Boolean = withContext(Dispatchers.IO) {
        // An unsupported flip returns false without publishing anything.
        if (!isFunctionSupported(DpCode.FlipScreen.feature)) {
            return@withContext false
        }
        // Publishing addresses the DP by its id, so the code is first resolved through
        // ipcDpHelper.
        val dpId = ipcDpHelper.getDPIdByCode(DpCode.FlipScreen.feature)
        TuyaDeviceUtils.publishDpWithTimeout(getCameraId(), dpId, isFlip)
    }

    // Reads the selectable ring tunes from the "range" of the chime DP schema.
    override suspend fun getListChimeRingTune(): Boolean =
        withContext(Dispatchers.IO) {
            val helper = PluginManager.service(IAppDpParserPlugin::class.java)
            // Without device info there is no schema to read, so the call reports false.
            val devInfoBean = getDeviceBean4() ?: return@withContext false
            // The parser plugin is given the current device info before its DP list is read for
            // that devId.
            helper?.update(devInfoBean)

            val devId = devInfoBean.devId
            val dpId = ipcDpHelper?.getDPIdByCode(DpCode.ChimeRingTune.feature)
            val property = helper.getParser(devId)?.allDp
                ?.find { it.dpId == dpId }?.schema?.property

            // The list stays empty when the schema has no property or its JSON fails to parse. In
            // that case the tune list flow is left untouched.
            var rangeList = emptyList<String>()
            if (property != null) {
                try {
                    val json = Gson().fromJson(property, JsonObject::class.java)
                    // For example, a property of {"range":["a","b"]} yields ["a","b"].
                    rangeList = json.getAsJsonArray("range").map { it.asString }
                    Log.e("TuyaCameraOtherActionManager", "getListChimeRingTune: rangeList " + rangeList)
                    chimeRingTuneListFlow.update { CameraFeatureState(rangeList) }
                } catch (e: JsonSyntaxException) {
                    Log.e("TuyaCameraOtherActionManager", "getListChimeRingTune Invalid JSON: $property")
                }
            }
            // Returns true only when at least one tune was read.
            rangeList.isNotEmpty()
        }


    override suspend fun setLullabyControl(value: String): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.publishDpWithTimeout(
            getCameraId(),
            ipcDpHelper.getDPIdByCode(DpCode.IpcLullabyControl.feature),
            value
        )
        result
    }

    override suspend fun setTemperatureUnit(unit: String): Boolean = withContext(Dispatchers.IO) {
        val dpId = ipcDpHelper.getDPIdByCode(DpCode.TempUnitSelect.feature)
        TuyaDeviceUtils.publishDpWithTimeout(getCameraId(), dpId, unit)
    }

    override suspend fun getWdr(): Boolean = withContext(Dispatchers.IO) {
        val result = TuyaDeviceUtils.getDpCodeAsyncWithTimeout(getCameraId(), DpCode.WdrMode.feature)
        // A null result leaves the WDR flow unchanged and makes the call return false.
        if (result != null) {
            wdrFlow.update {
                CameraFeatureState(result as Boolean?)
            }
        }
        result != null
    }

    override fun isAudioEnabled(): Boolean {
        val hasAudioSupport = deviceBean.hasDpCode(DpCode.RestartCamera.feature)
        return hasAudioSupport
    }

    override suspend fun setSirenVolume(volume: Int): Boolean = withContext(Dispatchers.IO) {
        // An unsupported siren volume returns false without publishing anything.
        if (!isFunctionSupported(DpCode.SirenVolume.feature)) {
            return@withContext false
        }
        else TuyaDeviceUtils.publishDpWithTimeout(getCameraId(),
            ipcDpHelper.getDPIdByCode(DpCode.SirenVolume.feature), volume)
    }
}
