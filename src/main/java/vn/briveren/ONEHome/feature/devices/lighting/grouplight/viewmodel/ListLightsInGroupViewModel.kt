/*
 * Drives a screen that edits a lighting group. It keeps two selections: the group's own lights and
 * the free lights that could be added. It sends create, move, add, remove and delete requests
 * through the repository, and then waits for an MQTT reply to confirm each one. A request's
 * success handler only starts a countdown. mqttMessageReceived finishes the operation when the
 * matching reply arrives: it cancels the countdown and publishes results through LiveData and
 * EventBus, while the countdown's expiry posts a false result instead. setLightGroup must be
 * called before any method that reads the lateinit lightGroup.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel

import android.os.Bundle
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.DeleteLightingGroup
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepository
import vn.briveren.ONEHome.utils.Constant.DeleteLightResult
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.MessageType
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.EventPreventLiveData
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Hilt injects the repository and the connectivity helper. dataManager, schedulerProvider,
 * compositeDisposable, setLoading, setError and setErrorStringId are not declared here and come
 * from BaseViewModel.
 */
@HiltViewModel
class ListLightsInGroupViewModel @Inject constructor(
    private val repository: ListLightsInGroupRepository,
    private val networkExtensions: NetworkExtensions,
) : BaseViewModel() {
    /**
     * Target group for moving lights. saveLightGroup treats 0 together with a blank new name as
     * the request to remove the selected lights from lightGroup.
     */
    private var groupId: Long = 0

    /**
     * Lights ticked in the group's own list. Its size picks the timeout for create, move and
     * removal, and handleDeleteResult removes these from the group list. contains and remove rely
     * on DeviceResponse equality.
     */
    val selectedLights: MutableList<DeviceResponse> by lazy { mutableListOf<DeviceResponse>() }
    /**
     * Lights ticked among the available lights; addLightsToGroup sends their ids.
     */
    val selectedGroupLights: MutableList<DeviceResponse> by lazy { mutableListOf<DeviceResponse>() }
    val groupListLiveData: MutableLiveData<List<DeviceResponse>> by lazy { MutableLiveData() }
    /**
     * Becomes true when an MQTT reply confirms an operation, or false when the countdown runs out
     * first.
     */
    val resultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val availableLightsLiveData: MutableLiveData<List<DeviceResponse>> by lazy { MutableLiveData() }
    /**
     * Fires once after an add-lights reply succeeds. It is wrapped in EventPreventLiveData so the
     * observer can treat it as a one-off event.
     */
    val eventLiveData: MutableLiveData<EventPreventLiveData<Boolean>> by lazy { MutableLiveData() }
    private val deleteResultLiveData: MutableLiveData<DeleteLightResult> by lazy { MutableLiveData() }
    /**
     * Holds a mutable ArrayList that other methods change in place and then repost so observers
     * see the change.
     */
    val listLightLiveData: MutableLiveData<ArrayList<DeviceResponse>> by lazy { MutableLiveData() }
    val errorStringLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * Only the newest timer is kept, because each startCountDown assigns a fresh one. cancel()
     * elsewhere acts on that timer alone.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var lightGroup: DeviceResponse
    private var newNameLightGroup: String = ""
    /**
     * Set when an add request succeeds, so the next AddDeviceGroup reply takes the eventLiveData
     * path instead of resultLiveData, then reset there.
     */
    private var isAddingDevice = false
    /**
     * Records which operation is awaiting its MQTT reply. The delete-reply branch of
     * mqttMessageReceived reads it to decide what to publish.
     */
    var state: GroupLightingState = GroupLightingState.Nothing


    /**
     * Selects every light by copying the whole group list. If the list was never set, the
     * selection is left empty.
     */
    fun syncSelectedLights() {
        if (selectedLights.isNotEmpty()) selectedLights.clear()
        listLightLiveData.value?.let { selectedLights.addAll(it) }
    }

    /**
     * Same as syncSelectedLights, but copies the available lights into selectedGroupLights.
     */
    fun syncSelectedGroupLights() {
        if (selectedGroupLights.isNotEmpty()) selectedGroupLights.clear()
        availableLightsLiveData.value?.let { selectedGroupLights.addAll(it) }
    }

    fun clearSelectedLights() {
        selectedLights.clear()
    }

    fun clearSelectedGroupLights() {
        selectedGroupLights.clear()
    }

    fun setLightGroup(value: DeviceResponse) {
        lightGroup = value
    }

    fun setGroupId(id: Long) {
        groupId = id
    }

    fun setNewNameLightGroup(newName: String) {
        newNameLightGroup = newName
    }

    fun setListLight(listLight: ArrayList<DeviceResponse>) {
        listLightLiveData.value = listLight
    }

    /**
     * Compares sizes only. For example, a list of 5 and a selection of 5 gives true. It is false
     * while the list is unset.
     */
    fun isAllLightsSelected(): Boolean {
        return listLightLiveData.value?.let { list -> list.size == selectedLights.size } ?: false
    }

    fun isAllGroupLightsSelected(): Boolean {
        return availableLightsLiveData.value?.let { list ->
            selectedGroupLights.size == list.size
        } ?: false
    }

    /**
     * onTick does nothing; the timer exists only for its end. After time milliseconds it hides
     * loading and posts false, which means no confirming MQTT reply came in time.
     */
    fun startCountDown(time: Long) {
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                setLoading(false)
                resultLiveData.postValue(false)
            }
        }
        countDownTimer.start()
    }

    /**
     * Builds the request from the new name, the current home, and lightGroup's room and gateway,
     * with 0 used for missing values. The name is sent to the gateway named by iotGatewayName, or
     * "" if that is absent.
     */
    private fun createGroup(listIdLight: ArrayList<Long>) {
        val createGroupLightingRequest = CreateGroupLightingRequest(
            name = newNameLightGroup,
            homeId = dataManager.getCurrentHomeId().toString(),
            roomId = (lightGroup.roomId ?: 0L).toString(),
            gatewayId = lightGroup.gatewayId ?: 0,
            ids = listIdLight
        )
        compositeDisposable.add(
            repository.createGroupLighting(
                lightGroup.iotGatewayName ?: "",
                createGroupLightingRequest
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ // onSuccess
                    // The success handler only records the pending operation and starts waiting;
                    // the AddGroup reply in mqttMessageReceived completes it.
                    state = GroupLightingState.StateCreateGroup
                    // The wait grows with the batch. With 30 selected lights it is 120000 ms; with
                    // 28 or fewer it is 60000 ms.
                    if (selectedLights.size > 28) startCountDown(120000L)
                    else startCountDown(60000L)
                }, { throwable -> // onError
                    ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                })
        )
    }

    /**
     * Sends the target groupId, the user id and the current time in milliseconds as strings, along
     * with the light ids, to lightGroup's gateway.
     */
    private fun moveLightsToGroup(listIdLight: ArrayList<Long>) {
        compositeDisposable.add(
            repository.moveLightToGroup(
                groupId.toString(),
                lightGroup.iotGatewayName,
                dataManager.getUserId().toString(),
                System.currentTimeMillis().toString(), listIdLight
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A delete-type reply that arrives in this state resets state to Nothing and
                    // reports success.
                    state = GroupLightingState.StateMoveDevice
                    if (selectedLights.size > 28) startCountDown(120000L)
                    else startCountDown(60000L)
                }, { throwable ->
                    // onError
                    ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                })
        )
    }

    // Turns the light group on once its lights have been added
    private fun controlLightingDevices() {
        // The request targets the group itself through its EUI, device id and iotGroupId. It sends
        // the on/off trait with value "On", takes unicast from the group's configs map, and uses
        // type code "LD".
        val mqttRequest = ControlChildDeviceRequest(
            deviceEUI = lightGroup.deviceEui,
            deviceID = lightGroup.iotDeviceId,
            traitName = DevicesMqttTrait.TraitOnOff.value,
            value = "On",
            unicast = lightGroup.configs?.get("unicast"),
            groupID = lightGroup.iotGroupId,
            typeCode = "LD"
        )
        // Nothing waits on this call. Success is only logged, and an error is passed to setError.
        compositeDisposable.add(
            repository.controlDevicesLighting(mqttRequest, lightGroup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ // onSuccess
                    Timber.d("Control devices Lighting Request Success ->")
                }, { throwable -> // onError
                    Timber.d("Control devices Lighting Request Error -> " + throwable.message)
                    ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                })
        )
    }

    // Xoa khoi nhom
    private fun deleteLightsFromGroup(listIdLight: ArrayList<Long>) {
        // The group is identified by lightGroup.id here, not by groupId. Completion is confirmed
        // later by a DeleteDeviceGroup or DeleteGroup reply.
        compositeDisposable.add(
            repository.deleteLightFromGroup(
                lightGroup.id.toString(), lightGroup.iotGatewayName,
                dataManager.getUserId().toString(),
                System.currentTimeMillis().toString(), listIdLight
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    state = GroupLightingState.StateDeleteLight
                    if (selectedLights.size > 28) startCountDown(120000L)
                    else startCountDown(60000L)
                },
                    { throwable ->
                        // onError
                        ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                    })
        )
    }

    // Xoa nhom
    fun deleteGroup() {
        // Runs only when connectivity is reported. Otherwise it shows the no-internet string and
        // sends nothing.
        networkExtensions.observeInternetConnectivity { isConnect ->
            if (isConnect) {
                setLoading(true)
                // lightGroup.id must be non-null, or the !! throws.
                compositeDisposable.add(repository.deleteDevice(lightGroup.id!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        state = GroupLightingState.StateDeleteGroup
                        // The timeout depends on the whole group's size, not the selection. A
                        // group of 29 lights waits 120000 ms.
                        if ((listLightLiveData.value?.size ?: 0) > 28) startCountDown(120000L)
                        else startCountDown(60000L)
                    }, { throwable ->
                        setLoading(false)
                        ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                    }
                    ))
            } else setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun getAvailableLightsLiveData(): LiveData<List<DeviceResponse>> = availableLightsLiveData

    fun getDeleteResultLiveData(): LiveData<DeleteLightResult> = deleteResultLiveData

    /**
     * Every selected light must have a non-null id, or the !! throws.
     */
    fun getSelectedLightIds(): List<Long> {
        return selectedLights.map { it.id!! }.toList()
    }

    fun getListGroupLighting() {
        // Does nothing unless at least one light is selected and setLightGroup has run.
        if (selectedLights.isNotEmpty() && ::lightGroup.isInitialized) {
            networkExtensions.observeInternetConnectivity { isConnect ->
                if (isConnect) {
                    // Takes the inner data list from the response. ObservableWrapper receives
                    // setLoading and setError, so loading and errors are reported through the base
                    // class.
                    compositeDisposable.add(
                        repository.getListLightInGroup(lightGroup.id ?: 0L, lightGroup.gatewayId ?: 0)
                            .subscribeOn(schedulerProvider.io())
                            .map { dataResponse -> dataResponse.data.data }
                            .observeOn(schedulerProvider.ui())
                            .toObservable()
                            .subscribeWith(object :
                                ObservableWrapper<List<DeviceResponse>>(
                                    this::setLoading,
                                    this::setError
                                ) {
                                override fun onSuccessData(data: List<DeviceResponse>) {
                                    // Both branches publish a non-null list, so an empty result
                                    // still reaches observers as an empty ArrayList.
                                    if (data.isNotEmpty()) groupListLiveData.value = data
                                    else groupListLiveData.value = ArrayList()
                                }
                            })
                    )
                } else setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Sends the ids of selectedGroupLights to lightGroup's gateway. Each id and lightGroup.id must
     * be non-null because of the !! operators.
     */
    fun addLightsToGroup() {
        networkExtensions.observeInternetConnectivity { isConnect ->
            if (isConnect) {
                setLoading(true)
                val listId = arrayListOf<Long>()
                selectedGroupLights.forEach { listId.add(it.id!!) }
                val iotGatewayName = lightGroup.iotGatewayName ?: ""
                compositeDisposable.add(
                    repository.addLightingToGroup(lightGroup.id!!, iotGatewayName, listId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ // onSuccess
                            // Unlike the other operations, this always waits 60000 ms, whatever
                            // the number of lights.
                            isAddingDevice = true
                            startCountDown(60000L)
                        }, { throwable -> // onError
                            ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                        })
                )
            } else setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun isGroupLightsEmpty(): Boolean {
        return selectedGroupLights.isEmpty()
    }

    /**
     * Appends each chosen available light to the group list in place and posts after each one. If
     * the group list was never set, nothing is added.
     */
    fun addGroupLightsToList() {
        for (item in selectedGroupLights) {
            listLightLiveData.value?.add(item)
            listLightLiveData.postValue(listLightLiveData.value)
        }
    }


    /**
     * Deletes the selected devices themselves rather than detaching them from the group.
     */
    fun deleteSelectedLights() {
        networkExtensions.observeInternetConnectivity { isConnect ->
            if (isConnect) {
                setLoading(true)
                val listId = getSelectedLightIds()
                // The timeout is fixed before the request. For example, 29 ids give 120000 ms.
                val delayTime = if (listId.size > 28) 120000L else 60000L

                compositeDisposable.add(
                    repository.deleteDevices(ArrayList(listId))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            {
                                // Nothing routes the delete reply to handleDeleteResult, which
                                // prunes the local list.
                                state = GroupLightingState.Nothing
                                startCountDown(delayTime)
                            },
                            { throwable ->
                                setLoading(false)
                                ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                            }
                        )
                )
            } else setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Picks one of three requests. A blank name with groupId 0 removes the lights from lightGroup;
     * a non-blank name such as "Kitchen" creates a new group; a blank name with a non-zero groupId
     * moves the lights there.
     */
    fun saveLightGroup() {
        setLoading(true)

        networkExtensions.observeInternetConnectivity { isConnect ->
            if (isConnect) {
                val listId = arrayListOf<Long>()
                selectedLights.forEach { listId.add(it.id!!) }
                if (newNameLightGroup.isBlank() && groupId == 0L) {
                    // deleteLightsFromGroup returns Unit, so this line runs the removal and leaves
                    // the lambda. The create and move branches below are skipped.
                    return@observeInternetConnectivity deleteLightsFromGroup(listId)
                }

                if (newNameLightGroup.isNotBlank()) createGroup(listId)
                else moveLightsToGroup(listId)
            } else setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * The filter limits results to lights of the current home on lightGroup's gateway, with no
     * groupId or iotGroupId, and type code LD.
     */
    fun loadAvailableLights() {
        val extraFilter =
            "homeId==${dataManager.getCurrentHomeId()};gatewayId==${lightGroup.gatewayId ?: 0};groupId==null;iotGroupId==null;typeCode==LD"

        compositeDisposable.add(
            repository.getListLightAvailable(extraFilter)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<List<DeviceResponse>>(
                        this::setLoading,
                        this::setError
                    ) {
                    // Replaces the available list. selectedGroupLights is not changed here.
                    override fun onSuccessData(data: List<DeviceResponse>) {
                        availableLightsLiveData.value = data
                    }
                })
        )
    }

    /**
     * Removes the deleted lights from the group list in place. It posts the counts only if some
     * lights remain, then always reposts the list. For example, removing all 4 of 4 lights posts
     * an empty list and no result.
     */
    private fun handleDeleteResult(result: DeleteLightResult.Success) {
        for (item in selectedLights) {
            if (listLightLiveData.value?.contains(item) == true) {
                listLightLiveData.value?.remove(item)
            }
        }
        if (listLightLiveData.value?.isNotEmpty() == true) {
            deleteResultLiveData.postValue(result)
        }
        listLightLiveData.postValue(listLightLiveData.value)

    }

    /**
     * Only Success is acted on. After 500 ms its success and fail counts are posted on EventBus
     * inside a Bundle, and Error is ignored.
     */
    fun showDeleteResult(result: DeleteLightResult) {
        if (result is DeleteLightResult.Success) {
            val bundle = Bundle().apply {
                putInt("KEY_SUCCESS_COUNT", result.successCount)
                putInt("KEY_FAIL_COUNT", result.failCount)
            }
            runAfterDelay(500L) {
                EventBus.getDefault().post(DeleteLightingGroup(bundle))
            }
        }
    }

    /**
     * Flips membership using DeviceResponse equality, so an equal object from another list also
     * matches.
     */
    fun toggleSelectedLight(item: DeviceResponse) {
        if (selectedLights.contains(item)) selectedLights.remove(item)
        else selectedLights.add(item)
    }

    fun toggleSelectedGroupLight(item: DeviceResponse) {
        if (selectedGroupLights.contains(item)) {
            selectedGroupLights.remove(item)
        } else {
            selectedGroupLights.add(item)
        }
    }

    /**
     * getInt and getString throw JSONException when the key is absent, so every message handled
     * here needs both status and messageType. Message types not listed below are ignored.
     */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        val status = message?.getInt("status")
        when (message?.getString("messageType")) {
            MessageType.AddDeviceGroup.type -> {
                // In each branch below, a status of 0 means the gateway confirmed the operation.
                if (status == 0) {
                    controlLightingDevices()
                    EventBus.getDefault().post(RefreshListDeviceEvent())
                    // The timer is lateinit, so it is cancelled only if startCountDown has run
                    // earlier in this ViewModel.
                    if (::countDownTimer.isInitialized) countDownTimer.cancel()
                    setLoading(false)
                    // After an add, the event fires and the chosen lights are merged into the
                    // local list; otherwise this reply completes a move or removal.
                    if (isAddingDevice) {
                        eventLiveData.value = EventPreventLiveData(true)
                        isAddingDevice = false
                        addGroupLightsToList()
                    } else resultLiveData.value = true
                } else {
                    setLoading(false)
                    errorStringLiveData.value = R.string.error_undefined
                }
            }
            // A non-zero status is not handled, so the countdown's expiry reports the failure.
            MessageType.AddGroup.type -> {
                if (status == 0) {
                    controlLightingDevices()
                    EventBus.getDefault().post(RefreshListDeviceEvent())
                    setLoading(false)
                    countDownTimer.cancel()
                    resultLiveData.value = true
                }
            }
            // Replies to a group delete and to removing lights from a group share this handling.
            MessageType.DeleteGroup.type, MessageType.DeleteDeviceGroup.type -> {
                if (status == 0) {
                    val data = message?.optJSONObject("data")
                    // Counts stay 0 and 0 when the reply carries no data object or lacks either id
                    // array.
                    var resultPostValue: DeleteLightResult.Success = DeleteLightResult.Success(
                        0, 0
                    )
                    if (data != null && data.has("successDeviceIds") && data.has("failDeviceIds")) {
                        val successDevicesJson = data.getJSONArray("successDeviceIds")
                        val failDevicesJson = data.getJSONArray("failDeviceIds")

                        val successCount = successDevicesJson.length()
                        val failCount = failDevicesJson.length()
                        resultPostValue = DeleteLightResult.Success(successCount, failCount)
                        // In state Nothing the counts are not posted here, because
                        // handleDeleteResult posts them only if lights remain.
                        if (state != GroupLightingState.Nothing) {
                            deleteResultLiveData.postValue(resultPostValue)
                        }
                    }
                    // Nothing comes from deleteSelectedLights and prunes the list.
                    // StateDeleteGroup reports success. Any other state is reset to Nothing and
                    // reports success.
                    when (state) {
                        GroupLightingState.Nothing -> {
                            setLoading(false)
                            if (::countDownTimer.isInitialized) countDownTimer.cancel()
                            handleDeleteResult(resultPostValue)
                        }
                        GroupLightingState.StateDeleteGroup -> {
                            setLoading(false)
                            if (::countDownTimer.isInitialized) countDownTimer.cancel()
                            resultLiveData.value = true
                        }
                        else -> {
                            state = GroupLightingState.Nothing
                            resultLiveData.value = true
                            setLoading(false)
                            countDownTimer.cancel()
                        }
                    }
                } else {
                    // A failed delete is reported as DeleteLightResult.Error. The countdown is not
                    // cancelled here.
                    setLoading(false)
                    deleteResultLiveData.postValue(DeleteLightResult.Error)
                }
            }
        }
    }
}
