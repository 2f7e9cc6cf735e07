/*
 * Runs the camera settings screen. It reads the camera passed in its arguments into a view model
 * scoped to the navigation graph, fills status rows from the camera manager's flows and the view
 * model's LiveData, and sends row taps to sub-screens, dialogs or package sheets. Most taps first
 * pass checkPermission, which refuses while dataManager.isSharing() is true. The cloud package row
 * starts a longer path: a membership check produces hasCloud, which opens a detail sheet or an
 * add-to-package sheet kept in bottomSheet, and later package, payment and status events update
 * that sheet and the row. Sleep-mode changes are tracked in featureState and resultBundle, and
 * closeWithResult publishes that bundle as a fragment result before navigating up.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import vn.briveren.ONEHome.core.base.BaseFragment
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentSettingCameraBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.statusBarColorRootView
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2

@AndroidEntryPoint
class SettingCameraFragment :
    BaseFragment<FragmentSettingCameraBinding, SettingCameraViewModel>() {

    /**
     * The most recently shown package sheet. The detail sheet and the add sheet both overwrite
     * this field, and every later callback, loading update or dismiss goes to whichever sheet was
     * opened last.
     */
    private var bottomSheet: MyPackageCameraVNTTBottomSheetFragment? = null

    /**
     * Set when the cloud package row is tapped. While it is true, the next package data is also
     * bound into the sheet. onPackageDataChanged and showAddCameraToPackageSheet clear it.
     */
    private var addingToPackage = false

    /**
     * Last sleep-mode state seen by the observer in observeCameraProperties. It stays null until
     * the first change after collection starts, so that first value is stored without being
     * counted as a change.
     */
    internal var featureState: CameraFeatureState<Boolean>? = null

    /**
     * hiltNavGraphViewModels scopes the instance to the nav_graph_setting_camera back stack entry.
     * Fragments in that graph that request the same type receive this same view model.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * Result sent to the previous screen on close. observeCameraProperties may set
     * KET_NEED_SET_VALUE_CURRENT_SLEEP here before closeWithResult adds the back flag and sends
     * it.
     */
    internal val resultBundle = Bundle()

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraBinding =
        FragmentSettingCameraBinding.inflate(layoutInflater)

    /**
     * canonicalName is null for local and anonymous classes, so the simple name is the fallback
     * tag.
     */
    override val tagFragment get(): String =
        SettingCameraFragment::class.java.canonicalName ?: SettingCameraFragment::class.java.simpleName

    /**
     * Loads the camera once per fragment instance, before any view exists, so the observers set up
     * later find the data already bound. If the argument is missing or is not a DeviceResponse,
     * bindCameraData is not called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // From API 33 the typed getParcelable overload is used. Older versions use the untyped
            // call with a safe cast, which yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
            }
        }?.let {
            viewModel.bindCameraData(it)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // Locks this screen to portrait each time it becomes visible, including when a sub-screen
        // that changed orientation returns here.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        val myViewModel = viewModel
        // peekContent reads the last package data even if the observer has already handled the
        // event. This re-applies the cloud row status when returning from another screen without
        // consuming the event.
        myViewModel.getPackageEvent().value?.peekContent()?.let {
            onPackageDataChanged(it)
        }
        // The view refresh is deferred by 1000 ms through runAfterDelay. The captured myViewModel
        // is used inside the delayed block.
        runAfterDelay(1000L) {
            myViewModel.getCameraManager()?.refreshView()
        }
    }

    override fun onDestroyView() {
        // clear, rather than dispose, drops the click subscriptions that hold this view's binding
        // but leaves the CompositeDisposable usable, so addViewListener can add new subscriptions
        // when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
        // Resets the sleep-mode state to a default CameraFeatureState after the view is gone. The
        // next view's collectors then start from that default, and the drop(1) in
        // observeCameraProperties skips it.
        viewModel.getCameraManager()?.featureSleepModeFlow?.update { CameraFeatureState() }
    }

    override fun onCommonViewLoaded() {
        activity?.statusBarColorRootView(R.id.root_view_setting_camera)
        shouldClearDisposable = false
        setupView()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. System back
        // and the toolbar back button both go through closeWithResult.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeWithResult()
                }
            }
        )
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            closeWithResult()
        }

        binding.deviceName.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigate(R.id.action_settingCameraFragment_to_renameCameraDialog)
            }
        }

        // debounce emits only after 300 ms with no further clicks, which collapses rapid taps into
        // one navigation. debounce delivers on a background scheduler, so observeOn brings the
        // navigation back to the main thread.
        viewDisposables.add(binding.location.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkPermission()) {
                    findNavController().navigate(R.id.action_settingCameraFragment_to_bottomSheetUpdateCameraRoom)
                }
            })

        viewDisposables.add(binding.cameraPrivate.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkPermission()) {
                    findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraPrivateModeFragment)
                }
            })

        binding.cameraImageSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraImageModeFragment)
            }
        }

        binding.cameraAudioSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraSoundFragment)
            }
        }

        binding.motionDetect.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraMotionDetectFragment)
            }
        }

        binding.soundDetect.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraAbnormalSoundFragment)
            }
        }

        // Only sets the flag and asks the view model to check membership. The sheet opens later,
        // when getHasCloud emits into onHasCloudChanged.
        binding.cloudPackage.setOnSafeClickListener {
            if (checkPermission()) {
                addingToPackage = true
                viewModel.checkCameraInPackage()
            }
        }

        // The specifications row navigates without checkPermission, so it stays usable while
        // sharing.
        binding.specifications.setOnSafeClickListener {
            findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraSpecificationsFragment)
        }

        // startFirmwareUpdate performs its own checkPermission check.
        binding.updateFirmware.setOnSafeClickListener {
            startFirmwareUpdate()
        }

        binding.connection.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraNetworkInfoFragment)
            }
        }

        binding.notificationSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraNotificationFragment)
            }
        }

        binding.batteryManagementSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraBatteryManagementFragment)
            }
        }

        binding.bellSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraBellFragment)
            }
        }

        binding.onvifSettings.setOnSafeClickListener {
            if (checkPermission()) {
                findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingOnvifFragment)
            }
        }

        binding.tvReboot.setOnSafeClickListener {
            if (checkPermission()) {
                DialogView.showConfirmDialog(
                    requireActivity(),
                    getString(R.string.reboot_device),
                    getString(R.string.reboot_device_description),
                    getString(R.string.dialog_cancel),
                    getString(R.string.agree),
                    {
                        // Runs only when the user agrees in the confirm dialog. Cancel does
                        // nothing.
                        viewModel.refreshWhenConnected()
                    }
                )
            }
        }


        binding.tvRemove.setOnSafeClickListener {
            if (checkPermission()) {
                DialogView.showConfirmDeleteDialog(
                    requireActivity(),
                    getString(R.string.delete_device),
                    getString(R.string.delete_device_description),
                    getString(R.string.button_cancel),
                    getString(R.string.home_activity_text_delete),
                    {
                        // Runs only when the delete is confirmed. If the view model later emits
                        // the finish or close event, finishHostActivity ends the host activity.
                        viewModel.deleteCamera()
                    }
                )
            }
        }

        viewDisposables.add(binding.storageDestination.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkPermission()) {
                    findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingCameraRecordFragment)
                }
            })

        viewDisposables.add(binding.memoryCard.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkPermission()) {
                    findNavController().navigateWithAnim(R.id.action_settingCameraFragment_to_settingMemoryCardFragment)
                }
            })

        binding.faq.setOnSafeClickListener {
            // The FAQ screen gets the camera model code and a flag marking it as the Q&A screen.
            // This row skips checkPermission.
            val bundle = Bundle().apply {
                putString("KEY_DEVICE_MODEL_CODE", viewModel.cameraModelCode())
                putBoolean("KEY_QA_SCREEN", true)
            }
            findNavController().navigateWithAnim(
                R.id.action_settingCameraFragment_to_questionAnswerFragment, bundle
            )
        }

        // A child screen that sends true under KEY_CAMERA_SETTING_BACK makes this screen navigate
        // up as well, so one back action can unwind several levels. A false value leaves this
        // screen open.
        listenFragmentResult<Boolean>("KEY_CAMERA_SETTING_BACK") {
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The outer collection stays active from CREATED onward. Each non-null camera manager it
        // receives passes to observeCameraProperties, which launches that manager's STARTED-bound
        // collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCameraManagerFlow()
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    observeCameraProperties(it)
                }
        }

        observeLiveData(viewModel.getFirmwareInformation()) {
            updateFirmwareRow(it)
        }

        // getContentIfNotHandled lets each package event update the row and send the fragment
        // result once. onResume re-applies the data by peeking, without consuming the event.
        observeLiveData(viewModel.getPackageEvent()) { event ->
            event.getContentIfNotHandled()?.let {
                onPackageDataChanged(it)
                setResultAfterPackageChange()
            }
        }

        observeLiveData(viewModel.getMyDataPackages()) { event ->
            event.getContentIfNotHandled()?.let { onPackageListChanged(it) }
        }

        observeLiveData(viewModel.getHasCloud()) {
            onHasCloudChanged(it)
        }

        // The record row is refreshed before the result is handled, so its visibility reflects the
        // package change.
        viewModel.getPaymentResultEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                refreshRecordSetting()
                onAddPackageResult(it)
            }
        }

        // This is the removal result. The record row is refreshed first, then the cloud row and
        // sheet are updated if the removal succeeded.
        observeLiveData(viewModel.getStatusEvent()) { event ->
            event.getContentIfNotHandled()?.let {
                refreshRecordSetting()
                showPackageRemoved(it)
            }
        }

        observeLiveData(viewModel.getPackageProcessStatus()) {
            onPackageStatusChanged(it)
        }

        // Both the finish event and the close event end the host activity, not just this fragment.
        observeLiveData(viewModel.getFinishScreenEvent()) {
            finishHostActivity()
        }

        observeLiveData(viewModel.getCloseScreenEvent()) {
            finishHostActivity()
        }

        observeLiveData(viewModel.getRecordingLiveData()) {
            setMemoryCardVisible(it)
        }

        observeLiveData(viewModel.namePairLiveData) {
            onMemoryCardStatusChanged(it)
        }
    }

    /**
     * Opens the detail sheet for a camera that is already in a package and wires its remove
     * action. The sheet is shown and stored before the callback is assigned, so the callback
     * attaches to this new sheet. If there is no activity, no sheet is created, and the callback
     * goes to whatever earlier sheet bottomSheet still holds, or to none.
     */
    private fun showPackageDetailSheet() {
        val myViewModel = viewModel
        activity?.supportFragmentManager?.let {
            MyPackageCameraVNTTBottomSheetFragment.newInstance().apply {
                show(it, "DETAIL_SUBSCRIPTION")
                bottomSheet = this
            }
        }
        // Registers the device's servicePaymentId, converted to Long, with the view model. Nothing
        // is registered when the device or its id is null.
        myViewModel.getDeviceResponse()?.servicePaymentId?.let { myViewModel.registerServicePayment(it.toLong()) }
        bottomSheet?.onClickRemoveCameraFromPackage = setRemoveButtonAction@{
            // Reads the current package event without consuming it. If no event exists yet, the
            // tap does nothing.
            val event = myViewModel.getPackageEvent().value ?: return@setRemoveButtonAction
            val active = event.peekContent().active
            // Removal is offered only for active or paused packages. Any other status makes the
            // remove tap a no-op.
            if (active != Constant.MyPackageStatus.STATUS_ACTIVE.status &&
                active != Constant.MyPackageStatus.STATUS_PAUSE.status
            ) {
                return@setRemoveButtonAction
            }
            val description = getString(R.string.activity_my_data_package_info_confirm_remove_cam_status_active)
            DialogView.showConfirmDeleteDialog(
                requireActivity(),
                getString(R.string.delete_camera_from_package),
                description,
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_delete),
                {
                    viewModel.removeCameraFromPackage()
                }
            )
        }
    }

    /**
     * Opens the sheet for adding the camera to a package. The flag is cleared up front, so package
     * data arriving later updates only the row, not this sheet. The row text is reset to "not
     * registered" until the add succeeds.
     */
    private fun showAddCameraToPackageSheet() {
        addingToPackage = false
        binding.cloudPackage.setTextStatus(getString(R.string.didnot_register_package))
        activity?.supportFragmentManager?.let {
            MyPackageCameraVNTTBottomSheetFragment.newInstance().apply {
                show(it, "ADD_CAMERA_TO_SUBSCRIPTION")
                bottomSheet = this
            }
        }
        // Loads the registered packages. The result arrives through getMyDataPackages and is shown
        // in the sheet by onPackageListChanged.
        viewModel.loadRegisteredPackages()
        bottomSheet?.onClickSave = { dataPackage ->
            checkInternetAndAddToPackage(dataPackage)
        }
    }

    private fun checkInternetAndAddToPackage(dataPackage: MyDataPackageResponse) {
        viewModel.checkInternetConnection { result ->
            bottomSheet?.setCancelable(!result)
            if (result) {
                bottomSheet?.setLoadingVisible(true)
                addCameraToPackage(dataPackage)
            } else {
                requireContext().showDefaultToast(getString(R.string.error_save_camera_to_package_no_internet))
            }
        }
    }

    private fun addCameraToPackage(dataPackage: MyDataPackageResponse) {
        // When the chosen package is unavailable for this camera, the sheet closes and the cloud
        // firmware dialog is shown instead of sending the add request.
        if (viewModel.isDataPackageUnavailable(dataPackage)) {
            bottomSheet?.dismiss()
            showCloudUpdateDialog()
        } else {
            viewModel.addCameraToPackage(dataPackage)
        }
    }

    /**
     * Tells the parent which service payment changed. The bundle holds servicePaymentId as a Long
     * under the same key as the result. If the id is null, an empty bundle is still sent, so the
     * listener is notified anyway.
     */
    private fun setResultAfterPackageChange() {
        val servicePaymentId = viewModel.getDeviceResponse()?.servicePaymentId
        val bundle = Bundle()
        servicePaymentId?.let {
            bundle.putLong(Constant.KeyBundle.ResultAfterAddOrRemoveCameraToPackage.key, it.toLong())
        }
        setFragmentResult(
            Constant.KeyBundle.ResultAfterAddOrRemoveCameraToPackage.key,
            bundle
        )
    }

    private fun closeWithResult() {
        resultBundle.putBoolean("KEY_CAMERA_SETTING_BACK", true)
        // Rewrites the sleep flag with its own value, defaulting to false. The key is therefore
        // always present in the result, as true only if observeCameraProperties saw a sleep-state
        // change.
        resultBundle.putBoolean(
            "KET_NEED_SET_VALUE_CURRENT_SLEEP",
            resultBundle.getBoolean("KET_NEED_SET_VALUE_CURRENT_SLEEP", false)
        )
        setFragmentResult("KEY_CAMERA_SETTING_BACK", resultBundle)
        findNavController().navigateUp()
    }

    /**
     * Maps the package's active code to the row text. A null code leaves the row unchanged. Active
     * and pause get their own texts, and any other value, for example an unknown code, is shown as
     * canceled.
     */
    private fun applyPackageData(packageData: MyDataPackageResponse) {
        val active = packageData.active ?: return
        binding.cloudPackage.setTextStatus(
            when (active.toInt()) {
                Constant.MyPackageStatus.STATUS_ACTIVE.status -> getString(R.string.active_package_status_text)
                Constant.MyPackageStatus.STATUS_PAUSE.status -> getString(R.string.fragment_my_package_textview_pause_state)
                else -> getString(R.string.fragment_my_package_textview_canceled_state)
            }
        )
    }

    /**
     * Always updates the row. The sheet is filled only for the detail flow, where the row tap set
     * addingToPackage. The flag is then cleared, so later package events update only the row.
     */
    private fun onPackageDataChanged(packageData: MyDataPackageResponse) {
        applyPackageData(packageData)
        if (addingToPackage) {
            bottomSheet?.bindPackageDetail(packageData)
        }
        addingToPackage = false
    }

    private fun onPackageListChanged(list: List<MyDataPackageResponse>) {
        bottomSheet?.showPackageList(list)
    }

    /**
     * Result of the membership check triggered by the cloud package row. true leads to the detail
     * sheet with its remove action, false to the add-to-package sheet.
     */
    private fun onHasCloudChanged(hasCloud: Boolean) {
        when (hasCloud) {
            true -> {
                showPackageDetailSheet()
            }

            false -> {
                showAddCameraToPackageSheet()
            }
        }
    }

    /**
     * A null result restores the sheet at once. A true or false result is shown after 3000 ms, and
     * resetAddingState runs then.
     */
    private fun onAddPackageResult(result: Boolean?) {
        if (result == null) {
            resetAddingState()
            return
        }
        runAfterDelay(3000L) {
            showAddPackageResult(result)
        }
    }

    /**
     * Reverses the in-progress state set in checkInternetAndAddToPackage: the sheet becomes
     * cancelable again and its loading view is hidden. It also passes 0 to
     * viewModel.setSettingValue.
     */
    private fun resetAddingState() {
        bottomSheet?.setCancelable(true)
        bottomSheet?.setLoadingVisible(false)
        viewModel.setSettingValue(0)
    }

    /**
     * On success the sheet closes and a success toast appears. On failure the sheet stays open for
     * another attempt, with a failure toast.
     */
    private fun showAddPackageResult(result: Boolean) {
        resetAddingState()
        if (result) {
            bottomSheet?.dismiss()
            context?.showDefaultToast(getString(R.string.add_success_camera_to_package))
        } else {
            context?.showDefaultToast(getString(R.string.add_failed_camera_to_package))
        }
    }

    /**
     * Only a successful removal changes anything. The row goes back to "not registered" and the
     * sheet closes. A failed removal shows nothing here.
     */
    private fun showPackageRemoved(result: Boolean) {
        if (result) {
            binding.cloudPackage.setTextStatus(getString(R.string.didnot_register_package))
            bottomSheet?.dismiss()
            requireContext().showDefaultToast(getString(R.string.delete_camera_from_package_successfully))
        }
    }

    private fun onPackageStatusChanged(packageStatus: Int) {
        bottomSheet?.updateLoadingProgress(packageStatus)
    }

    private fun setMemoryCardVisible(result: Boolean) {
        if (result) {
            binding.memoryCard.show()
        } else {
            binding.memoryCard.hide()
        }
    }

    /**
     * The pair's first value is the status text. An empty string hides the status text, and the
     * Boolean is not used here.
     */
    private fun onMemoryCardStatusChanged(it: Pair<String, Boolean>) {
        setMemoryCardStatus(it)
    }

    private fun setMemoryCardStatus(data: Pair<String, Boolean>) {
        binding.memoryCard.apply {
            setTextStatusVisible(data.first.isNotEmpty())
            setTextStatus(data.first)
        }
    }

    /**
     * When the view model has no current version, the row falls back to the firmware version from
     * the arguments, for example "1.2.3" becomes "v1.2.3". In that case the red dot is not
     * touched. Without the argument the row is left unchanged.
     */
    private fun updateFirmwareRow(info: CameraFirmwareInformation) {
        binding.updateFirmware.apply {
            if (info.currentVersionName.isEmpty()) {
                val device = arguments.readSendCamera() ?: return@apply
                setSettingStatus("v${device.firmwareVersion.orEmpty()}")
            } else {
                setRedDotVisible(info.isNewVersionAvailable)
                setSettingStatus("v${info.currentVersionName}")
            }
        }
    }

    /**
     * Skips finishing when there is no activity or it is already finishing, so the finish and
     * close events can both arrive without a second finish.
     */
    private fun finishHostActivity() {
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
    }

    /**
     * Makes the status text visible before setting it, so a row hidden earlier, for example an
     * empty Wi-Fi SSID, shows again.
     */
    internal fun ItemCameraSetting2.setSettingStatus(status: String) {
        this.apply {
            setTextStatusVisible(true)
            setTextStatus(status)
        }
    }

    /**
     * A null or -1 roomId shows the "other room" text. Any other id shows roomName, or an empty
     * string if it is null.
     */
    private fun setRoomName(roomId: Long?, roomName: String?) {
        binding.location.setSettingStatus(
            if (roomId == null || roomId == -1L) {
                getString(R.string.other_room)
            } else {
                roomName.orEmpty()
            }
        )
    }

    internal fun setDeviceName(deviceName: String?) {
        binding.deviceName.setSettingStatus(deviceName ?: "")
    }

    /**
     * Driven by featureDoorBellBatteryFlow. It can show the row again after
     * updateDoorbellBatteryVisibility hid it, because only isNotSupported hides it here.
     */
    internal fun updateBatteryVisibility(feature: CameraFeatureState<Int>) {
        binding.batteryManagementSettings.apply {
            if (feature.isNotSupported) {
                hide()
            } else {
                show()
            }
        }
    }

    internal fun updateBellVisibility(feature: CameraFeatureState<String>) {
        binding.bellSettings.apply {
            if (feature.isNotSupported) {
                hide()
            } else {
                show()
            }
        }
    }

    /**
     * When network info is not supported, the row falls back to the "wifi_ssid" entry of the
     * argument camera's configs, or empty text. Without the argument the row is left unchanged.
     */
    private fun showNetworkInfo(feature: CameraFeatureState<NetworkInfo>) {
        val item = binding.connection
        if (feature.isNotSupported) {
            val device = arguments.readSendCamera() ?: return
            item.setSettingStatus(device.configs?.get("wifi_ssid").orEmpty())
            return
        }
        val networkInfo = feature.requireState()
        // The icon is set from the network info before its type is checked, so Wi-Fi and wired
        // both get their icon.
        item.setIconDescription(networkInfo.getIconRes())
        when (networkInfo) {
            is NetworkInfo.Wifi -> {
                // A blank SSID hides the status text instead of showing an empty value.
                if (networkInfo.ssid.isNotBlank()) {
                    item.setSettingStatus(networkInfo.ssid)
                } else {
                    item.setTextStatusVisible(false)
                }
            }

            is NetworkInfo.Wired -> {
                item.setSettingStatus(getString(R.string.ethernet))
            }
        }
    }

    /**
     * Called from onCommonViewLoaded. The battery and cloud rows are shown only when a camera
     * manager exists and reports support. With no manager, both rows are hidden.
     */
    private fun setupView() {
        updateDoorbellBatteryVisibility()
        updateHeaderTitles()
        binding.cloudPackage.apply {
            if (viewModel.getCameraManager()?.isSupportCloudStorage() == true) {
                show()
            } else {
                hide()
            }
        }
    }

    private fun updateDoorbellBatteryVisibility() {
        val isSupportBattery = viewModel.getCameraManager()
            ?.isFunctionSupported(Constant.TuyaConstant.DpCode.DoorBellBattery.feature)
        binding.batteryManagementSettings.apply {
            if (isSupportBattery == true) {
                show()
            } else {
                hide()
            }
        }
    }

    private fun updateHeaderTitles() {

        // Doorbell models replace the two section headers with device-level titles. Other models
        // keep the layout's texts.
        if (viewModel.isDoorBellModel()) {
            binding.apply {
                tvSettingCamera.text = context?.getString(R.string.device_setting)
                tvInfomationCamera.text = context?.getString(R.string.device_info_title)

            }
        }
    }

    /**
     * Chooses the title and visibility of the storage row. It runs on every record-manager flow
     * emission and after payment or removal events.
     */
    private fun refreshRecordSetting() {
        val myViewModel = viewModel
        val item = binding.storageDestination
        // In SD-card record mode the row is shown only when recording is supported and the triple
        // state's first value is true. For example, supported with a first value of false hides
        // it.
        if (myViewModel.isSdCardRecordMode()) {
            val isSupportRecord = myViewModel.getCameraManager()
                ?.isFunctionSupported(Constant.TuyaConstant.DpCode.RecordSwitch.feature)
            item.setTitle(getString(R.string.setting_camera_record_sd_card))
            if (isSupportRecord == true && myViewModel.getCameraManager()?.settingRecordManager?.getTripleStateFlow()?.value?.first == true) {
                item.show()
            } else {
                item.hide()
            }
            return
        }
        // Outside SD-card mode the title switches back and visibility follows
        // isSupportRecordSetting.
        item.setTitle(getString(R.string.setting_camera_record))
        if (viewModel.isSupportRecordSetting()) {
            item.show()
        } else {
            item.hide()
        }
    }

    /**
     * Returns false and shows a toast while dataManager.isSharing() is true. Callers then skip
     * their action.
     */
    private fun checkPermission(): Boolean {
        if (dataManager.isSharing()) {
            context?.showDefaultToast(getString(R.string.error_common_action_denied))
            return false
        }
        return true
    }

    /**
     * Called on each emission of featureDoorBellPowerModeFlow to reload the settings.
     */
    fun refreshDeviceData() {
        viewModel.loadCameraSettings()
    }

    /**
     * Reached only from the cloud firmware dialog. If the firmware cannot be updated, an info
     * dialog shows the current version from the device response. Otherwise the update check
     * starts.
     */
    private fun updateFirmwareDialogInfo() {
        if (!viewModel.canUpdateFirmware()) {
            val activity = requireActivity()
            val currentVersion = viewModel.getDeviceResponse()?.firmwareVersion
            val fullFirmwareInfo = this.getString(R.string.camera_firmware_version, currentVersion)
            DialogView.showInfoDescriptionDialog(
                activity,
                this.getString(R.string.firmware_info_),
                fullFirmwareInfo,
                this.getString(R.string.navigation_drawer_close)
            ) {
            }
        } else {
            startFirmwareUpdate()
        }
    }

    private fun startFirmwareUpdate() {
        if (checkPermission()) {
            viewModel.checkFirmwareUpdate()
        }
    }

    /**
     * The update button leads to confirmFirmwareUpdate. The cancel action is empty, so cancelling
     * only closes the dialog.
     */
    private fun showCloudUpdateDialog() {
        val activity = requireActivity()
        val description = resources.getString(R.string.update_firmware_cloud_storage)
        DialogView.showNotifyConfirmDialog(
            activity,
            description,
            getString(R.string.notification),
            getString(R.string.dialog_cancel),
            getString(R.string.update),
            {
                confirmFirmwareUpdate()
            },
            {
            },
            true
        )
    }

    private fun confirmFirmwareUpdate() {
        if (checkPermission()) {
            updateFirmwareDialogInfo()
        }
    }

    /**
     * Only offline and lost-connection states show a toast, with different messages. Other states
     * show nothing. The state flow is collected again on each return to STARTED, so a current
     * offline state toasts again then.
     */
    internal fun showCameraStatusToast(status: Constant.CameraState) {
        when (status) {
            Constant.CameraState.CameraOffline -> {
                activity?.showDefaultToast(getString(R.string.lost_connection))
            }

            Constant.CameraState.CameraLossConnection -> {
                activity?.showDefaultToast(getString(R.string.error_have_no_internet))
            }

            else -> {
            }
        }
    }

    // Disables rows that can't be used while the camera is offline or in private mode.
    internal fun applyCameraVisibility(camera: AbsCameraManager) {

        // Only the exact CameraOnline state counts as online, and a null sleep state counts as not
        // private.
        val status = camera.cameraStateFlow.value
        val isOnline = status == Constant.CameraState.CameraOnline
        val isPrivateMode: Boolean = camera.featureSleepModeFlow.value.state == true

        val items = mutableListOf<ItemCameraSetting2>()
        val hideWhenSleep = mutableListOf<ItemCameraSetting2>()
        val hideWhenOffline = mutableListOf<ItemCameraSetting2>()

        items.addAll(
            listOf(
                binding.deviceName,
                binding.location,
                binding.specifications,
                binding.updateFirmware,
                binding.connection,
                binding.faq,
            )
        )
        hideWhenSleep.addAll(
            listOf(
                binding.cameraImageSettings,
                binding.cameraAudioSettings,
                binding.cameraSharing,
                binding.motionDetect,
                binding.soundDetect,
                binding.notificationSettings,
                binding.batteryManagementSettings,
                binding.bellSettings,
                binding.cloudPackage,
                binding.memoryCard,
                binding.storageDestination,
                binding.onvifSettings,
            )
        )

        hideWhenOffline.addAll(
            listOf(
                binding.cameraPrivate,
            )
        )

        // These rows are usable only when online and not in private mode. For example, online and
        // private gives false, and offline gives false.
        hideWhenSleep.forEach {
            it.setEnabledAlpha(!isPrivateMode && isOnline)
        }

        // The private-mode row stays usable while offline if private mode is on, so private mode
        // can still be reached. Offline and not private gives false.
        hideWhenOffline.forEach {
            it.setEnabledAlpha(isPrivateMode || isOnline)
        }

    }

    /**
     * Launches one collector per camera property, each restarted by flowWithLifecycle on every
     * return to STARTED and cancelled with the view lifecycle scope.
     */
    internal fun observeCameraProperties(camera: AbsCameraManager) {
        // drop(1) sits upstream of flowWithLifecycle, so each restart skips the state's current
        // value and only real changes are seen. featureState persists across view recreation,
        // while the flow itself was reset in onDestroyView.
        camera.featureSleepModeFlow
            .drop(1)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                // Remember that the sleep state changed so the previous screen can refresh it.
                if (featureState != null && featureState != state) {
                    // Once set to true the flag stays true in resultBundle, even if the state
                    // later changes back.
                    resultBundle.putBoolean("KET_NEED_SET_VALUE_CURRENT_SLEEP", true)
                }
                featureState = state
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Sleep mode and connection both re-run the same visibility pass, because
        // applyCameraVisibility reads both values fresh from the manager.
        camera.featureSleepModeFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { applyCameraVisibility(camera) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.connectionFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { applyCameraVisibility(camera) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.featureStateBellPairingFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateBellVisibility(CameraFeatureState(it.state)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.featureDoorBellBatteryFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateBatteryVisibility(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.cameraStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { showCameraStatusToast(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.cameraNameFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                setDeviceName(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Null locations are skipped, so the room row keeps its last text until a location
        // arrives.
        camera.cameraLocationFlow.filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { (id, name) -> setRoomName(id, name) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.featureNetworkInfoFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { showNetworkInfo(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The three record-manager flows all trigger refreshRecordSetting, which re-reads every
        // value it needs instead of using the emitted ones.
        camera.settingRecordManager.getFeatureStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { refreshRecordSetting() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.settingRecordManager.getTripleStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { refreshRecordSetting() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.settingRecordManager.getEnabledFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { refreshRecordSetting() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        camera.featureDoorBellPowerModeFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { refreshDeviceData() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Same version-dependent read as in onCreate. A null bundle, a missing key or a wrong type all
     * give null.
     */
    private fun Bundle?.readSendCamera(): DeviceResponse? {
        return this?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
            }
        }
    }
}
