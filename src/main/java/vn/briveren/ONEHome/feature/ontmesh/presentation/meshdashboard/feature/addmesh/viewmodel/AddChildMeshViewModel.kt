/*
 * Drives the screen that adds a child node to a device's mesh, turning the device's mesh manager
 * events into LiveData for the UI. bindDevice must run first: it stores the device, seeds a
 * one-entry placeholder topology from the device's own properties, and subscribes to the
 * ONTMeshManager registered for the device serial. Manager results arrive in handleMeshState and
 * are routed by channel name, so topology replies build the displayed node list and config replies
 * publish the mesh credentials. Two timers bound the wait: an Rx countdown that polls the manager
 * and times out the CAP search, and a 150-second CountDownTimer that retries the scan.
 * saveNewNodes writes the user's names and rooms back into the device and persists it through the
 * repository.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.TopoInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.ontmesh.data.MeshDeviceStateModel
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshPersonalManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent

@HiltViewModel
class AddChildMeshViewModel @Inject constructor(
    private val ontMeshRepository: ONTMeshRepository,
    private val roomMapper: RoomNetworkMapper,
) : BaseViewModel() {
    companion object {
        /**
         * 150000 ms = 150 s.
         */
        const val MRE_COUNTDOWN_MILLIS = 150000L //ms for count down MRE
        /**
         * Last tick value of startCountdown: take(count + 1) lets ticks 0 through 120 through, so
         * the timeout error appears about 121 s after the countdown starts.
         */
        const val CAP_MRE_SECONDS_COUNT = 120 //second for count down CAP
        /**
         * Both the initial delay and the period of the countdown interval, so tick 0 arrives one
         * second after start.
         */
        const val CAP_MRE_SECONDS_TIME_DELAY = 1000L //ms for progress
        /**
         * Tick value at which capReached is set; after it, a topology reply that is still too
         * small ends the search with the not-found error.
         */
        const val SUCCESS_MRE_PROGRESS = 100
        /**
         * handleNodeCount needs both nodeNum and topoList size above this value, so at least two
         * nodes must be reported.
         */
        const val MIN_MESH = 1
    }

    /**
     * handleNodeCount and showNotFoundError use this without an isInitialized check, so
     * startCountdown must have run before a topology reply arrives in the new mesh flow.
     */
    private lateinit var countDownDisposable: Disposable //count down timer when add MRE
    /**
     * Chooses the branch for topology replies and errors, and when true, filterNewNodes treats
     * every MeshChild as new.
     */
    private var newMeshFlow: Boolean = true //flag add mesh flow
    /**
     * Replaced by setDevice, onDeviceLoaded, a successful updateDeviceRemote and buildMeshList.
     */
    var device: DeviceResponse? = null
        private set

    //Mesh
    private var meshManager: ONTMeshManager? = null //manager of mesh local
    /**
     * Placeholder from setDevice; processTopology uses it as the ONT entry when the topology has
     * none.
     */
    private var meshData: MeshData? = null
    /**
     * Read back by filterNewNodes, so it must be filled before new nodes are filtered.
     */
    val meshList by lazy { MutableLiveData<List<BaseModelMeshONTType>>() }
    private val newNodes by lazy { MutableLiveData<List<MeshChild>>() } //list node new add
    /**
     * Set on tick 100 on the computation thread and cleared on tick 120.
     */
    private var capReached = false //flag set when count down reached progress 100

    //Progress add cap, mre
    private val capProgress by lazy { MutableLiveData(0) }
    private val mreProgress by lazy { MutableLiveData(0) }

    //Flag add mesh successfully
    private val addSuccess by lazy { MutableLiveData(false) }

    //Get credentials local mesh
    private val credentials by lazy { SingleLiveEvent<Pair<String, String>>() }

    //Topology ready when not in new mesh flow
    private val topologyReady by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Refilled in place by updateRoomList; after a load it always holds an entry with id -1.
     */
    val rooms = ArrayList<RoomResponse>()

    /**
     * Builds a fresh list on each call of four model entries, each pairing an image, a model
     * value, a localized light-state text and a colour.
     */
    fun createDeviceStates(): ArrayList<MeshDeviceStateModel> {
        return ArrayList<MeshDeviceStateModel>().apply {
            add(
                MeshDeviceStateModel(
                    R.drawable.img_mesh_ver2,
                    Constant.MeshModel.EW12SX.value,
                    resourcesService.getString(R.string.circulate_red_light),
                    R.color.red_bright
                )
            )
            add(
                MeshDeviceStateModel(
                    R.drawable.img_mesh_ver2,
                    Constant.MeshModel.EW30SX.value,
                    resourcesService.getString(R.string.solid_red),
                    R.color.red_bright
                )
            )
            add(
                MeshDeviceStateModel(
                    R.drawable.img_mesh_ver1,
                    Constant.MeshModel.EW12ST.value,
                    resourcesService.getString(R.string.solid_blue),
                    R.color.cyan_80
                )
            )
            add(
                MeshDeviceStateModel(
                    R.drawable.img_mesh_ver1,
                    Constant.MeshModel.EW302S.value,
                    resourcesService.getString(R.string.solid_blue),
                    R.color.cyan_80
                )
            )
        }
    }

    /**
     * setDevice runs first because bindMeshManager looks up the manager by the serial of the
     * stored device.
     */
    fun bindDevice(device: DeviceResponse) {
        setDevice(device)
        bindMeshManager()
    }

    /**
     * Only entered through resetMesh; any earlier countdown is stopped first, so one countdown
     * runs at a time.
     */
    private fun startCountdown() {
        // CompositeDisposable.remove also disposes the removed item, which stops the previous
        // interval.
        if (::countDownDisposable.isInitialized) compositeDisposable.remove(countDownDisposable)
        // Emits 0, 1, 2 and so on each second; with take(121) the stream completes after tick 120.
        countDownDisposable = Observable.interval(
            CAP_MRE_SECONDS_TIME_DELAY,
            TimeUnit.MILLISECONDS,
            schedulerProvider.computation()
        ).take((CAP_MRE_SECONDS_COUNT + 1).toLong())
            .switchMap { progress: Long ->
                if (progress.toInt() == SUCCESS_MRE_PROGRESS) {
                    capReached = true
                }
                // Each inner observable emits one tick and never completes; switchMap drops the
                // previous one when the next tick arrives.
                Observable.create<Long> { e -> e.onNext(progress) }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { progress ->
                    //Poll the mesh manager every 20 ticks
                    if (progress % 20 == 0L) {
                        pollMeshManager()
                    }
                    // The final tick: clears capReached and falls back to the CAP instruction with
                    // an error.
                    if (progress.toInt() == CAP_MRE_SECONDS_COUNT) {
                        capReached = false
                        setErrorStringId(R.string.trouble_shooting_failed)
                        setCapProgress(Constant.AddCapProgress.InstructionAddCap.value)
                    }
                },
                { Timber.e(it) }
            )
        compositeDisposable.remove(countDownDisposable)
        // Registering it lets clearing the ViewModel dispose the countdown.
        compositeDisposable.add(countDownDisposable)
    }

    /**
     * Releases the manager's mesh, then restarts the countdown from tick 0.
     */
    fun resetMesh() {
        meshManager?.releaseMesh()
        startCountdown()
    }

    /**
     * Each early return leaves meshManager null and no state subscription, so no topology or
     * credential events will ever arrive.
     */
    private fun bindMeshManager() {
        val mac = device?.igateProperties?.deviceSerial ?: return
        if (!ONTMeshPersonalManager.hasManager(mac)) return
        val manager = ONTMeshPersonalManager.getManager(mac) ?: return
        meshManager = manager
        observeMeshManager()
    }

    /**
     * Subscribes on io and delivers on the main thread; an error is only logged and ends the
     * stream, so no further states are handled.
     */
    private fun observeMeshManager() {
        val manager = meshManager ?: return
        manager.observeState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                this::handleMeshState,
                { Timber.d("Observe command set failed: ${it.message}") }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * The reload's success path calls finishMesh; cancelMesh runs at once without waiting for it.
     * Also called when addMeshNodeTimer finishes.
     */
    fun retryScan() {
        loadDeviceDetail()
        meshManager?.cancelMesh()
    }

    /**
     * Loading is cleared for every state, including those ignored by the else branch.
     */
    private fun handleMeshState(state: DataState<*>) {
        setLoading(false)
        when (state) {
            is DataState.Success -> {
                // A success carries a Triple whose first item is the channel name and second a
                // MeshData or null; the third is ignored, and other shapes fail the cast.
                val data = state.data as Triple<*, *, *>
                handleMeshData(Pair(data.first as String, data.second as MeshData?))
            }
            is DataState.Error -> handleMeshError(state.requestName)
            else -> Unit
        }
    }

    private fun handleMeshData(data: Pair<String, MeshData?>) {
        when (data.first) {
            Constant.MeshChannel.GetTopology.value -> {
                data.second?.let {
                    // In the new mesh flow the reply is checked for enough nodes; otherwise it is
                    // shown as the full mesh and topologyReady fires after meshList is set.
                    if (newMeshFlow) {
                        handleNodeCount(it)
                    } else {
                        buildMeshList(it)
                        topologyReady.value = true
                    }
                }
            }
            Constant.MeshChannel.GetMeshConfig.value -> data.second?.let {
                applyMeshCredentials(it)
            }
        }
    }

    /**
     * Errors are surfaced only outside the new mesh flow; there the countdown decides failure.
     * Other channel keys are ignored.
     */
    private fun handleMeshError(key: String?) {
        when (key) {
            Constant.MeshChannel.AddMeshNode.value -> {
                if (!newMeshFlow) {
                    setErrorStringId(R.string.trouble_shooting_failed)
                    resetInstruction()
                }
            }
            Constant.MeshChannel.GetTopology.value -> {
                if (!newMeshFlow) {
                    setLoading(false)
                    setErrorStringId(R.string.trouble_shooting_failed)
                    resetInstruction()
                }
            }
        }
    }

    /**
     * Also cancels the 150 s timer so retryScan does not fire later.
     */
    fun resetInstruction() {
        setMreProgress(Constant.AddMreProgress.Instruction.value)
        cancelTimer()
    }

    /**
     * Example: nodeNum 2 with two topology entries passes and is processed; nodeNum 1 does nothing
     * until capReached is true, then shows the not-found error. Otherwise it waits for the next
     * poll.
     */
    fun handleNodeCount(it: MeshData) {
        //If the number of nodes and the nodes in topoList are greater than min node, stop the count down and process the topology
        val nodeNum = it.nodeNum
        when {
            nodeNum != null && nodeNum.toInt() > MIN_MESH && it.topoList.size > MIN_MESH -> {
                // Disposes the countdown so tick 120 cannot report a timeout after success.
                compositeDisposable.remove(countDownDisposable)
                processTopology(it)
            }
            //If the count down already passed progress 100 without success, stop progress and show instruction
            capReached -> showNotFoundError()
        }
    }

    /**
     * Produces a two-item list: the ONT entry and one new child; when several entries match a
     * branch, the last one wins.
     */
    private fun processTopology(ontMesh: MeshData) {
        val meshList = arrayListOf<BaseModelMeshONTType>()
        var mre: MeshData? = null
        var cap: MeshChild? = null
        ontMesh.topoList.forEach {
            when (it.deviceType) {
                Constant.IGateWifiType.IGateWifiONTOnly.value, Constant.IGateWifiType.IGateWifiONTMesh.value -> {
                    // Positional constructor; only type, model, serial, MAC, type name, IP, RSSI,
                    // firmware and node name come from the topology entry.
                    mre = MeshData(
                        it.deviceType,
                        null,
                        it.modelName,
                        it.serialNumber,
                        null,
                        null,
                        null,
                        it.nodeMac,
                        it.deviceTypeName,
                        null,
                        it.nodeIp,
                        null,
                        null,
                        null,
                        null,
                        null,
                        arrayListOf(),
                        null,
                        it.nodeRssi,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.firmwareVersion,
                        it.nodeName
                    )
                }
                // The controller's own entry is not a new node.
                Constant.IGateWifiType.IGateWifiCAP.value, Constant.IGateWifiType.IGateWifiMRE.value -> if (it.serialNumber != device?.igateProperties?.deviceSerial) {
                    cap = MeshChild(
                        nodeName = it.modelName,
                        serialNumber = it.serialNumber,
                        ipAddr = it.nodeIp,
                        deviceType = it.deviceType,
                        deviceTypeName = it.deviceTypeName,
                        nodeStatus = Constant.MeshChannel.MeshOnline.value,
                        nodeFirmware = it.firmwareVersion,
                        modelName = it.modelName,
                        nodeMac = it.nodeMac,
                        nodeRssi = it.nodeRssi,
                        isNewNode = true
                    )
                }
                else -> {}
            }
        }
        // Uses the placeholder from setDevice so the list still starts with the device itself.
        if (mre == null) {
            mre = meshData
        }
        mre?.let {
            meshList.add(it)
        }
        // Copied to a val because cap is a var assigned inside a lambda, which Kotlin will not
        // smart cast.
        val child = cap
        // With no child found nothing is published and the CAP progress stays as it was.
        if (child != null) {
            if (child.deviceType == null) {
                setErrorStringId(R.string.trouble_shooting_failed)
                setCapProgress(Constant.AddCapProgress.InstructionAddCap.value)
                return
            }
            meshList.add(child)
            this.meshList.value = meshList
            device?.let { device ->
                val deviceUpdate = meshManager?.showClientInfo(device, ontMesh)
                // Requires meshManager; with a null manager the double-bang throws before progress
                // is set.
                updateDeviceRemote(deviceUpdate!!)
            }
            // Reached only after the list is published and the device update is sent.
            setCapProgress(Constant.AddCapProgress.AddCapSuccess.value)
        }
    }

    private fun notifyAddSuccess() {
        addSuccess.value = true
    }

    /**
     * Disposes the countdown first so tick 120 does not raise a second error.
     */
    private fun showNotFoundError() {
        compositeDisposable.remove(countDownDisposable)
        setErrorStringId(R.string.not_found_mesh_cap)
        setCapProgress(Constant.AddCapProgress.InstructionAddCap.value)
    }

    private fun cancelTimer() {
        addMeshNodeTimer.cancel()
    }

    /**
     * The CountDownTimer is not in compositeDisposable, so it is cancelled here to keep onFinish
     * from calling retryScan afterwards.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    /**
     * An empty list reports success at once without touching the device or the network.
     */
    fun saveNewNodes(listMesh: List<MeshChild>) {
        if (listMesh.isNotEmpty()) {
            setLoading(true)
            Single.create<DeviceResponse> { emitter ->
                listMesh.forEach { child ->
                    device?.igateProperties?.topoInfo?.firstOrNull { node -> child.serialNumber == node.nodeSerial }
                        ?.apply {
                            // Matching is by serial against the device's topoInfo; children with
                            // no matching entry are skipped, and the device is changed in place.
                            this.nodeName = child.nodeName ?: child.modelName
                            this.roomName = child.nodeRoomName
                            this.roomId = child.nodeRoomId
                        }
                }
                device?.let { emitter.onSuccess(it) }
            }
                .flatMap { ontMeshRepository.updateDevice(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setLoading(false)
                    notifyAddSuccess()
                }, {
                    setLoading(false)
                    // Only errors that ErrorUtils can map reach the UI; others just clear the
                    // loading state.
                    val errResponse = ErrorUtils.toErrorResponse(it)
                    errResponse?.let { err ->
                        setError(err)
                    }
                }).let { compositeDisposable.add(it) }
        } else notifyAddSuccess()
    }

    /**
     * On success the server's response replaces device; failures are only logged.
     */
    fun updateDeviceRemote(deviceUpdate: DeviceResponse) {
        ontMeshRepository.updateDevice(deviceUpdate)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { device ->
                    this.device = device
                    Timber.d("Update device to BE success")
                },
                { Timber.d("Update device to BE fail $it") }
            )
            .let { compositeDisposable.add(it) }
    }

    fun loadRooms() {
        ontMeshRepository.getLocalRooms(dataManager.getCurrentHomeId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { roomList ->
                    updateRoomList(roomList)
                },
                { Timber.d("Get list room in local failed: ${it.message}") }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Example: local rooms with ids 3 and 7 give [3, 7, Other(-1, selected)]; if a local room
     * already has id -1, that mapped entry is marked selected instead.
     */
    private fun updateRoomList(roomList: List<RoomLocal>) {
        val roomRes = ArrayList<RoomResponse>().also {
            val other =
                RoomResponse(
                    homeId = dataManager.getCurrentHomeId().toInt(),
                    id = -1L,
                    name = "Other",
                    selected = true
                )
            // Looks in the local rooms, not the mapped list, for the -1 id of the synthetic entry.
            val itemO = roomList.find { item -> item.id == other.id }
            roomList.forEach { room ->
                it.add(
                    roomMapper.mapFromEntity(room)
                )
            }
            if (itemO != null) {
                it.find { item -> item.id == -1L }?.selected = true
            } else it.add(other)
        }
        // Cleared and refilled rather than reassigned, so holders of the list see the new rooms.
        rooms.clear()
        rooms.addAll(roomRes)
    }

    fun loadDeviceDetail() {
        setLoading(true)
        ontMeshRepository.getDeviceDetailsByLongId(device?.id)
            .toObservable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(this::onDeviceLoaded, this::onDeviceLoadFailed)
            .let(compositeDisposable::add)
    }

    fun observeNewNodes(): LiveData<List<MeshChild>> = newNodes

    fun getCurrentDevice(): DeviceResponse? = device

    /**
     * The fresh device replaces the bound one before the manager is polled.
     */
    private fun onDeviceLoaded(device: DeviceResponse) {
        this.device = device
        setLoading(false)
        pollMeshManager()
    }

    /**
     * Shared by countdown ticks and a successful device reload.
     */
    private fun pollMeshManager() {
        meshManager?.finishMesh()
    }

    private fun onDeviceLoadFailed(throwable: Throwable) {
        setErrorStringId(R.string.trouble_shooting_failed)
        resetInstruction()
        setLoading(false)
        Timber.d("Get detail mesh failed: ${throwable.message}")
    }

    /**
     * Example: topoInfo holds serial A and the topology reports MRE nodes A and B; the list
     * becomes device, A (not new), B (new).
     */
    fun buildMeshList(meshData: MeshData) {
        val meshList = arrayListOf<BaseModelMeshONTType>()
        val childList = arrayListOf<MeshChild>()
        // An empty model is also written back to device so later updates carry it.
        val deviceModel = device?.igateProperties?.deviceModel ?: ""
        device?.deviceModel = deviceModel
        val cap = MeshData(
            null,
            null,
            device?.igateProperties?.deviceName ?: "",
            device?.igateProperties?.deviceSerial ?: "",
            null,
            null,
            null,
            device?.igateProperties?.deviceMac ?: "",
            null,
            null,
            device?.igateProperties?.deviceIpAddr ?: "",
            null,
            null,
            null,
            null,
            null,
            arrayListOf(),
            null,
            null,
            null,
            null,
            null,
            null,
            deviceModel,
            null,
            null,
            null,
            null,
            null,
            null,
            device?.igateProperties?.deviceName ?: ""
        )
        meshList.add(cap)
        // Nodes already saved in the device's topoInfo are listed first and marked not new.
        val offline = device?.igateProperties?.topoInfo ?: arrayListOf()
        offline.forEach { topo ->
            val meshChild = MeshChild(
                nodeName = topo.nodeName ?: topo.nodeModel,
                serialNumber = topo.nodeSerial ?: "",
                ipAddr = topo.nodeIpAddr ?: "",
                modelName = topo.nodeModel ?: "",
                nodeMac = topo.nodeMac,
                nodeModel = topo.nodeModel ?: "",
                isNewNode = false
            )
            childList.add(meshChild)
        }

        val mre = meshData.topoList
        mre.forEach { topo ->
            if (topo.deviceTypeName == Constant.MeshType.MRE.value && childList.find { item -> (item.serialNumber == topo.serialNumber) } == null) {
                val meshChild = MeshChild(
                    nodeName = topo.modelName ?: "",
                    serialNumber = topo.serialNumber ?: "",
                    ipAddr = topo.nodeIp ?: "",
                    nodeMac = topo.nodeMac,
                    modelName = topo.modelName ?: "",
                    nodeModel = topo.modelName,
                    isNewNode = true
                )
                childList.add(meshChild)
            }
        }
        meshList.addAll(childList)
        // With no manager this becomes null, and the remote update below is skipped.
        this@AddChildMeshViewModel.device =
            meshManager?.showClientInfo(this@AddChildMeshViewModel.device, meshData)
        this@AddChildMeshViewModel.meshList.value = meshList
        this@AddChildMeshViewModel.device?.let { device -> updateDeviceRemote(device) }
    }

    fun filterNewNodes() {
        // The filter keeps only MeshChild items, so the cast below holds; outside the new mesh
        // flow only nodes marked new remain.
        val list = meshList.value.orEmpty().filter { item -> item is MeshChild && (item.isNewNode || newMeshFlow) }
        newNodes.value = list as List<MeshChild>
    }

    /**
     * MRE_COUNTDOWN_MILLIS: 150000 ms gives 150 one-second ticks. When it runs out
     * without a cancel, the scan is retried.
     */
    private val addMeshNodeTimer = object : CountDownTimer(MRE_COUNTDOWN_MILLIS, 1000L) {
        // Only onFinish matters; the timer just measures 150 s.
        override fun onTick(millisUntilFinished: Long) {
            // No-op
        }

        // Runs unless resetInstruction, onCleared or restartTimer cancels the timer first.
        override fun onFinish() {
            retryScan()
        }
    }

    /**
     * Cancelling first restarts a running timer from the full 150 s.
     */
    private fun restartTimer() {
        addMeshNodeTimer.cancel()
        addMeshNodeTimer.start()
    }

    /**
     * Marks MRE progress as connecting and arms the 150 s retry before disconnecting the mesh.
     */
    fun startConnecting() {
        setMreProgress(Constant.AddMreProgress.Connecting.value)
        restartTimer()
        meshManager?.disconnectMesh()
    }

    fun applyMeshCredentials(config: MeshData) {
        // A missing SSID or password is published as an empty string.
        credentials.value = config.meshSSID.orEmpty() to config.meshPassword.orEmpty()
    }

    fun observeAddSuccess(): LiveData<Boolean> {
        return addSuccess
    }

    fun observeTopologyReady(): SingleLiveEvent<Boolean> {
        return topologyReady
    }

    fun observeCredentials(): SingleLiveEvent<Pair<String, String>> {
        return credentials
    }

    fun observeCapProgress(): LiveData<Int> {
        return capProgress
    }

    fun observeMreProgress(): LiveData<Int> {
        return mreProgress
    }

    fun observeMeshList(): LiveData<List<BaseModelMeshONTType>> {
        return meshList
    }

    /**
     * Each call drops the old placeholder topology and seeds a new one holding only this device.
     */
    fun setDevice(device: DeviceResponse) {
        this.device = device
        this.meshData = MeshData()
        this.meshData?.topoList?.add(
            TopoInfo(
                modelName = device.igateProperties?.deviceModel,
                serialNumber = device.igateProperties?.deviceSerial,
                nodeIp = device.igateProperties?.deviceIpAddr,
                deviceType = device.igateProperties?.deviceType,
                nodeRssi = device.igateProperties?.deviceRssi,
                nodeMac = device.igateProperties?.deviceMac,
                firmwareVersion = device.igateProperties?.deviceFirmware,
                nodeName = device.igateProperties?.deviceName
            )
        )
    }

    fun setNewMeshFlow(value: Boolean) {
        this.newMeshFlow = value
    }

    fun setCapProgress(number: Int) {
        capProgress.value = number
    }

    fun setMreProgress(number: Int) {
        mreProgress.value = number
    }
}
