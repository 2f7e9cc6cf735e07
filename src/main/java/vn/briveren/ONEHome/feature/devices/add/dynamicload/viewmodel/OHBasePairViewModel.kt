/*
 * Holds the shared state of a device-pairing flow and leaves the pairing itself to subclasses
 * through beginPairing, launchPairing, connectWifi and four overridable connection steps that
 * default to success. Progress passed to setProgress also raises a forward-only error step, and
 * setStepError publishes that step with an optional device id on errorState, so the reported
 * outcome is the furthest step reached. startTimer runs a one-second countdown over timeOutMillis
 * that forwards to open tick and finish hooks, and onCleared stops it and disposes the Rx
 * subscriptions. The other members store what the screens gather, such as SSID, password, QR text
 * and device data, for subclasses and views to read back.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidmads.library.qrgenearator.QRGEncoder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.MulticastBean
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.PairFlow.ConnectDeviceProgress
import vn.briveren.ONEHome.utils.Constant.TuyaConstant

abstract class OHBasePairViewModel : ViewModel() {
    /**
     * Disposed in onCleared; subclasses reach it through getCompositeDisposable to tie their
     * subscriptions to the ViewModel's lifetime.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both getPendingMac and getPendingName return this same value.
     */
    private var pendingName: String? = null

    private var multicastBean: MulticastBean? = null

    private var uid: String = ""
    private var virtualDevice: VirtualDeviceResponse? = null
    /**
     * Starts as a non-null pair of no device and not selected, so readers get a pair before
     * setSelectedDevice is first called.
     */
    private var selectedDevicePair: Pair<DeviceResponse?, Boolean>? = Pair(null, false)
    private var deviceModel: DeviceModelResponse? = null
    private var deviceType: Long? = null
    private var modelName: String = ""
    private var deviceResponse: DeviceResponse? = null
    private var bluetoothDevice: android.bluetooth.BluetoothDevice? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts as a fresh instance so getDeviceBean never returns null.
     */
    private var deviceBean = DeviceBean()
    private var connectMode: String? = ""
    private var deviceName = ""

    /**
     * Starts at NoError and is raised only through advanceErrorStep; views see it only after
     * setStepError copies it into _errorState.
     */
    private val errorStep = MutableStateFlow(TuyaConstant.TuyaErrorCode.NoError)

    private var qrCode = ""
    private val _qrCodeBitmap = MutableStateFlow<Bitmap?>(null)
    val qrCodeBitmap: StateFlow<Bitmap?> = _qrCodeBitmap.asStateFlow()

    private val _errorState =
        MutableStateFlow<Pair<TuyaConstant.TuyaErrorCode, String?>>(
            Constant.TuyaConstant.TuyaErrorCode.NoError to null,
        )
    val errorState: StateFlow<Pair<TuyaConstant.TuyaErrorCode, String?>>
        get() = _errorState

    private val _progressValueFlow = MutableStateFlow(0)

    private val _loadingValue = MutableStateFlow(false)
    private val _showing = MutableStateFlow(false)
    private val wifiSsid = MutableLiveData<String>()
    /**
     * The LiveData is built on first access through getVerifyPwdLiveData, and later calls return
     * that same instance.
     */
    private val verifyPwdLiveData: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }

    private val _wifiInfoFlow = MutableStateFlow("")
    val wifiInfoFlow: StateFlow<String>
        get() = _wifiInfoFlow

    private val extraParams: HashMap<String, String> = HashMap()
    /**
     * Defaults to three minutes, that is 180000 ms; subclasses may override it to change the
     * countdown length used by startTimer.
     */
    open val timeOutMillis: Long
        get() = TimeUnit.MINUTES.toMillis(3)

    abstract fun beginPairing()

    abstract fun launchPairing(activity: FragmentActivity)

    abstract fun connectWifi(
        ssidWifi: String,
        password: String,
    )

    /**
     * The four steps all return true unless a subclass overrides them.
     */
    open suspend fun processConnectionStepFirst(): Boolean {
        return true
    }

    open suspend fun processConnectionStepSecond(): Boolean {
        return true
    }

    open suspend fun processConnectionStepThird(): Boolean {
        return true
    }

    open suspend fun processConnectionStepFourth(): Boolean {
        return true
    }

    /**
     * Only the progress drops to 0; the error step stays where it was, because advanceErrorStep
     * never lowers it.
     */
    fun resetProgress() {
        setProgress(0)
    }

    // Publishes the progress and raises the error step reached for that progress.
    fun setProgress(value: Int) {
        _progressValueFlow.update { value }
        when {
            // The higher threshold is tested first: a value at or above FIFTY_PERCENT's value also
            // passes the TWENTY_FIVE_PERCENT test, and the order makes it pick step three rather
            // than step two.
            value >= ConnectDeviceProgress.FIFTY_PERCENT.value -> advanceErrorStep(
                TuyaConstant.TuyaErrorCode.ErrorInStepThree,
            )

            value >= ConnectDeviceProgress.TWENTY_FIVE_PERCENT.value -> advanceErrorStep(
                TuyaConstant.TuyaErrorCode.ErrorInStepTwo,
            )

            else -> advanceErrorStep(TuyaConstant.TuyaErrorCode.ErrorInStepOne)
        }
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Ticks every second, so the default three-minute timeout gives about 180 onTick calls
        // before onFinish.
        return object : CountDownTimer(timeOutMillis, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                this@OHBasePairViewModel.onCountdownTick(millisUntilFinished)
            }

            override fun onFinish() {
                this@OHBasePairViewModel.onCountdownFinish()
            }
        }
    }

    fun startTimer() {
        // Cancelling the previous timer first stops a repeated startTimer call from leaving two
        // countdowns firing the hooks.
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer()
        countDownTimer?.start()
    }

    open fun onCountdownTick(millis: Long) {
    }

    open fun onCountdownFinish() {
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // The error step only moves forward, never back.
    fun advanceErrorStep(step: TuyaConstant.TuyaErrorCode) {
        val current = errorStep.value
        // Uses the ordering of TuyaErrorCode, so a later step replaces an earlier one while an
        // equal or earlier step is ignored.
        if (step > current) {
            errorStep.update { step }
        }
    }

    /**
     * Hands out the mutable flow, so callers can switch loading on and off directly.
     */
    fun getLoading(): MutableStateFlow<Boolean> {
        return _loadingValue
    }

    fun setDeviceResponse(deviceResponse: DeviceResponse?) {
        this.deviceResponse = deviceResponse
    }

    fun setDeviceBean(deviceBean: DeviceBean) {
        this.deviceBean = deviceBean
    }

    fun getDeviceResponse(): DeviceResponse? {
        return deviceResponse
    }

    fun setDeviceModel(modelInfo: DeviceModelResponse) {
        deviceModel = modelInfo
    }

    fun setDeviceName(name: String) {
        deviceName = name
    }

    fun getDeviceName(): String {
        return deviceName
    }

    fun setDeviceType(type: Long) {
        deviceType = type
    }

    fun getDeviceType(): Long? {
        return deviceType
    }

    fun setShowing(isShow: Boolean) {
        _showing.update { isShow }
    }

    fun setModelName(modelName: String) {
        this.modelName = modelName
    }

    fun setProgressComplete() {
        setProgress(ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value)
    }

    fun setMulticastBean(multicastBean: MulticastBean?) {
        this.multicastBean = multicastBean
    }

    fun getMulticastBean(): MulticastBean? {
        return multicastBean
    }

    fun setConnectMode(mode: String?) {
        connectMode = mode
    }

    fun generateQrCode(sizeScreen: Int) {
        // Encodes whatever text setQrCode last stored, so setQrCode must run first; sizeScreen is
        // passed to the encoder as the bitmap size.
        _qrCodeBitmap.update { QRGEncoder(qrCode, "TEXT_TYPE", sizeScreen).bitmap }
    }

    fun setWifiInfo(wifiInFo: String) {
        _wifiInfoFlow.update { wifiInFo }
    }

    fun setQrCode(code: String) {
        qrCode = code
    }

    fun setSsid(ssid: String) {
        // Assigning LiveData.value must happen on the main thread.
        wifiSsid.value = ssid
    }

    fun getSsidLiveData(): MutableLiveData<String> {
        return wifiSsid
    }

    fun getPasswordLiveData(): LiveData<String> {
        // getPasswordInput, getPasswordLiveData and getVerifyPwdLiveData all lead to the same
        // lazily created LiveData.
        return getVerifyPwdLiveData()
    }

    fun getPasswordInput(): LiveData<String> {
        return getPasswordLiveData()
    }

    fun setPassword(password: String) {
        getVerifyPwdLiveData().value = password
    }

    fun getVerifyPwdLiveData(): MutableLiveData<String> {
        return verifyPwdLiveData.value
    }

    fun getPendingMac(): String? {
        return pendingName
    }

    fun setStepError(tuyaUuid: String? = null) {
        // Takes a snapshot of the current error step; later progress changes don't reach
        // errorState until this is called again.
        _errorState.update { errorStep.value to tuyaUuid }
    }

    /**
     * Publishes the step the pairing has reached as its outcome: NoError before any progress, the
     * failed step after a failure.
     */
    fun resetPairing() {
        setStepError()
    }

    fun setPendingName(name: String?) {
        pendingName = name
    }

    fun getPendingName(): String? {
        return pendingName
    }

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun getUid(): String {
        return uid
    }

    fun getSelectedDevicePair(): Pair<DeviceResponse?, Boolean>? {
        return selectedDevicePair
    }

    fun setSelectedDevice(it: DeviceResponse?, isSelected: Boolean) {
        selectedDevicePair = it to isSelected
    }

    fun getVirtualDevice(): VirtualDeviceResponse? {
        return virtualDevice
    }

    fun setVirtualDevice(virtualDevice: VirtualDeviceResponse?) {
        this.virtualDevice = virtualDevice
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here and stopping the timer next keeps Rx callbacks and countdown hooks from
        // running after the ViewModel is cleared.
        compositeDisposable.dispose()
        stopTimer()
    }

    fun setBluetoothDevice(device: BluetoothDevice?) {
        bluetoothDevice = device
    }

    fun getBluetoothDevice(): BluetoothDevice? {
        return bluetoothDevice
    }

    fun getDeviceModel(): DeviceModelResponse? {
        return deviceModel
    }

    fun getModelName() = modelName

    /**
     * Returns the same field as getModelName.
     */
    fun getModelKey(): String {
        return modelName
    }

    fun getDeviceBean(): DeviceBean {
        return deviceBean
    }

    fun getExtraParams(): HashMap<String, String> {
        // Returns the stored map itself, so entries a caller adds or removes change the
        // ViewModel's parameters.
        return extraParams
    }

    fun getShowingFlow(): MutableStateFlow<Boolean> = _showing

    fun getProgressFlow(): StateFlow<Int> = _progressValueFlow

    fun getConnectMode() = connectMode

    /**
     * Returns the same field as getDeviceModel.
     */
    fun getDeviceModelResponse(): DeviceModelResponse? = deviceModel

    fun getCompositeDisposable() = compositeDisposable
}
