/*
 * Backs the IR remote quick-matching screen. It loads official remote libraries, narrows them to
 * those that map a given key to a given code, and sends learning requests for the power,
 * channel-up and volume-up buttons. Each network action first gets a connectivity flag from
 * networkExtensions. Online, the repository call runs on the io scheduler, its result is delivered
 * on the ui scheduler and written into a LiveData the screen observes; offline, the no-internet
 * string id is set instead. A learning call stores its request tid, and only an incoming MQTT
 * message with that tid is published as a key-button response.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.KeyButtonMqttResponse
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.LearningResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.StateLearningResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class AddRemoteDeviceQuickMatchingViewModel @Inject constructor(
  private val officalLibraryRepository: OfficalLibraryRepository,
  private val addRemoteDeviceRepository: AddRemoteDeviceRepository,
  val networkExtensions: NetworkExtensions
) :
  BaseViewModel() {


  /**
   * setCurrentPage writes this value and no shown code reads it.
   */
  private var currentPage = 0
  private val pageIndex = MutableLiveData(0)
  private val deviceDetail = MutableLiveData<DeviceResponse>()
  private val selectedIndex = MutableLiveData(0)
  private val powerButtonState = MutableLiveData<StateLearningResponse>()
  private val volumeUpState = MutableLiveData<StateLearningResponse>()
  private val channelUpState = MutableLiveData<StateLearningResponse>()
  /**
   * Nullable so that onCleared can reset it to null. It only receives MQTT payloads whose tid
   * equals transactionId.
   */
  private val keyButtonResponse = MutableLiveData<KeyButtonMqttResponse?>()
  private val deviceIndex = MutableLiveData<Int>()
  private val pendingIndex = MutableLiveData<Int>()
  private val officialLibraryItems = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
  /**
   * Holds the tid of the latest learning request. A new learn call replaces it, so replies to an
   * earlier request stop matching.
   */
  private val transactionId = MutableLiveData<String?>()
  fun getKeyButtonResponse(): MutableLiveData<KeyButtonMqttResponse?> {
    return keyButtonResponse
  }


  fun getSelectedIndex(): MutableLiveData<Int> {
    return selectedIndex
  }

  fun getDeviceDetail(): MutableLiveData<DeviceResponse> {
    return deviceDetail
  }

  fun setDeviceDetail(detail: DeviceResponse) {
    deviceDetail.value = detail
  }

  fun getPageIndex(): MutableLiveData<Int> {
    return pageIndex
  }

  /**
   * Records the tid before the connectivity check, so an MQTT reply is matched even if it arrives
   * before the request's own response.
   */
  fun learnPowerButton(deviceName: String, learningRequest: LearningRequest) {
    transactionId.value = learningRequest.tid
    networkExtensions.observeInternetConnectivity { isConnectNetwork ->
      putPowerButtonLearning(deviceName, learningRequest, isConnectNetwork)
    }
  }

  /**
   * Follows the same order as learnPowerButton, but the outcome goes to channelUpState.
   */
  fun learnUpChannelButton(deviceName: String, learningRequest: LearningRequest) {
    transactionId.value = learningRequest.tid
    networkExtensions.observeInternetConnectivity { isConnectNetwork ->
      putUpChannelLearning(deviceName, learningRequest, isConnectNetwork)
    }
  }

  /**
   * Follows the same order as learnPowerButton, but the outcome goes to volumeUpState.
   */
  fun learnUpVolumeButton(deviceName: String, learningRequest: LearningRequest) {
    transactionId.value = learningRequest.tid
    networkExtensions.observeInternetConnectivity { isConnectNetwork ->
      putUpVolumeLearning(deviceName, learningRequest, isConnectNetwork)
    }
  }

  private val libraryCache = mutableMapOf<String, ArrayList<OfficalLibraryResponse>>()

  private val numberPager = MutableLiveData<Int>(0)


  fun setNumberPager(number: Int) {
    numberPager.value = number
  }

  fun getNumberPager(): LiveData<Int> {
    return numberPager
  }

  fun setCurrentPage(pager: Int) {
    currentPage = pager
  }


  private val numberKeyMappings = MutableLiveData<List<OfficalLibraryResponse>>()

  private val volumeKeyMappings = MutableLiveData<List<OfficalLibraryResponse>>()

  fun getVolumeKeyMappings(): MutableLiveData<List<OfficalLibraryResponse>> {
    return volumeKeyMappings
  }


  fun getNumberKeyMappings(): MutableLiveData<List<OfficalLibraryResponse>> {
    return numberKeyMappings
  }

  /**
   * Clears compositeDisposable so that no pending repository callback writes into this view
   * model's LiveData after it is gone. The resets mark the index fields as -1 and drop the last
   * key-button response.
   */
  override fun onCleared() {
    super.onCleared()
    compositeDisposable.clear()
    libraryCache.clear()
    pendingIndex.value = -1
    keyButtonResponse.value = null
    deviceIndex.value = -1
  }

  /**
   * Starts at 0L rather than null. Observers therefore get a value right away, and null stays
   * available as an explicit choice through setSelectedId.
   */
  private val selectedIdData = MutableLiveData<Long?>(0L)
  val selectedId: LiveData<Long?> = selectedIdData
  fun setSelectedId(id: Long?) {
    selectedIdData.value = id
  }

  private val deviceIdData = MutableLiveData<Long>()
  val deviceId: LiveData<Long> = deviceIdData
  fun setDeviceId(id: Long) {
    deviceIdData.value = id
  }

  private val officialLibraries = MutableLiveData<List<OfficalLibraryResponse>>()

  private val volumeKeyMappingsLive = MutableLiveData<KeyButtonMqttResponse>()

  fun getOfficialLibraries(): MutableLiveData<List<OfficalLibraryResponse>> {
    return officialLibraries
  }

  fun getChannelUpState(): MutableLiveData<StateLearningResponse> {
    return channelUpState
  }

  /**
   * This is the list that filterKeyMappings searches. It must be set through setLibraryList before
   * filtering, otherwise every filter yields an empty list.
   */
  private val libraryList = MutableLiveData<List<OfficalLibraryResponse>>()
  fun setLibraryList(listOfficial: List<OfficalLibraryResponse>) {
    libraryList.value = listOfficial
  }

  fun getPowerButtonState(): MutableLiveData<StateLearningResponse> {
    return powerButtonState
  }

  fun getVolumeUpState(): MutableLiveData<StateLearningResponse> {
    return volumeUpState
  }

  fun getLibraryList(): MutableLiveData<List<OfficalLibraryResponse>> {
    return libraryList
  }

  fun loadOfficialLibraries(officalLibraryRequest: OfficalLibraryRequest) {
    networkExtensions.observeInternetConnectivity { isConnectNetwork ->
      fetchOfficialLibraries(officalLibraryRequest, isConnectNetwork)
    }
  }

  /**
   * Without a connection only the error string id is set, and officialLibraries keeps its previous
   * value.
   */
  private fun fetchOfficialLibraries(data: OfficalLibraryRequest, isConnectNetwork: Boolean) {
    // If there is internet connection post the request
    if (isConnectNetwork) {
      // Adding the subscription to compositeDisposable ties its lifetime to onCleared.
      compositeDisposable.add(
        officalLibraryRepository.getOfficialLibrary(data)
          .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable().subscribeWith(object :
            ObservableWrapper<List<OfficalLibraryResponse>>(this::setLoading, this::setError) {
            public override fun onSuccessData(response: List<OfficalLibraryResponse>) {
              officialLibraries.value = response
            }

            // super.onError runs the wrapper's own handling first. That handling was built with
            // setError, and this override only adds logging on top of it.
            override fun onError(error: Throwable) {
              super.onError(error)
              Timber.d("onError: %s", error.message.toString())
              error.printStackTrace()
            }
          })
      )
    }
    // If there is no internet connection show no internet connection message.
    else {
      setErrorStringId(R.string.error_have_no_internet)
    }
  }

  /**
   * Topic is ignored. Filtering relies on the JSON messageType, the tid inside data, and whether
   * that tid matches transactionId.
   */
  override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
    super.mqttMessageReceived(topic, message)
    Timber.d("mqttMessageReceived: %s", message.toString())

    message?.let {
      // org.json's getString throws when the key is absent. A message without messageType
      // therefore ends this method with an exception rather than being skipped.
      if (message.getString("messageType") != null) {
        // The data field is turned back into a JSON string and parsed with the repository's Gson
        // into a KeyButtonMqttResponse.
        val keyButtonResponse = officalLibraryRepository.getGson()
          .fromJson(message["data"].toString(), KeyButtonMqttResponse::class.java)
        // If transactionId is null, only a response whose tid is also null passes this check.
        if (keyButtonResponse != null && keyButtonResponse.tid == transactionId.value) {
          val msgType = message.getString("messageType")
          // Substring match, so any messageType containing ir_received_code counts as a received
          // code.
          if (msgType.contains("ir_received_code")) {
            this.keyButtonResponse.value = keyButtonResponse
          }
        }
      }
    }
  }

  // Keeps the libraries that map the given key to the given code and publishes them for that key
  fun filterKeyMappings(keys: String, code: String) {
    // A library is kept if any of its key entries has both the same key and the same mappingCode.
    // A null key list counts as no match, and a null libraryList yields an empty list. Example:
    // libraries A with key "2" and code "X", and B with key "2" and code "Y". Calling
    // filterKeyMappings("2", "X") publishes [A].
    val filteredList = libraryList.value?.filter { library ->
      library.listKeysResponse?.any {
        it.mappingCode == code && it.key == keys

      } ?: false
    } ?: emptyList()

    // Only these three key names publish a result, and both VOLUME_UP and SPIN write to
    // volumeKeyMappings. Any other key computes the filter but discards it.
    when (keys) {
      "2" -> numberKeyMappings.value = filteredList
      "VOLUME_UP" -> volumeKeyMappings.value = filteredList
      "SPIN" -> volumeKeyMappings.value = filteredList
    }
  }

  /**
   * The outcome is always published into powerButtonState as a StateLearningResponse holding
   * either the response or an error message, with the other part null. Offline, the message is the
   * literal "error", so observers see a failure even when no request was sent.
   */
  private fun putPowerButtonLearning(deviceId: String, data: LearningRequest, isConnectNetwork: Boolean) {
    if (isConnectNetwork) {
      compositeDisposable.add(
        officalLibraryRepository.putLearningState(deviceId, data)
          .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable().subscribeWith(
            object : ObservableWrapper<LearningResponse>(this::setLoading, this::setError) {
              override fun onSuccessData(response: LearningResponse) {
                powerButtonState.value = StateLearningResponse(response, null)
              }

              // Publishes the throwable's message after the wrapper's own error handling. The
              // message may be null, so observers cannot rely on it being present.
              override fun onError(error: Throwable) {
                super.onError(error)
                powerButtonState.value = StateLearningResponse(null, error.message)
                error.printStackTrace()
              }
            }
          )
      )
    } else {
      setErrorStringId(R.string.error_have_no_internet)
      powerButtonState.value = StateLearningResponse(null, "error")
    }
  }

  /**
   * Mirrors putPowerButtonLearning, publishing into channelUpState. Both methods call the same
   * putLearningState endpoint, and the request data alone decides which button is learned.
   */
  private fun putUpChannelLearning(deviceId: String, data: LearningRequest, isConnectNetwork: Boolean) {
    if (isConnectNetwork) {
      compositeDisposable.add(
        officalLibraryRepository.putLearningState(deviceId, data)
          .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable().subscribeWith(
            object : ObservableWrapper<LearningResponse>(this::setLoading, this::setError) {
              override fun onSuccessData(response: LearningResponse) {
                channelUpState.value = StateLearningResponse(response, null)
              }

              override fun onError(error: Throwable) {
                super.onError(error)
                channelUpState.value = StateLearningResponse(null, error.message)
                error.printStackTrace()
              }
            }
          )
      )
    } else {
      setErrorStringId(R.string.error_have_no_internet)
      channelUpState.value = StateLearningResponse(null, "error")
    }
  }

  /**
   * Mirrors putPowerButtonLearning, publishing into volumeUpState. It has the same offline
   * behaviour, giving a null response and the literal "error" message.
   */
  private fun putUpVolumeLearning(deviceId: String, data: LearningRequest, isConnectNetwork: Boolean) {
    if (isConnectNetwork) {
      compositeDisposable.add(
        officalLibraryRepository.putLearningState(deviceId, data)
          .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable().subscribeWith(
            object : ObservableWrapper<LearningResponse>(this::setLoading, this::setError) {
              override fun onSuccessData(response: LearningResponse) {
                volumeUpState.value = StateLearningResponse(response, null)
              }

              override fun onError(error: Throwable) {
                super.onError(error)
                volumeUpState.value = StateLearningResponse(null, error.message)
                error.printStackTrace()
              }
            }
          )
      )
    } else {
      setErrorStringId(R.string.error_have_no_internet)
      volumeUpState.value = StateLearningResponse(null, "error")
    }
  }


}
