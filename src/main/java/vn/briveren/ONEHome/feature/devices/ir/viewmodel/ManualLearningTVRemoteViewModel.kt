/*
 * Holds the state of a multi-step flow that teaches a TV remote new IR keys by hand, and sends the
 * server and device requests that flow needs. Each public action (start learning, send one key,
 * add or update a remote) first goes through the NetworkExtensions connectivity callback. When
 * online, the action runs a repository call on the io scheduler, delivers the result on the ui
 * scheduler into a LiveData, and registers the subscription in compositeDisposable; when offline,
 * it posts the no-internet error string. startLearning stores the request tid, and incoming MQTT
 * messages become key events only when their tid matches it. Key lists, brands, the selected index
 * and the remote id are plain fields read and written through getters and setters, and the getters
 * return the held lists themselves.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.KeyButtonMqttResponse
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.LearningResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.StateLearningResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.ManualLearningTVRemoteRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepository
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

/**
 * Hilt builds it with the repositories and NetworkExtensions injected; compositeDisposable,
 * schedulerProvider, setLoading, setError, setErrorStringId and errorKey are inherited from
 * BaseViewModel.
 */
@HiltViewModel
class ManualLearningTVRemoteViewModel @Inject constructor(
    private val manualRemoteRepository: ManualLearningTVRemoteRepository,
    private val networkExtensions: NetworkExtensions,
    private val tvTemplateRepository: TVTemplateRepository,
    private val settingRemoteRepository: SettingRemoteRepository,
    private val officalLibraryRepository: OfficalLibraryRepository
) : BaseViewModel() {
    /**
     * Created on first access with 0 as its starting value; numberPager exposes it read-only while
     * setNumberPager writes through the same instance.
     */
    private val numberPagerDelegate = lazy { MutableLiveData(0) }
    val numberPager: LiveData<Int> get() = numberPagerDelegate.value
    /**
     * Built lazily on first getter call, and every later call returns that same instance, so
     * observers and the add-remote callback share one LiveData.
     */
    private val addRemoteDeviceLiveDataDelegate = lazy { createAddRemoteDeviceLiveData() }

    private val deviceLiveDataDelegate = lazy { createDeviceLiveData() }
    private val availableRemoteLiveData = MutableLiveData<AvailableRemoteResponse>()
    private var selectedIndex = 0
    private var brands = arrayListOf<BrandResponse>()
    private var deviceName = ""
    /**
     * Keys offered by the chosen available remote; setAvailableRemote appends to this list and
     * setKeyAddRequests replaces it outright.
     */
    private var keyAddRequests = arrayListOf<KeyAddRemoteDeviceRequest>()
    /**
     * Keys the user has taught; each replaceKeyRequest call leaves exactly one entry for the key
     * it is given.
     */
    private var learnedKeyRequests = arrayListOf<KeyAddRemoteDeviceRequest>()
    private var remoteId: Long = 0
    private val keyButtonLiveData = MutableLiveData<KeyButtonMqttResponse>()
    /**
     * tid of the current learning request, written by startLearning and compared with every
     * incoming MQTT message in mqttMessageReceived.
     */
    private val tidLiveData = MutableLiveData<String>()
    private val officalLibraryMap = mutableMapOf<String, ArrayList<OfficalLibraryResponse>>()
    private val learningStateLiveData = MutableLiveData<StateLearningResponse>()
    private var pendingFlag: Boolean? = false
    /**
     * Starts with an empty UpdateRemoteResponse, so an observer registered before any update
     * receives that default value at once.
     */
    private val updateRemoteLiveData = MutableLiveData(UpdateRemoteResponse())
    /**
     * The tid is stored before, and regardless of, the connectivity result, so MQTT replies can be
     * matched to this request while it is still in flight.
     */
    fun startLearning(deviceName: String, learningRequest: LearningRequest) {
        tidLiveData.value = learningRequest.tid
        networkExtensions.observeInternetConnectivity {
            changeLearningStateWhenOnline(deviceName, learningRequest, it)
        }
    }

    /**
     * Sends one IR key to the device held in getDeviceLiveData; context is only used to read the
     * phone's ANDROID_ID as the sender id.
     */
    fun sendTemplate(protocol: String, code: String, key: String, context: Context) {
        networkExtensions.observeInternetConnectivity {
            sendDeviceTemplateWhenOnline(context, protocol, code, key, it)
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getRemoteId(): Long {
        return remoteId
    }

    /**
     * Returns the same lazily created instance on every call; setDevice writes through it and the
     * send-key path reads its current value.
     */
    fun getDeviceLiveData(): MutableLiveData<DeviceResponse> {
        return deviceLiveDataDelegate.value
    }


    fun getAvailableRemoteLiveData(): MutableLiveData<AvailableRemoteResponse> {
        return availableRemoteLiveData
    }


    fun getLearningStateLiveData(): MutableLiveData<StateLearningResponse> {
        return learningStateLiveData
    }


    fun getLearnedKeyRequests(): ArrayList<KeyAddRemoteDeviceRequest> {
        return learnedKeyRequests
    }

    fun getKeyAddRequests(): ArrayList<KeyAddRemoteDeviceRequest> {
        return keyAddRequests
    }

    fun getBrands(): ArrayList<BrandResponse> {
        return brands
    }

    fun getKeyButtonLiveData(): MutableLiveData<KeyButtonMqttResponse> {
        return keyButtonLiveData
    }

    fun getAddRemoteLiveData(): MutableLiveData<AddRemoteDeviceResponse> {
        return getAddRemoteDeviceLiveData()
    }

    fun getUpdateRemoteLiveData(): MutableLiveData<UpdateRemoteResponse> {
        return updateRemoteLiveData
    }

    private fun getAddRemoteDeviceLiveData(): MutableLiveData<AddRemoteDeviceResponse> {
        return addRemoteDeviceLiveDataDelegate.value
    }

    fun getPendingFlag(): Boolean? {
        return pendingFlag
    }

    fun setSelectedIndex(position: Int) {
        selectedIndex = position

    }

    /**
     * Publishes the response, then appends one KeyAddRemoteDeviceRequest per key without clearing
     * keyAddRequests first, so calling it twice lists each key twice; a null keys list adds
     * nothing but still updates the LiveData.
     */
    fun setAvailableRemote(response: AvailableRemoteResponse) {
        availableRemoteLiveData.value = response
        response.keys?.forEach {
            keyAddRequests.add(
                KeyAddRemoteDeviceRequest(
                    key = it.key,
                    code = it.code,
                    name = it.name
                )
            )
        }
    }

    fun setRemoteId(id: Long) {
        remoteId = id
    }

    fun setDevice(response: DeviceResponse) {
        getDeviceLiveData().value = response

    }

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName

    }

    /**
     * Replaces the reference, so a list fetched earlier from getKeyAddRequests is no longer the
     * one this view model holds.
     */
    fun setKeyAddRequests(it: ArrayList<KeyAddRemoteDeviceRequest>) {
        keyAddRequests = it

    }

    fun setBrands(it: ArrayList<BrandResponse>) {
        brands = it

    }

    fun setPendingFlag(t: Boolean?) {
        pendingFlag = t
    }

    /**
     * The result lands in getUpdateRemoteLiveData; nothing is sent when offline.
     */
    fun updateRemoteDevice(id: Long, body: UpdateRemoteRequest) {
        networkExtensions.observeInternetConnectivity {
            updateDeviceWhenOnline(id, body, it)
        }
    }


    fun setNumberPager(i: Int) {
        numberPagerDelegate.value.value = i
    }

    /**
     * Removes every entry already stored for key, then appends the new one, so relearning a key
     * replaces it and moves it to the end: for entries [power, volume], relearning power gives
     * [volume, power].
     */
    fun replaceKeyRequest(code: String?, name: String?, key: String) {
        learnedKeyRequests.filter { it.key == key }.let {
            learnedKeyRequests.removeAll(it.toSet())
        }
        learnedKeyRequests.add(
            KeyAddRemoteDeviceRequest(
                key,
                name,
                code
            )
        )
    }

    /**
     * The server reply lands in getAddRemoteLiveData; nothing is sent when offline.
     */
    fun addRemoteDevice(addRemoteDeviceRequest: AddRemoteDeviceRequest) {
        networkExtensions.observeInternetConnectivity {
            addRemoteWhenOnline(addRemoteDeviceRequest, it)
        }
    }

    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, data: JSONObject?) {
        super.mqttMessageReceived(topic, data)
        if (data != null && data.getString("messageType") != null) {
            // The data field is read with JSONObject.get, which also throws when absent, and is
            // parsed with the repository's Gson into a KeyButtonMqttResponse.
            val item: KeyButtonMqttResponse? = manualRemoteRepository.getGson().fromJson(
                data["data"].toString(),
                KeyButtonMqttResponse::class.java
            )
            // Only messages whose tid equals the one stored by startLearning and whose type
            // contains ir_received_code reach keyButtonLiveData; all others are dropped.
            if (item != null && item.tid == tidLiveData.value) {
                val messageType = data.getString("messageType")
                if (messageType.contains("ir_received_code")) {
                    keyButtonLiveData.value = item
                }

            }
        }
    }

    /**
     * Clearing compositeDisposable disposes pending requests, so no callback writes to LiveData
     * after clearing; the last received key is also reset to null.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        officalLibraryMap.clear()
        keyButtonLiveData.value = null
    }


    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
    }


    private fun addRemoteWhenOnline(
        addRemoteDeviceRequest: AddRemoteDeviceRequest,
        aBoolean: Boolean
    ) {
        // aBoolean is the connectivity state handed over by observeInternetConnectivity; only true
        // leads to a request.
        if (aBoolean) {

            compositeDisposable.add(
                manualRemoteRepository.submitRemoteDevice(addRemoteDeviceRequest)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .toObservable().subscribeWith(
                        object :
                            ObservableWrapper<AddRemoteDeviceResponse>(
                                this::setLoading,
                                this::setError
                            ) {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                                // On top of the inherited loading and error handling, the failure
                                // message is also put into errorKey.
                                errorKey.value = e.message
                            }

                            override fun onSuccessData(data: AddRemoteDeviceResponse) {
                                Timber.d("onSuccessData: %s", data.toString())
                                addRemoteLiveDataOf().value = (data)
                            }
                        })
            )
        } else {
            setErrorStringId((vn.briveren.ONEHome.R.string.error_have_no_internet))
        }
    }

    /**
     * Every attempt ends in a StateLearningResponse on learningStateLiveData: (data, null) on
     * success, (null, message) on failure and (null, "error") when offline, so the screen can
     * follow the outcome through this one LiveData.
     */
    private fun changeLearningStateWhenOnline(
        deviceName: String,
        learningRequest: LearningRequest,
        aBoolean: Boolean
    ) {

        if (aBoolean) {

            compositeDisposable.add(
                officalLibraryRepository.putLearningState(deviceName, learningRequest)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .toObservable().subscribeWith(
                        object :
                            ObservableWrapper<LearningResponse>(
                                this::setLoading,
                                this::setError
                            ) {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                learningStateLiveData.value = StateLearningResponse(null, e.message)
                                e.printStackTrace()

                            }

                            override fun onSuccessData(data: LearningResponse) {
                                learningStateLiveData.value = StateLearningResponse(data, null)
                            }
                        })

            )
        } else {
            setErrorStringId(vn.briveren.ONEHome.R.string.error_have_no_internet)
            // Offline also posts a failed state, so observers of the learning state see the
            // attempt end even though no request was made.
            learningStateLiveData.value = StateLearningResponse(null, "error")
        }
    }

    private fun sendDeviceTemplateWhenOnline(
        context: Context,
        protocol: String,
        code: String,
        key: String,
        aBoolean: Boolean
    ) {
        if (aBoolean) {
            // Returns without sending or reporting anything when setDevice has not been called
            // yet.
            val device = getDeviceLiveData().value ?: return
            compositeDisposable.add(
                tvTemplateRepository.sendSingleRemoteIr(
                    iotDeviceName = device.iotDeviceName?.takeIf { it.isNotEmpty() } ?: "iotDeviceName",
                    msg_id = RemoteConstant.singleControlIrDeviceKey,
                    src_id = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    dst_id = device.deviceEui!!,
                    version = RemoteConstant.version,
                    tid = RemoteConstant.requestPrefix + System.currentTimeMillis(),
                    timestamp = System.currentTimeMillis().toString(),
                    protocol = protocol,
                    code = code,
                    key = key
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                        },
                        { throwable ->
                            ErrorUtils.toErrorResponse(throwable)
                                ?.apply { setError(this) }
                        })
            )
        } else {
            setErrorStringId(vn.briveren.ONEHome.R.string.error_have_no_internet)
        }
    }

    private fun createDeviceLiveData() = MutableLiveData<DeviceResponse>()

    private fun createAddRemoteDeviceLiveData() = MutableLiveData<AddRemoteDeviceResponse>()

    /**
     * Private aliases that let the subscription callbacks write into the same LiveData instances
     * the public getters return.
     */
    private fun addRemoteLiveDataOf() = getAddRemoteDeviceLiveData()

    private fun updateLiveDataOf() = updateRemoteLiveData


    /**
     * Failures here go only to the inherited error handling and the stack trace, so
     * updateRemoteLiveData keeps its previous value.
     */
    private fun updateDeviceWhenOnline(id: Long, body: UpdateRemoteRequest, aBoolean: Boolean) {

        if (aBoolean) {

            compositeDisposable.add(
                settingRemoteRepository.updateRemote(id, body)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

                    .toObservable()
                    .subscribeWith(
                        object :
                            ObservableWrapper<UpdateRemoteResponse>(
                                this::setLoading,
                                this::setError
                            ) {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                            }

                            override fun onSuccessData(data: UpdateRemoteResponse) {
                                updateLiveDataOf().value = (data)
                            }
                        })
            )
        } else {
            setErrorStringId(vn.briveren.ONEHome.R.string.error_have_no_internet)
        }
    }


}
