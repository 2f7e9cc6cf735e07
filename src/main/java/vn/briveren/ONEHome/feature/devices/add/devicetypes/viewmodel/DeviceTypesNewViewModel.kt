/*
 * ViewModel for the add-device type screen. It filters a device category list by keyword, loads
 * the user's gateways whenever connectivity changes, and checks whether a gateway is alive by
 * sending a request id and waiting for a matching MQTT reply. It also registers and logs in a Tuya
 * account, then publishes the plug and switch categories. onDidBindViewModel starts both the
 * keyword observer and the network observer, and onCleared removes the keyword observer again.
 * Filtering has no effect until setAllCategories has supplied the full list. Each result reaches
 * the UI through its own LiveData.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterTuyaAccountRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.BluetoothExtension
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.WifiExtension
import vn.briveren.ONEHome.utils.extension.containsIgnoreCase
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class DeviceTypesNewViewModel @Inject constructor(
    private val repository: DeviceTypesRepository,
    private val networkExtensions: NetworkExtensions,
    private val tuyaManager: TuyaManager
) : BaseViewModel() {

    /**
     * Created on first access of .value, so every observe and get accessor below hands out this
     * same instance.
     */
    private val deviceTypesLiveData = lazy { MutableLiveData<ArrayList<DevicesTypeModelResponse>>() }
    private val categoriesLiveData = lazy { MutableLiveData<ArrayList<DeviceCategory>>() }
    /**
     * Unfiltered source list. filterByKeyword returns early while this is null or empty, so typing
     * does nothing until setAllCategories is called.
     */
    private var allCategories: ArrayList<DeviceCategory>? = null
    private val gatewaysLiveData = MutableLiveData<ArrayList<DeviceResponse>>(arrayListOf())
    private val gatewayStatus = MutableLiveData<GatewayConnectStatus>(GatewayConnectStatus.None)
    /**
     * Starts true so the empty state is not shown before the first gateway load finishes.
     */
    private val hasResultsLiveData = MutableLiveData<Boolean>(true)
    private val dataStateLiveData =
        lazy { MutableLiveData<DataState<Pair<HashMap<String, String>, DeviceModelResponse>>>() }

    private var selectedDevice: DeviceResponse? = null
    private val messageLiveData = MutableLiveData<String>()
    /**
     * Runs filterByKeyword for every keyword posted to messageLiveData. It is registered with
     * observeForever, which ignores lifecycles, so onCleared must remove it.
     */
    private val messageObserver = Observer<String> { filterByKeyword(it) }

    // Id of the last gateway alive check, matched against the MQTT gateway status reply
    private var requestId: String = ""

    /**
     * Returns false when either radio is off.
     */
    fun isWifiAndBluetoothEnabled(context: Context): Boolean {
        val isWifiOn = WifiExtension.isWifiEnabled(context)
        val isBluetoothOn = BluetoothExtension.isBluetoothEnabled(context)
        return isWifiOn && isBluetoothOn
    }

    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        // Reads messageType and messageId with org.json getString, which throws when the key is
        // absent.
        if (message != null && message.getString("messageType") == Constant.MessageType.GatewayStatus.type) {
            Timber.e("gatewayMqtt")
            // Elvis binds tighter than ==, so this compares the reply id with the id from the
            // latest checkGatewayStatus call. For example, "7_1000" matches only a check made by
            // user 7 at millisecond 1000, and replies to earlier checks are ignored.
            if (message.getString("messageId") ?: "" == requestId) {
                setGatewayStatus(GatewayConnectStatus.Success)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resetting the id means a late gateway reply cannot match after the ViewModel is cleared.
        requestId = ""
        messageLiveData.removeObserver(messageObserver)
        setGatewayStatus(GatewayConnectStatus.None)
    }


    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        messageLiveData.observeForever(messageObserver)
        observeNetworkState()
    }



    /**
     * The callback fires on each connectivity change. loadGateways reloads when connected and only
     * sets the no-internet error otherwise.
     */
    private fun observeNetworkState() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            loadGateways(isConnected)
        }
    }


    fun setAllCategories(categories: ArrayList<DeviceCategory>?) {
        this.allCategories = categories
    }

    fun setSelectedDevice(deviceResponse: DeviceResponse?) {
        this.selectedDevice = deviceResponse
    }

    fun setGatewayStatus(gatewayStatusState: GatewayConnectStatus) {
        gatewayStatus.value = gatewayStatusState
    }

    fun postDataState(dataState: DataState<Pair<HashMap<String, String>, DeviceModelResponse>>) {
        // Uses setValue, which LiveData allows only on the main thread.
        dataStateLiveData.value.value = dataState
    }

    fun observeDataState(): LiveData<DataState<Pair<HashMap<String, String>, DeviceModelResponse>>> {
        return dataStateLiveData.value
    }

    fun observeCategories(): LiveData<ArrayList<DeviceCategory>> {
        return categoriesLiveData.value
    }

    fun observeDeviceTypes(): LiveData<ArrayList<DevicesTypeModelResponse>> {
        return deviceTypesLiveData.value
    }

    fun getDataStateLiveData(): MutableLiveData<DataState<Pair<HashMap<String, String>, DeviceModelResponse>>> {
        return dataStateLiveData.value
    }

    fun getCategoriesLiveData(): MutableLiveData<ArrayList<DeviceCategory>> {
        return categoriesLiveData.value
    }

    fun getDeviceTypesLiveData(): MutableLiveData<ArrayList<DevicesTypeModelResponse>> {
        return deviceTypesLiveData.value
    }

    /**
     * Reads the current, possibly keyword-filtered, category list rather than allCategories. For
     * example, if the list holds Plug, Switch and Light categories, the map gets two entries, code
     * to avatar. If the list is null, an empty map is still posted as Success.
     */
    fun publishPlugAndSwitchCategories(deviceGroup: DeviceModelResponse) {
        val filteredCategories = categoriesLiveData.value.value?.filter {
            it.code == Constant.DeviceCode.Plug.value || it.code == Constant.DeviceCode.Switch.value
        }

        // When two categories share a code, the later one wins. A null code or avatar becomes the
        // text "null".
        val categoryMap = filteredCategories?.associateTo(HashMap<String, String>()) {
            it.code.toString() to it.avatar.toString()
        } ?: hashMapOf()

        postDataState(DataState.Success(Pair(categoryMap, deviceGroup)))
    }

    fun filterByKeyword(newKeyword: String) {
        if (allCategories.isNullOrEmpty()) return

        // A blank keyword restores the full list itself, not a copy.
        if (newKeyword.isBlank()) {
            categoriesLiveData.value.value = allCategories
            return
        }

        categoriesLiveData.value.value = allCategories?.clone() as ArrayList<DeviceCategory>
        val keyword = newKeyword.lowercase(Locale.ROOT)
        // A category whose name matches is kept whole. Otherwise it is kept with only the models
        // whose name, or any of whose connection type names, match, and it is dropped when none
        // match. For example, "wifi" turns Lights{Bulb(WiFi), Strip(Zigbee)} into Lights{Bulb}.
        val filteredCategories = categoriesLiveData.value.value?.mapNotNull { category ->
            val catNameMatch = category.name.containsIgnoreCase(keyword)
            if (catNameMatch) return@mapNotNull category

            val filteredModels = category.deviceModels?.filter { model ->
                model.name.containsIgnoreCase(keyword) ||
                        model.connectionTypes?.any {
                            it.name.containsIgnoreCase(keyword)
                        } == true
            }

            // copy keeps the other fields, and the new ArrayList leaves the model list inside
            // allCategories untouched.
            if (filteredModels.isNullOrEmpty()) null else category.copy(deviceModels = ArrayList(filteredModels))
        }

        categoriesLiveData.value.value = filteredCategories?.let { ArrayList(it) }
        categoriesLiveData.value.notifyLiveDataChanged()
    }

    /**
     * On success this goes on to publish the categories. On failure it posts an Error with
     * keyError TUYA_LOGIN_FAILED so observers can tell it apart from other errors.
     */
    fun loginTuya(
        userResponse: UserResponse? = null,
        deviceGroup: DeviceModelResponse
    ) {
        OneHomeLogger.log("LoginTuya from DeviceTypesNewViewModel")
        tuyaManager.loginTuya(userResponse) { success, failedList ->
            if (success) {
                onTuyaLoggedIn(deviceGroup)
            } else {
                postDataState(
                    DataState.Error(Exception("Tuya login failed"), keyError = "TUYA_LOGIN_FAILED")
                )
            }
        }
    }

    fun onTuyaLoggedIn(deviceGroup: DeviceModelResponse) {
        publishPlugAndSwitchCategories(deviceGroup)
    }

    /**
     * Without a connection no request is made. Otherwise it asks for the first page of up to 20
     * devices with the gateway model code in the current home.
     */
    private fun loadGateways(isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        val request = DeviceQueryRequest(
            homeId = dataManager.getCurrentHomeId(),
            userId = dataManager.getUserId().toInt(),
            modelCode = Constant.DeviceModel.Gateway.value
        )

        compositeDisposable.add(
            repository.searchDevices(Constant.Query.modelCodeQuery(request), 0, 20)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ gateways ->
                    hasResultsLiveData.value = gateways.isNotEmpty()
                    // Wrapped in a new ArrayList so observers receive a fresh list on every load.
                    gatewaysLiveData.value = ArrayList(gateways)
                }, { error ->
                    Timber.d("Get list Gateways failed: ${error.message}")
                    // Errors that ErrorUtils cannot convert are only logged.
                    ErrorUtils.toErrorResponse(error)?.let { this@DeviceTypesNewViewModel.setError(it) }
                })
        )
    }

    fun getHasResultsLiveData(): MutableLiveData<Boolean> {
        return hasResultsLiveData
    }

    fun getSelectedDevice(): DeviceResponse? {
        return selectedDevice
    }

    fun getGatewayStatus(): LiveData<GatewayConnectStatus> {
        return gatewayStatus
    }

    fun getGatewaysLiveData(): MutableLiveData<ArrayList<DeviceResponse>> {
        return gatewaysLiveData
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    fun checkGatewayStatus(iotDeviceName: String) {
        // Failure is set before the request. The status becomes Success only if
        // mqttMessageReceived later sees a reply carrying this requestId.
        setGatewayStatus(GatewayConnectStatus.Failure)
        // The id is built from the user id and the current time in milliseconds, so each check
        // gets a new id and earlier replies stop matching.
        requestId = "${dataManager.getUserId()}_${System.currentTimeMillis()}"
        compositeDisposable.add(
            repository.checkGatewayAlive(iotDeviceName, requestId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribe({
                    // A successful publish only logs. The gateway's state arrives separately over
                    // MQTT.
                    Timber.d("Check gateway Alive\n${iotDeviceName} : $requestId")
                }, { error ->
                    ErrorUtils.toErrorResponse(error)?.let { this@DeviceTypesNewViewModel.setError(it) }
                })
        )
    }

    /**
     * Saving and logging in start one after the other, but loginTuya does not wait for the local
     * save to finish.
     */
    fun registerTuyaAccount(deviceGroup: DeviceModelResponse) {
        val requestBody = RegisterTuyaAccountRequest("YOUR_TUYA_APP_ID")

        compositeDisposable.add(repository.registerTuyaAccount(requestBody)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                saveUserLocally(response)

                loginTuya(response, deviceGroup)
            }, { error ->
                Timber.d("Register Tuya account failed: $error")
                // This Error has no keyError, which distinguishes a failed registration from a
                // failed login.
                postDataState(
                    DataState.Error(
                        Exception(error)
                    )
                )
            }))
    }

    private fun saveUserLocally(user: UserResponse){
        val homeIdTuya = user.homeIdTuya
        if (homeIdTuya != null) {
            // The Tuya home id also becomes the current home id, so later gateway queries use this
            // home.
            dataManager.setTuyaHomeId(homeIdTuya.toLong())
            dataManager.setCurrentHomeId(homeIdTuya.toLong())
        }
        // Subscribes and observes on io, and the outcome is only logged, so a failed save does not
        // reach the UI.
        compositeDisposable.add(repository.saveUser(user)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                Timber.d("Save User To local success")
            }, {
                Timber.d("Save User To local failure")
            })
        )
    }

    companion object {}

    /**
     * None is the idle state, Failure covers a pending or unanswered check, and Success means a
     * matching MQTT reply arrived.
     */
    sealed class GatewayConnectStatus {
        object Failure : GatewayConnectStatus()

        object None : GatewayConnectStatus()

        object Success : GatewayConnectStatus()
    }
}
