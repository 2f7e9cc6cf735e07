package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager

/**
 * All feature state lives in flows passed in by the caller, who keeps ownership; this manager only
 * writes into them, and the caller's collectors see each new value. The device response comes
 * through a function rather than a value, so each call reads it fresh, unlike the bean captured
 * below. The IThingDevice may be null, so code using it must cover that case.
 */
class TuyaCameraOtherActionManager(
    private val cameraInstanceId: String,
    private val mCameraP2P: IThingSmartCameraP2P<Any>,
    private val statisticInfoSubject: PublishSubject<StatisticInfo>,
    private val featureWatermarkFlow: MutableStateFlow<CameraFeatureState<Pair<Boolean, String>>>,
    private val featureFlipFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureWdrFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureSleepModeFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMotionDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMotionTrackingFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureSirenFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureVolumeCameraFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureVolumeSirenFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureNightModeFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureNightModeAdvanceFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureAntiFlickerFlow: MutableStateFlow<CameraFeatureState<AntiFlicker>>,
    private val featureMacAddressFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureLanIpFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val getCameraDeviceResponse: () -> DeviceResponse,
    private val mIThingDevice: IThingDevice?,
    private val sdCardInformation: MutableStateFlow<CameraFeatureState<CameraInfoModel>>,
    private val featureTemperatureFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureHumidityFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureHumanoidFocusFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureTemperatureUnitFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureTemperatureSwitchFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureTemperatureMinMaxFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>?>>,
    private val featureHumiditySwitchFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureHumidityMinMaxFlow: MutableStateFlow<CameraFeatureState<Map<String, Int>?>>,
    private val featureLullabyModeFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyListFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyControlFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureLullabyCommandFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureDoorBellBatteryFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureDoorBellPowerModeFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureDoorBellLowPowerFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureAntiDismantleAlarmFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureStateBellPairingFlow: MutableStateFlow<CameraFeatureState<String?>>,
    private val featureChimeRingVolumeFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureChimeRingTuneFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureListChimeRingTuneFlow: MutableStateFlow<CameraFeatureState<List<String>>>,
    private val featureBasicIndicatorFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureBrightnessFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureContrastFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureSharpnessFlow: MutableStateFlow<CameraFeatureState<Int>>,
) : ICameraOtherActionManager {

    // Read once when the manager is built and never reassigned, so this is the bean as it stood at
    // construction. The type is nullable, so every use must handle a missing bean.
    private val mDeviceBean: DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)

    // Created eagerly for this one camera id; a manager for another camera needs its own helper.
    private val ipcDpHelper: IThingIPCDpHelper = ThingIPCSdk.createIPCDpHelper(cameraInstanceId)
}
