package vn.briveren.ONEHome.feature.gallery.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.gallery.navigation.navigateUp
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant.GalleryLayout
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * State of the camera gallery: the cameras shown in the grid, the grid layout and page, the
 * cameras picked on the add screen and one item view model per camera that drives its stream.
 */
@HiltViewModel
class GalleryRefactorViewModel @Inject constructor(
    private val galleryRepository: GalleryRepository,
    private val vntCameraRepository: VNPTCameraRepository,
    private val settingVNPTCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val audioTrack: AudioTrack,
    private val audioManager: AudioManager,
    @ApplicationContext private val context: Context,
    private val tuyaManager: TuyaManager,
) : BaseViewModel() {

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /** The gallery cameras with the layout that suits their count. */
    private val _galleryCamerasWithType =
        MutableStateFlow<Pair<List<DeviceResponse>, GalleryLayout>>(emptyList<DeviceResponse>() to GalleryLayout.Four)
    val galleryCamerasWithType: StateFlow<Pair<List<DeviceResponse>, GalleryLayout>> = _galleryCamerasWithType.asStateFlow()

    /** The layout the user picked; null until one is picked. */
    private val _gridType = MutableStateFlow<GalleryLayout?>(null)
    val gridType: StateFlow<GalleryLayout?> = _gridType.asStateFlow()

    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _pageIndex.asStateFlow()

    private val _page = MutableStateFlow(PageCustom(0, 0))
    val page: StateFlow<PageCustom> = _page.asStateFlow()

    private val _appBarMode = MutableStateFlow(GalleryRefactorAppBarMode.Default)
    val appBarMode: StateFlow<GalleryRefactorAppBarMode> = _appBarMode.asStateFlow()

    /** Cameras that can still be added to the gallery. */
    private val _cameraList = MutableStateFlow<List<DeviceResponse>>(emptyList())
    val cameraList: StateFlow<List<DeviceResponse>> = _cameraList.asStateFlow()

    private val _checkedCameras = MutableStateFlow<List<DeviceResponse>>(emptyList())
    val checkedCameras: StateFlow<List<DeviceResponse>> = _checkedCameras.asStateFlow()

    /** True when every camera that can be added is picked. */
    val isCheckAll: StateFlow<Boolean> = combine(_cameraList, _checkedCameras) { all, checked ->
        all.isNotEmpty() && checked.containsAll(all)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Ids of the tiles whose action overlay is open. */
    private val _selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    val selectedIds: StateFlow<Set<Long>> = _selectedIds.asStateFlow()

    private val itemModels = mutableMapOf<Long, GalleryItemViewModel>()

    /** The camera whose detail screen was opened last; it takes its session back on return. */
    private var selectedCameraUid: String? = null

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        reloadDevices()
    }

    fun setGridType(type: GalleryLayout) {
        _gridType.value = type
    }

    fun setPageIndex(index: Int) {
        _pageIndex.value = index
    }

    fun setPage(page: PageCustom) {
        _page.value = page
    }

    fun setAppBarMode(mode: GalleryRefactorAppBarMode) {
        _appBarMode.value = mode
    }

    fun reloadDevices() {
        viewModelScope.launch {
            _loading.value = true
            val result = galleryRepository.getGalleryDevices(1, "galleryViewCreated,asc")
            val devices = if (result.status == ResultSource.Status.SUCCESS) result.data.orEmpty() else emptyList()
            val type = if (devices.size <= GalleryLayout.Four.value) GalleryLayout.Four else GalleryLayout.Nine
            _galleryCamerasWithType.value = devices to type
            _loading.value = false
        }
    }

    /** Shows the gallery cameras in the order the sort screen left them. */
    fun setGalleryOrder(devices: List<DeviceResponse>) {
        _galleryCamerasWithType.update { devices to it.second }
    }

    fun loadDevicesNotInGallery() {
        viewModelScope.launch {
            val result = galleryRepository.getDevices()
            _cameraList.value = if (result.status == ResultSource.Status.SUCCESS) result.data.orEmpty() else emptyList()
            _checkedCameras.value = emptyList()
        }
    }

    fun setCameraChecked(device: DeviceResponse, checked: Boolean) {
        _checkedCameras.update { if (checked) it + device else it - device }
    }

    fun setCheckAll(checked: Boolean) {
        _checkedCameras.value = if (checked) _cameraList.value else emptyList()
    }

    /** Adds the picked cameras to the gallery, then returns to the grid and reloads it. */
    fun refreshGallery() {
        val ids = _checkedCameras.value.mapNotNull { it.id }
        viewModelScope.launch {
            setLoading(true)
            val result = galleryRepository.addDevicesToGallery(ids)
            setLoading(false)
            if (result.status == ResultSource.Status.SUCCESS) {
                updateAppBarAndNavigate()
                reloadDevices()
            } else {
                result.message?.let { setErrorString(it) }
            }
        }
    }

    /** Leaves the add screen: the grid's app bar comes back and the picks are dropped. */
    fun updateAppBarAndNavigate() {
        _appBarMode.value = GalleryRefactorAppBarMode.Default
        _checkedCameras.value = emptyList()
        navigateUp()
    }

    fun navigateBack() = updateAppBarAndNavigate()

    fun setSelectedId(id: Long?, selected: Boolean) {
        id ?: return
        _selectedIds.update { if (selected) it + id else it - id }
    }

    fun removeCameraFromGallery(id: Long?) {
        id ?: return
        viewModelScope.launch {
            setLoading(true)
            val result = galleryRepository.removeCameraFromGallery(id)
            setLoading(false)
            if (result.status == ResultSource.Status.SUCCESS) {
                itemModels.remove(id)?.let {
                    it.stopTimers()
                    it.updateLiveViewTrigger(null)
                }
                reloadDevices()
            } else {
                result.message?.let { setErrorString(it) }
            }
        }
    }

    fun selectItem(uid: String?) {
        selectedCameraUid = uid
    }

    /** The view model of a camera's tile, made on first use; null for a camera without an id. */
    fun getItemModel(camera: DeviceResponse): GalleryItemViewModel? {
        val id = camera.id ?: return null
        return itemModels.getOrPut(id) {
            GalleryItemViewModel(
                vntCameraRepository, settingVNPTCamRepository, settingCameraRepository, roomRepository,
                playbackCloudRepository, audioTrack, audioManager, schedulerProvider, compositeDisposable,
                context, tuyaManager, galleryRepository, camera, dataManager
            )
        }
    }

    /** Stops every tile's stream and timers. */
    fun stopAllItem() {
        itemModels.values.forEach {
            it.stopTimers()
            it.updateLiveViewTrigger(null)
        }
    }

    /** Starts the streams of the tiles on the current page; the others stay stopped. */
    fun setupStreams() {
        val devices = _galleryCamerasWithType.value.first
        val perPage = (_gridType.value ?: _galleryCamerasWithType.value.second).value
        val onPage = devices.drop(_pageIndex.value * perPage).take(perPage)
        val uids = onPage.mapNotNull { it.uid }.toSet()
        itemModels.values.forEach { it.updateLiveViewTrigger(uids) }
        onPage.forEach { device ->
            getItemModel(device)?.let {
                it.onPageChanged()
                it.startVideoIfUnknown()
            }
        }
    }

    fun onScreenResume() {
        // The camera opened from the gallery hands its session back to its tile.
        selectedCameraUid?.let { uid ->
            itemModels.values.firstOrNull { it.camera.uid == uid || it.camera.deviceEui == uid }?.reInitView()
        }
        selectedCameraUid = null
        setupStreams()
    }

    fun onScreenStop() = stopAllItem()
}
