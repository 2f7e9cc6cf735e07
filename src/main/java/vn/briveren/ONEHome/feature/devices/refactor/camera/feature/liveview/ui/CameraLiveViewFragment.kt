/*
 * Shows a camera's live video with its controls, switching between a normal tabbed layout and a
 * fullscreen layout based on device orientation and a fullscreen flag. Camera state, talk mode,
 * resolution, battery and temperature arrive as flows from the camera manager held by an
 * activity-scoped view model, and each camera state maps to a screen state such as init, offline,
 * sleep, firmware update or online. A fragment-scoped settings view model receives the same
 * manager once the camera is online, and it drives the cloud-package sheet. Lifecycle callbacks
 * start and stop the preview, force and release the requested orientation, and keep the screen on
 * only while resumed. Tutorial popups are queued only while this fragment is the visible page of
 * the home-camera navigation host.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calverex.smart.camera.uiview.extend.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.StatusServiceActivationEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.databinding.LayoutTuyaCameraLiveBinding
import vn.briveren.ONEHome.databinding.LayoutVnptCameraLiveBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceWithKey
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackManager
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackPresets
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showGotoAppSettingDialog
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.parseDoubleValue
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CameraLiveViewFragment :
    Hilt_CameraLiveViewFragment<FragmentCameraLiveViewBinding, LiveViewCameraViewModel>() {

    /**
     * Receives the binding in onCommonViewLoaded, shows the fullscreen and quick-setting
     * tutorials, and has its tutorial dismissed in onDestroyView.
     */
    @Inject
    lateinit var tutorialManager: OHTutorialManager

    var isOrientationToggling: Boolean = false

    /**
     * Kept so the one-shot listener from bindFsControlLayout can remove itself after it fires, or
     * be removed in onDestroyView if it never fired. It is null once removed.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Set to true when the quick-setting tab starts the fullscreen tutorial, and set to false by
     * that tutorial's completion callback.
     */
    var isTutorialActive: Boolean = true

    /**
     * Created once in setRequestOrientation, enabled on each resume when the sensor can report
     * orientation, and disabled in onStop.
     */
    private var orientationListener: OrientationEventListener? = null

    /**
     * Target for the package list, loading progress and purchase outcome. Every access is a
     * null-safe call, so these updates do nothing while no sheet is held.
     */
    private var cloudPackageSheet: MyPackageCameraVNTTBottomSheetFragment? = null

    /**
     * Scoped to this fragment and initialised in setUpViewModel, which addViewListener calls
     * first. Its camera manager is set later by initSettingModel.
     */
    private val settingViewModelLazy: SettingCameraViewModel by viewModels()

    private val settingViewModel: SettingCameraViewModel
        get() = settingViewModelLazy

    /**
     * Activity-scoped, so the camera connection, its manager and the attached camera view outlive
     * this fragment's view and can be reused by createCameraView on the next resume.
     */
    private val liveViewModelLazy: LiveViewCameraViewModel by activityViewModels<LiveViewCameraViewModel>()

    override val viewModel: LiveViewCameraViewModel
        get() = liveViewModelLazy

    /**
     * Falls back to the simple name when the class has no canonical name.
     */
    override val tagFragment: String
        get() = CameraLiveViewFragment::class.java.canonicalName ?: CameraLiveViewFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentCameraLiveViewBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            observeLiveData(audioEnabledLiveData) { setReceiveAudio(it) }
            observeLiveData(isRecording) { updateRecordIndicator(it) }
            observeLiveData(getBoolEvent()) { showSnapshotResult(it) }
            // A false value here, including the one set when storage permission is denied,
            // re-enables the control icons through setViewRecordVideo.
            observeLiveData(stateLiveData) { onRecordingStateChanged(it) }
            observeLiveData(integerLiveData) { updateRecordTime(it) }
            observeLiveData(getConvertState()) { handleConvertState(state = it) }
            observeLiveData(getVideoQuality()) { updateQualityLabel(it) }
            // The same byte-rate value both dismisses the loading indicator once data flows and
            // updates the speed label.
            observeLiveData(getTotalByte()) { totalByte ->
                hideLoadingOnData(totalByte)
                updateSpeedText(totalByte)
            }
            // filterNotNull skips the time before a manager exists, and distinctUntilChanged keeps
            // an equal manager from attaching a second set of collectors. Each new manager
            // instance gets its own collectors from observeCameraProperties.
            cameraManagerFlow.filterNotNull().distinctUntilChanged()
                .collectFlowOnView(Lifecycle.State.CREATED) { manager ->
                    observeCameraProperties(manager)
                }
            observeLiveData(myDataPackage) { onCloudPackageChanged(it) }
            // Each bundle is checked by onStorageNotification, which ignores SD-card notifications
            // and passes the rest to handleSentCamera.
            extras.observe(viewLifecycleOwner) { bundle ->
                onStorageNotification(bundle)
            }
        }
        //Add Setting Model observers
        observeSettingModel()
    }

    override fun addViewListener() {
        // Runs before the listeners are bound so the settings view model is initialised before any
        // observer or click can reach it.
        setUpViewModel()
        bindOverlayListeners()
        bindTalkListeners()
        bindOfflineListeners()
        bindSleepListeners()
        bindFullscreenListener()
        bindCloudPackageListeners()
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // Replaces the empty initial lambda. handleBackPressed and onDestroyView both invoke it
        // and then set it to null, so the preview stop and the device-list refresh happen at most
        // once per view.
        pendingBackAction = {
            stopLivePreview()
            refreshDeviceState()
        }
        // Attaches the activity and queues the PIN, firmware-suggestion and SD-card-abnormal popups.
        activity?.let { viewModel.showAllCameraPopups(it) }
        tutorialManager.setBinding(binding)
        // Registered with the view lifecycle owner, so the callback goes away with the view and
        // does not outlive it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
        disableLiveControls()
        // Registered on the application rather than the fragment, so unregisterTrimMemory in
        // onDestroyView is what stops callbacks after the view is gone.
        registerTrimMemory()
        binding.layoutCameraLiveViewNormal.run {
            // The pager adapter needs the hosting activity and is skipped when the fragment is
            // detached.
            activity?.let { vpLiveView.adapter = LiveViewVPAdapter(it) }
            TabLayoutMediator(tabLayout, vpLiveView) { tab, position ->
                setTabTitle(tab, position)
            }.attach()
        }
        disableLiveControls()
        bindTabListener()
        bindFsControlLayout()
        // Queues the tutorial right away only when this is the visible page. Otherwise the
        // global-layout listener or the fragment result below can queue it later.
        if (isCurrentFragmentVisible()) {
            startCameraConnection()
        }
        // Listens on the activity's fragment manager, so any screen there can post
        // "KEY_CAMERA_HOME_PAGE". Only a true "KEY_BUNDLE" queues the tutorial again.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_CAMERA_HOME_PAGE", this
        ) { _, bundle ->
            if (bundle.getBoolean("KEY_BUNDLE")) {
                startCameraConnection()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Fullscreen needs a non-portrait orientation plus either a fullscreen request or a phone.
        // A phone turned to landscape gives true. A tablet in landscape with fullscreenFlow false
        // gives false and keeps the normal layout.
        setViewMode(
            newConfig.orientation != Configuration.ORIENTATION_PORTRAIT &&
                (fullscreenFlow.value || isLandscapeNonTablet(newConfig.orientation))
        )
    }

    override fun onDestroyView() {
        // Clears the live container first, so the next onResume sees zero children and attaches
        // the camera view again.
        resetLiveControls()
        // Runs the stop-preview and refresh step if back press has not already done so, and sets
        // it to null so it cannot run twice.
        pendingBackAction?.invoke()
        pendingBackAction = null
        unregisterTrimMemory()
        viewModel.releaseResources()
        viewModel.releaseCameraObservers()
        tutorialManager.dismissTutorial()
        viewModel.dismissPopups()
        // Removes the layout listener only if it never fired, because after firing it removes
        // itself and sets the field to null.
        globalLayoutListener?.let {
            binding.layoutCameraLiveViewFullscreen.layoutCameraControl.ivSoundOnOff.viewTreeObserver
                .removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        scopeJob?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with keepScreenOn in onResume, so the screen stays on only while the live view is
        // resumed.
        activity?.clearKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        activity?.keepScreenOn()
        // Creates the orientation listener on first use and enables it again after onStop disabled
        // it.
        setRequestOrientation()

        // Zero children means no camera view is attached, either on the first resume or after
        // onDestroyView cleared the container.
        if (binding.layoutLiveView.flLiveView.childCount == 0) {
            if (viewModel.isLiveViewActive()) showSnapshotPlaceholder()
            // createCameraView reuses the view model's existing camera view when there is one, so
            // the stream view is reattached rather than rebuilt.
            observeLiveData(viewModel.getDeviceLiveData()) { cameraType ->
                val stubLiveviewCamera = createCameraView(cameraType = cameraType)
                // onViewDisplayed shows the fullscreen controls and starts the auto-hide countdown
                // once video appears, but only in fullscreen.
                viewModel.setLiveVideoView(stubLiveviewCamera, onViewDisplayed)
                addLiveView(liveviewCamera = stubLiveviewCamera)
            }
        }
        viewModel.onResume()
        // Removes any snapshot placeholder when the stream is already running, for example when
        // returning from another screen.
        if (viewModel.isLiveViewActive()) {
            hideSnapshot()
        }
        if (isCurrentFragmentVisible()) {
            startCameraConnection()
        }
    }

    override fun onStart() {
        super.onStart()
        // Drops any portrait or landscape lock left by toggleFullscreen or handleBackPressed, so
        // the sensor decides the orientation again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStop() {
        viewModel.onStop()
        // Stops orientation callbacks while stopped. setRequestOrientation enables them again on
        // resume.
        orientationListener?.disable()
        super.onStop()
    }

    override fun onViewLandscapeLoaded() {
        if (!fullscreenFlow.value) {
            // isLandscapeNonTablet(LANDSCAPE) is true only on phones, so a tablet stays in the
            // normal layout unless fullscreen was requested.
            setViewMode(isLandscapeNonTablet(Configuration.ORIENTATION_LANDSCAPE))
        }
    }

    override fun onViewPortraitLoaded() {
        // Portrait always means normal layout, so the fullscreen request is cleared before the
        // layout switches.
        fullscreenFlow.value = false
        setViewMode(false)
    }

    /**
     * Runs 3 seconds and ignores its 1-second ticks. When it ends, the fullscreen controls are
     * hidden. Every control tap calls restartAutoHideTimer to start the 3 seconds over.
     */
    private val countDownTimerAutoHide = object :
        CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            setLiveViewVisible(visible = false)
        }
    }

    /**
     * Registered at construction, as the activity-result API requires. A denial with no rationale
     * to show leads to the app-settings dialog for the microphone, and a denial with a rationale
     * does nothing here.
     */
    private val micPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
                showGotoAppSettingDialog(getString(R.string.micro))
            }
        }
    }

    /**
     * The fullscreen request. It feeds the talk-state combine, so talk tooltips follow the current
     * layout, and it is read by back handling and the orientation logic.
     */
    private val fullscreenFlow by lazy { MutableStateFlow(false) }

    private fun onTalkResult(it: Event<*>) {
        // Reads the payment result once through the event wrapper. An event that was already
        // handled, or a null content, is ignored.
        val isSuccess = it.getContentIfNotHandled() as Boolean?
        if (isSuccess != null) {
            onAddPackageResult(isSuccess)
        }
    }

    private fun onPackagePurchased(it: Event<*>) {
        (it.getContentIfNotHandled() as MyDataPackageResponse?)?.let { packageResult ->
            viewModel.getCurrentCamera()?.servicePaymentId = packageResult.id
            viewModel.loadDataPackage()
        }
    }

    private fun onPackageCountChanged(count: Int) {
        // Passes the number of processing attempts to the sheet as its loading progress.
        cloudPackageSheet?.let { myPackage ->
            myPackage.updateLoadingProgress(count)
        }
    }

    private fun observeSettingModel() {
        settingViewModel.run {
            // Unlike the other settings observers, this one uses observe with the view lifecycle
            // owner directly. It feeds the add-package outcome into onAddPackageResult.
            getPaymentResultEvent().observe(viewLifecycleOwner) { event ->
                onTalkResult(event)
            }
            observeLiveData(getPackageEvent()) { event ->
                onPackagePurchased(event)
            }
            observeLiveData(getPackageProcessStatus()) {
                onPackageCountChanged(it)
            }
            observeLiveData(getPackageListEvent()) { event ->
                event.getContentIfNotHandled()?.let { listPack ->
                    cloudPackageSheet?.showPackageList(listPack)
                }
            }
        }
    }

    private fun showInitState() {
        // Shows the loader, the last screenshot and no overlays, and disables every control while
        // the camera is still initialising.
        setLoadingVisible(show = true)
        showSnapshotPlaceholder()
        hideLiveOverlays()
        disableLiveControls()
        setLiveViewVisible(visible = false)
    }

    private fun startTutorial() {
        isTutorialActive = true
        // The completion callback clears isTutorialActive.
        tutorialManager.showCameraFullScreenTutorial(requireActivity(), binding) {
            isTutorialActive = false
        }
    }

    private fun bindOfflineListeners() {
        with(binding.layoutLiveView.layoutCameraOffline) {
            // Asks the view model to reconnect. The screen then follows through the camera-state
            // flow rather than by updating the UI here.
            reconnectCameraIcon.setOnSafeClickListener { viewModel.reconnectCamera() }
            fullScreenIcon.attachDefaultFeedback().setOnSafeClickListener {
                onFullscreenButtonClick()
            }
            root.setOnSafeClickListener {
                // Tapping the offline frame flips the fullscreen controls based on whether the
                // fullscreen icon is currently visible.
                setLiveViewVisible(visible = !fullScreenIcon.isVisible)
            }
        }
    }

    private fun handleSentCamera(bundle: Bundle?) {
        if (bundle?.containsKey("KEY_SEND_CAMERA") == true) {
            // API 33 and above use the typed getParcelable. Older versions cast the result, so a
            // missing or wrong-typed value ends the method.
            val cameraType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("KEY_SEND_CAMERA") as? DeviceResponse
                } ?: return
            // A locked service closes the activity at once. The device-list refresh and the
            // lock-status event are posted 300 ms later through runAfterDelay.
            if (Constant.DeviceServiceActiveStatus.isLocked(cameraType.serviceActiveStatus)) {
                runAfterDelay(300) {
                    val eventBus = EventBus.getDefault()
                    eventBus.post(RefreshListDeviceEvent())
                    eventBus.post(
                        StatusServiceActivationEvent(
                            Constant.DeviceServiceActiveStatus.Lock.value,
                            cameraType.name
                        )
                    )
                }
                activity?.finish()
                return
            }

            // A camera marked as deleted only shows a warning, and only on the visible page. The
            // camera is still applied below.
            if (cameraType.isMarkedAsDeleted) {
                showDeviceNotFoundToast()
            }
            // A null current camera also counts as a change. The same id updates the stored camera
            // and shows its last screenshot, and a different id goes through onCameraChanged.
            val isCameraChanged = cameraType.id != viewModel.getCurrentCamera()?.id
            if (!isCameraChanged) {
                viewModel.setCameraType(cameraType)
                showSnapshotPlaceholder()
            } else {
                viewModel.onCameraChanged(cameraType)
            }
        }
    }

    private fun hideLiveOverlays() {
        // Hides the three overlays that cover the video: offline, sleep and firmware update.
        binding.setOfflineVisible(false)
        binding.setSleepVisible(false)
        binding.setFirmwareUpdateVisible(false)
    }

    private fun stopLivePreview() {
        viewModel.stopPreview()
    }

    private val trimMemoryListener = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            // Only the critical running level is handled. If no camera manager exists at that
            // point, the camera is disconnected and the activity finishes with the current camera
            // as its result.
            when (level) {
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                    if (viewModel.getCameraManager() == null) {
                        viewModel.disconnectCamera()
                        finishWithCamera(viewModel.getCurrentCamera())
                    }
                }
            }
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
        }

        override fun onLowMemory() {
        }
    }

    private fun finishWithCamera(camera: DeviceResponse?) {

        // Puts the camera under "KEY_SEND_CAMERA", the same key handleSentCamera reads, so the
        // caller receives the camera that was shown.
        val resultIntent = Intent().apply {
            putExtra("KEY_SEND_CAMERA", camera)
        }

        requireActivity().setResult(8000, resultIntent)

        OneHomeLogger.logFlow("[PAIR-BACK] FINISH by trimMemory CRITICAL")
        requireActivity().finish()
        // Passing zero for both animations closes the activity without a transition.
        requireActivity().overridePendingTransition(0, 0)
    }

    private var pendingBackAction: (() -> Unit)? = {}

    private fun resetPackageDialog() {
        // Makes the sheet dismissable again, hides its loader and resets the settings model's
        // attempt count, so the next purchase starts from zero.
        cloudPackageSheet?.isCancelable = true
        cloudPackageSheet?.setLoadingVisible(false)
        settingViewModel.attemptCount = 0
    }

    private fun onAddPackageResult(isSuccess: Boolean?) {
        if (isSuccess == null) {
            resetPackageDialog()
            return
        }
        // The toast and dialog reset appear 3 seconds after the result arrives.
        runAfterDelay(3000) { showAddPackageToast(isSuccess) }
    }

    private fun bindOverlayListeners() {
        with(binding.layoutLiveView.layoutLiveViewOverlay) {
            ivStopRecord.attachDefaultFeedback().setOnSafeClickListener {
                onStopRecordClick()
            }
            // The icon and the text frame both open the resolution picker, and updateQualityLabel
            // makes only one of them visible at a time.
            ivResolution.attachDefaultFeedback().setOnSafeClickListener { viewModel.onResolutionClick() }
            frResolution.attachDefaultFeedback().setOnSafeClickListener { viewModel.onResolutionClick() }
            ivFullScreen.attachDefaultFeedback().setOnSafeClickListener {
                onFullscreenLabelClick()
            }
        }
    }

    private fun bindCloudPackageListeners() {
        with(binding.layoutCameraLiveViewNormal.layoutCloudPackageInfo) {
            // Toggles the package details open or closed based on their current visibility.
            cloudStorageLayout.setOnSafeClickListener {
                onCloudStorageClick()
            }
            packageInfoWrapper.layoutCloudPackageEmpty.moreInfo.setOnSafeClickListener {
                onMoreInfoClick()
            }
        }
    }

    private fun bindTabListener() {
        binding.layoutCameraLiveViewNormal.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let {
                    OHFeedbackManager.playFeedback(it, OHFeedbackPresets.zoomSound)
                }
                val position = tab?.position
                // The second tab is the quick-setting page, and selecting it starts the fullscreen
                // tutorial each time.
                if (position == 1) {
                    startTutorial()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting plays the same sound but does not start the tutorial again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.view?.let {
                    OHFeedbackManager.playFeedback(it, OHFeedbackPresets.zoomSound)
                }
            }
        })
    }

    private fun bindSleepListeners() {
        with(binding.layoutLiveView.layoutSleepModeOn) {
            fullScreenIcon.attachDefaultFeedback().setOnSafeClickListener {
                onSleepFullscreenClick()
            }
            root.setOnSafeClickListener {
                // Tapping the sleep frame flips the fullscreen controls, the same way the offline
                // frame does.
                setLiveViewVisible(visible = !fullScreenIcon.isVisible)
            }
        }
    }

    private fun setViewMode(isFullScreen: Boolean): Job {
        // Runs in lifecycleScope. The layout, the host notifications and the flag update follow
        // system-bar changes in that order. The third layout argument is true only in the normal
        // layout on a landscape tablet.
        return lifecycleScope.launch {
            requireActivity().setFullScreenSystemBars(isFullScreen)
            with(binding) {
                updateFullScreenLayout(
                    isFullScreen,
                    viewModel.getCameraManager(),
                    !isFullScreen && isTabletLandscape()
                )
            }
            notifyFullscreenChanged(isFullScreen)
            fullscreenFlow.update { isFullScreen }
            // On entering fullscreen, the controls show only if video is live, and the auto-hide
            // countdown starts only then.
            if (isFullScreen) {
                setLiveViewVisible(visible = viewModel.isLiveViewActive())
                if (viewModel.isLiveViewActive()) {
                    restartAutoHideTimer()
                }
            }
        }
    }

    private fun setViewRecordVideo(isRecording: Boolean): Job {
        return lifecycleScope.launch {
            binding.updateRecordingState(isRecording, viewModel.getCameraManager())
            // Control icons are disabled while recording and enabled again when it stops.
            setControlsEnabled(isRecording.not())
        }
    }

    private fun setReceiveAudio(isReceiveAudio: Boolean) {
        binding.updateSoundIcon(isReceiveAudio)
    }

    private fun setLoadingVisible(show: Boolean) {
        binding.setLoadingVisible(show)
    }

    private fun showSnapshotPlaceholder() {
        val imageView = binding.layoutLiveView.ivLiveViewSnapshot
        // Returns early if the placeholder is already showing or the view model has no screenshot
        // path, so nothing reloads the image or shows an empty view.
        if (imageView.visibility == View.VISIBLE) return
        val placeholderImage = viewModel.screenshotPathLiveData.value ?: return
        imageView.show()
        imageView.loadImagePath(placeholderImage)
    }

    private fun hideSnapshot() {
        binding.layoutLiveView.ivLiveViewSnapshot.hide()
    }

    private fun showSnapshotResult(isSuccess: Boolean) {
        // Does nothing after detach, because a toast needs a context.
        val context = context ?: return
        if (isSuccess) {
            context.showShortToast(
                getString(R.string.saved_screenshot_path_image),
                Constant.ToastStatus.SUCCESS
            )
        } else {
            context.showShortToast(
                getString(R.string.saved_screenshot_fail),
                Constant.ToastStatus.FAILURE
            )
        }
    }

    private fun hideLoadingOnData(totalByte: Double) {
        // Hides the loader only while the view model reports live video and the byte rate differs
        // from the parsed "0". A rate of 0.0 keeps the loader.
        val shouldHide = viewModel.isLiveViewActive() && totalByte != "0".parseDoubleValue()
        if (!shouldHide) return
        val loadingView = binding.layoutLiveView.ivLoading
        if (isViewVisible(loadingView)) {
            setLoadingVisible(show = false)
        }
    }

    private fun updateSpeedText(totalByte: Double) {
        val speedText = binding.layoutLiveView.tvTotalBytePs
        // Uses the default locale, so 12.345 shows as "12.35 KB/s" where the decimal separator is
        // a dot.
        speedText.text = String.format("%.2f KB/s", totalByte)
    }

    private fun updateRecordIndicator(isRecording: Boolean) {
        binding.layoutLiveView.layoutLiveViewOverlay.groupRecording.visibility = if (isRecording) View.VISIBLE else View.GONE
    }

    private fun handleConvertState(state: Constant.FFMpegConvertState) {
        // Start of conversion shows the loader. Success and failure both hide it and show the
        // matching toast.
        when (state) {
            Constant.FFMpegConvertState.StartConvert -> onLoading(true)
            Constant.FFMpegConvertState.Success -> {
                onLoading(false)
                context?.showShortToast(
                    getString(R.string.record_success),
                    Constant.ToastStatus.SUCCESS
                )
            }

            Constant.FFMpegConvertState.Failed -> {
                onLoading(false)
                context?.showShortToast(
                    getString(R.string.record_failed),
                    Constant.ToastStatus.FAILURE
                )
            }
        }
    }

    private fun onStorageNotification(bundle: Bundle?) {
        val sourceFrom = bundle?.getString(Constant.KeyBundle.NotificationFrom.key)
        // A null bundle also reaches handleSentCamera, which ignores it because it has no
        // "KEY_SEND_CAMERA".
        if (sourceFrom != Constant.StorageNotificationCamera.SdCard.value) {
            handleSentCamera(bundle)
        }
    }

    /**
     * Callback handed to the view model with the camera view. It acts only when the stream is live
     * and fullscreen is requested.
     */
    private val onViewDisplayed: () -> Unit = {
        if (viewModel.isLiveViewActive() && fullscreenFlow.value) {
            setLiveViewVisible(visible = true)
            restartAutoHideTimer()
        }
    }

    private fun isCurrentFragmentVisible(): Boolean {
        // Looks up the home-camera nav host in the fragment manager that holds the parent
        // fragment. The first visible child must be this fragment.
        val visibleNavFragment =
            (parentFragment?.parentFragmentManager?.findFragmentById(R.id.nav_host_fragment_home_camera) as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull { it.isVisible }

        // The last visible fragment in the activity's manager counts as on top. If that is the
        // secure-service screen, this fragment is treated as hidden.
        val activityFragment =
            activity?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }

        val isSecureServiceShowing = activityFragment is SecureCameraServiceFragment

        return visibleNavFragment == this && !isSecureServiceShowing
    }

    private fun setLiveViewVisible(visible: Boolean) {
        // Does nothing until the fullscreen layout is in place (normal layout gone). Hiding also
        // stops the auto-hide countdown.
        if (binding.isNormalLayoutGone()) {
            val isDoorbell = viewModel.getCurrentCamera()?.modelCode
                .matchesModelCode(singleTypeModel = *arrayOf(Constant.DeviceModel.TuyaDoorBell.value))
            // The battery or wifi row is shown only for a Tuya doorbell model whose manager
            // supports DoorBellRingExist. Any other model, or a missing manager, gives false.
            val isBatteryOrWifiVisible = viewModel.getCameraManager()?.run {
                if (isDoorbell) {
                    isFunctionSupported(Constant.TuyaConstant.DpCode.DoorBellRingExist.feature)
                } else {
                    false
                }
            } == true
            binding.updateFullScreenControls(visible, isBatteryOrWifiVisible)
            if (!visible) cancelAutoHideTimer()
        }
    }

    private fun toggleFullscreen() {
        // Leaving fullscreen on a phone that is not portrait forces portrait. The orientation
        // listener then releases the lock once the device is actually held upright.
        if (fullscreenFlow.value) {
            fullscreenFlow.value = false
            setViewMode(isFullScreen = false)
            if (!isTablet() && getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            // Entering fullscreen in portrait only requests landscape. The rotation then reaches
            // onConfigurationChanged, which calls setViewMode(true) because the flag is already
            // set.
            fullscreenFlow.value = true
            if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                setViewMode(isFullScreen = true)
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        isOrientationToggling = false
    }

    private fun notifyFullscreenChanged(isFullscreen: Boolean) {
        (activity as? CameraDetailActivity)?.setFullScreen(isFullscreen)
        (parentFragment?.parentFragment as? HomeCameraDetailFragment)?.setFullScreenLayout(
            isFullscreen
        )
    }

    private fun isLandscapeNonTablet(orientation: Int) =
        orientation != Configuration.ORIENTATION_PORTRAIT && isTablet().not()

    /**
     * Used to tell the layout to arrange the normal view for a landscape tablet.
     */
    private fun isTabletLandscape() = isTablet() && getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT

    private fun bindFullscreenListener() {
        binding.layoutLiveView.layoutLiveViewOverlay.ivFullScreen.setOnSafeClickListener {
            onFullscreenIconClick()
        }
    }

    private fun bindFsControlLayout() {
        val contentBinding = binding.layoutCameraLiveViewFullscreen.layoutCameraControl
        // Fires on every layout pass until the fullscreen sound icon is shown with a non-zero
        // size, the normal layout is gone, and this fragment is the visible page. It then queues
        // the tutorial once and removes itself.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (
                contentBinding.ivSoundOnOff.isShown &&
                contentBinding.ivSoundOnOff.width > 0 &&
                contentBinding.ivSoundOnOff.height > 0
            ) {
                if (binding.isNormalLayoutGone() && isAdded && isCurrentFragmentVisible()) {
                    startCameraConnection()
                    globalLayoutListener?.let {
                        contentBinding.ivSoundOnOff.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    }
                    globalLayoutListener = null
                }
            }
        }
        // Stored before it is added so the lambda can find and remove itself, and so onDestroyView
        // can remove it.
        globalLayoutListener = listener
        contentBinding.ivSoundOnOff.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun startCameraConnection() {
        val context = requireActivity()
        // Only queues a tutorial popup job in the view model's popup queue. When the job runs, it
        // calls showFullscreenTutorial.
        viewModel.addTutorialPopup(tutorialManager.createPopupQueueJob(context) {
            showFullscreenTutorial(activity = context)
        })
    }

    private fun showFullscreenTutorial(activity: FragmentActivity) {
        // The job may run after the fragment is detached or the activity is finishing, and in
        // either case it stops here.
        if (!isAdded || activity.isFinishing) return
        checkAndShowFullscreenTutorial()
    }

    private fun checkAndShowFullscreenTutorial() {
        // With no manager yet, nothing happens. An offline manager gets a collector that retries
        // once the state turns online while this page is visible.
        viewModel.cameraManagerFlow.value?.let { manager ->
            if (manager.cameraStateFlow.value == Constant.CameraState.CameraOnline) {
                tutorialManager.showQuickSettingCameraTutorial(requireActivity(), binding) {}
            } else {
                manager.cameraStateFlow.collectFlowOnView {
                    if (it == Constant.CameraState.CameraOnline && isAdded && isCurrentFragmentVisible()) {
                        checkAndShowFullscreenTutorial()
                    }
                }
            }
        }
    }

    private fun bindTalkListeners() {
        binding.bindLiveViewControls(
            { onTalkToggleClick() },
            { onSnapshotClick() },
            { onTalkHoldStart() },
            { onSpeakerClick() }
        )

        // Each direction press moves the camera and restarts the 3-second countdown, so the
        // controls stay visible while steering.
        binding.layoutCameraLiveViewFullscreen.ptzControl.onCameraDirectionClick = { cameraDirection ->
            viewModel.moveCamera(cameraDirection)
            restartAutoHideTimer()
        }
    }

    private fun applyTalkState(isTalking: Boolean, featureTalkMode: CameraFeatureState<TalkMode>, isFullscreen: Boolean) {
        // A talk mode that is not known yet falls back to push-to-talk, both for the icon and for
        // the mode logic.
        binding.updateTalkIcon(featureTalkMode.state ?: TalkMode.PUSH_TO_TALK, isTalking)
        applyTalkMode(talkMode = featureTalkMode.state ?: TalkMode.PUSH_TO_TALK, isTalking = isTalking, isFullscreen = isFullscreen)
        with(binding) {
            setActionTalking(
                lifecycleScope,
                featureTalkMode,
                {
                    micPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
                },
                {
                    isTalking
                },
                { talkMode ->
                    viewModel.startVideoTalk(talkMode)
                    cancelAutoHideTimer()
                },
                {
                    viewModel.stopVideoTalk()
                    restartAutoHideTimer()
                },
                {
                    // The tooltip's job is kept in talkJob, and the tooltip's callback cancels
                    // that same job.
                    talkJob = binding.showTalkTooltip(lifecycleScope, fullscreenFlow.value, R.string.setting_camera_setting_talk_mode_hold_down_to_talk, true) {
                        talkJob?.cancel()
                    }
                }
            )
        }
    }

    private fun applyTalkMode(talkMode: TalkMode, isTalking: Boolean, isFullscreen: Boolean) {
        // While talking, the mode is stored in the view model. Two-way talk also shows a tooltip
        // telling the user to press again to stop. When talk ends, all tooltips are hidden.
        if (isTalking) {
            viewModel.setTalkMode(talkMode)
            if (talkMode == TalkMode.TWO_WAY) {
                binding.showTalkTooltip(
                    lifecycleScope,
                    isFullscreen,
                    R.string.press_to_stop_talking,
                    false
                )
            }
        } else {
            binding.hideTooltips()
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        // The view model hears each state of the camera, and keeps a connected camera's session for the other tabs
        viewLifecycleOwner.lifecycleScope.launch { collectCameraState(manager.cameraStateFlow, this@CameraLiveViewFragment) }
        manager.apply {
            // Skips the first emitted state and repeats, so the settings model is handed the
            // manager only on a later transition to online.
            cameraStateFlow.drop(1).distinctUntilChanged().collectFlowOnView { cameraState ->
                if (cameraState == Constant.CameraState.CameraOnline) {
                    initSettingModel()
                }
            }
            // The first device-info emission is skipped. Later ones enable the controls again if
            // video is live, and recording still keeps the control icons off.
            deviceInfoFlow.drop(1).collectFlowOnView {
                if (viewModel.isLiveViewActive()) {
                    enableLiveControls()
                }
            }
            // Every state, including the first one, drives the screen through applyCameraState.
            cameraStateFlow.collectFlowOnView { cameraState ->
                applyCameraState(cameraState)
            }
            // Each supported temperature emission calls updateViewTemperatureAndHumidity, which
            // starts its own collectors on both sensor flows.
            featureTemperatureFlow.collectFlowOnView { feature ->
                if (!feature.isNotSupported) {
                    updateViewTemperatureAndHumidity(manager)
                }
            }
            // Any change to talk activity, talk mode or the fullscreen request re-applies the talk
            // UI. The collect body is empty because the work happens inside the combine transform.
            combine(talkStateFlow, getTalkModeStateFlow(), fullscreenFlow) { isTalking, featureTalkMode, isFullscreen ->
                applyTalkState(isTalking = isTalking, featureTalkMode = featureTalkMode, isFullscreen = isFullscreen)
            }.collectFlowOnView {}
            featureDoorBellBatteryFlow.collectFlowOnView { updateBattery(it) }
            featureDoorBellPowerModeFlow.collectFlowOnView { updateDoorbellPower(it) }
            // The first supported resolution value means frames are arriving, so the snapshot
            // placeholder is removed.
            getResolutionFlow().collectFlowOnView { feature ->
                if (!feature.isNotSupported) {
                    hideSnapshot()
                }
            }
        }
    }

    private fun setRequestOrientation() {
        // Does nothing when detached. The listener is created only once, and it is enabled only if
        // the sensor can report orientation.
        activity?.let { safeAct ->
            if (orientationListener == null) orientationListener =
                object : OrientationEventListener(safeAct) {
                    override fun onOrientationChanged(orientation: Int) {
                        if (orientation == ORIENTATION_UNKNOWN) return
                        // Angles are in degrees. For example, 15 counts as portrait, 90 as
                        // landscape, and 45 as neither, so a locked orientation stays locked until
                        // the device is clearly turned.
                        val isPortrait = orientation <= 30 || orientation >= 330
                        val isLandscape = orientation in 60..120 || orientation in 240..300
                        val requested = safeAct.requestedOrientation
                        // Once the device is turned to the forced orientation, let the sensor rotate again
                        if ((requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && isPortrait) ||
                            (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && isLandscape)
                        ) {
                            safeAct.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                }
            if (orientationListener?.canDetectOrientation() == true) orientationListener?.enable()
        }
    }

    private fun showSleepMode() {
        // Sleep hides the loader and snapshot, disables controls, shows the sleep overlay, and
        // still passes the manager to the settings model so settings remain reachable.
        setLoadingVisible(show = false)
        hideSnapshot()
        disableLiveControls()
        binding.setSleepVisible(true)
        setLiveViewVisible(visible = true)
        initSettingModel()
    }

    private fun showOnlineState() {
        // Online enables the controls, clears overlays and loader, and marks camera resources as
        // held, which stops applyCameraState from reconnecting.
        enableLiveControls()
        hideLiveOverlays()
        setLiveViewVisible(visible = true)
        setLoadingVisible(show = false)
        hideSnapshot()
        initSettingModel()
        viewModel.isCameraResourceReleased = false
    }

    private fun enableLiveControls() {
        enableTopFunction(enable = true)
        // Top functions are always enabled here, but the control icons stay disabled while
        // recording.
        setControlsEnabled(enable = !viewModel.isRecording())
    }

    private fun showFirmwareUpdating() {
        // During a firmware update the overlay replaces the video and every control is disabled.
        setLoadingVisible(show = false)
        hideSnapshot()
        disableLiveControls()
        binding.setFirmwareUpdateVisible(true)
        setLiveViewVisible(visible = true)
    }

    private fun disableLiveControls() {
        enableTopFunction(enable = false)
        setControlsEnabled(enable = false)
    }

    private fun showLossConnectionState() {
        // Losing the connection returns to the loader with the last screenshot and disabled
        // controls, but leaves the overlays as they were.
        setLoadingVisible(show = true)
        showSnapshotPlaceholder()
        disableLiveControls()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun updateViewTemperatureAndHumidity(manager: AbsCameraManager) {
        // Does nothing for cameras without temperature and humidity. Otherwise, each emission
        // writes values such as 27 as "27°C" and 60 as "60%", and unsupported values are skipped.
        if (!viewModel.hasTemperatureAndHumidity()) return
        with(binding.layoutLiveView) {
            manager.featureTemperatureFlow
                .collectFlowOnView { temperatureInfo ->
                    if (temperatureInfo.isNotSupported) return@collectFlowOnView
                    tvTemperature.text = String.format("%d°C", temperatureInfo.requireState())
                }
            manager.featureHumidityFlow
                .collectFlowOnView { humidityInfo ->
                    if (humidityInfo.isNotSupported) return@collectFlowOnView
                    tvHumidity.text = "${humidityInfo.requireState()}%"
                }
        }
    }

    private fun updateBattery(featureState: CameraFeatureState<Int>) {
        val liveViewOverlay = binding.layoutLiveView.layoutLiveViewOverlay
        // An unsupported battery hides the icon. Otherwise the level is shown and drawn on the
        // icon.
        if (featureState.isNotSupported) {
            liveViewOverlay.ivBattery.hide()
            return
        }
        val batteryLevel = featureState.requireState()
        liveViewOverlay.ivBattery.show()
        liveViewOverlay.ivBattery.setBatteryLevel(batteryLevel)
    }

    private fun updateDoorbellPower(featureState: CameraFeatureState<String>) {
        val liveViewOverlay = binding.layoutLiveView.layoutLiveViewOverlay
        if (featureState.isNotSupported) return
        val doorBellPowerMode = featureState.requireState()
        // The charging mark is on only when the power mode equals the Source value. An unsupported
        // feature leaves the icon unchanged.
        liveViewOverlay.ivBattery.setIsCharging(doorBellPowerMode == Constant.DoorBellPowerMode.Source.value)
    }

    private fun updateCurrentCloudPackage(cloudPackage: MyDataPackageResponse) = lifecycleScope.launch {
        // A package without id is the empty one the view model sets when the camera has none.
        if (cloudPackage.id == null) binding.showEmptyCloudPackage() else binding.bindCloudPackageData(cloudPackage)
    }

    private fun onCloudPackageChanged(cloudPackage: MyDataPackageResponse) {
        updateCurrentCloudPackage(cloudPackage)
    }

    private fun registerTrimMemory() {
        // The application holds the callback, so it must be removed in onDestroyView to stop it
        // reaching a fragment with no view.
        requireActivity().application.registerComponentCallbacks(trimMemoryListener)
    }

    private fun unregisterTrimMemory() {
        requireActivity().application.unregisterComponentCallbacks(trimMemoryListener)
    }

    /**
     * Holds the hold-to-talk tooltip job, so the tooltip's own callback can cancel it.
     */
    private var talkJob: Job? = null

    private var scopeJob: Job? = null

    private fun addLiveView(liveviewCamera: View): Job {
        // Launched in lifecycleScope, so the view is attached only while that scope is active.
        return lifecycleScope.launch {
            binding.attachLiveView(liveviewCamera)
        }
    }

    private fun cancelAutoHideTimer() {
        countDownTimerAutoHide.cancel()
    }

    private fun restartAutoHideTimer() {
        // Cancels first, so repeated taps start the full 3 seconds over instead of stacking
        // timers.
        cancelAutoHideTimer()
        countDownTimerAutoHide.start()
    }

    private fun initSettingModel() {
        // Passes the live manager to the settings model only if it has none yet, so repeated
        // online or sleep states do not replace it.
        if (settingViewModel.getCameraManager() == null) {
            viewModel.getCameraManager()?.let { settingViewModel.setCameraManager(it) }
        }
    }

    private fun setUpViewModel() {
        settingViewModel.init(
            schedulerProvider,
            resourcesService,
            dataManager
        )
    }

    private fun requestCameraPermissions() {
        // The screenshot is taken only after the storage permission is confirmed, either already
        // held or just granted. Denial falls back to the callback's default behaviour.
        PermissionUtil.requestWriteStoragePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onDeniedPermission() {
                    super.onDeniedPermission()
                }

                override fun onGoToSetting() {
                    super.onGoToSetting()
                }

                override fun onHadPermission() {
                    viewModel.takeScreenshot()
                }

                override fun onGrantedPermission() {
                    viewModel.takeScreenshot()
                }
            }
        )
    }

    private fun requestRecordPermission() {
        // Recording files are saved only through these callbacks, after the storage permission is
        // confirmed.
        PermissionUtil.requestWriteStoragePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    viewModel.saveSnapshotFiles()
                }

                override fun onHadPermission() {
                    viewModel.saveSnapshotFiles()
                }

                override fun onDeniedPermission() {
                    // Setting the state to false ends the recording UI, because the stateLiveData
                    // observer re-enables the controls.
                    viewModel.stateLiveData.value = false
                }

                override fun onGoToSetting() {
                    super.onGoToSetting()
                }
            }
        )
    }

    private fun updateQualityLabel(quality: Pair<Constant.VideoQuality, Int?>) {
        // A drawable id shows the icon and hides the text frame. A null id shows the text frame,
        // and the text is set only for a VNPT manager.
        val (videoQuality, resolution) = quality
        val isResolution = resolution != null
        val liveViewFrame = binding.layoutLiveView.layoutLiveViewOverlay

        liveViewFrame.ivResolution.visibility = if (isResolution) View.VISIBLE else View.GONE
        liveViewFrame.frResolution.visibility = if (isResolution) View.GONE else View.VISIBLE

        when {
            resolution != null -> liveViewFrame.ivResolution.setImageResource(resolution)
            viewModel.getCameraManager() is RefactorVNPTCameraManager -> {
                // FHD uses the manager's own label in upper case, which may be null. Other
                // qualities show the enum name, for example "HD".
                val resolutionText = if (videoQuality == Constant.VideoQuality.FHD) {
                    (viewModel.getCameraManager() as RefactorVNPTCameraManager).getFhdLabel()?.uppercase(Locale.ROOT)
                } else {
                    videoQuality.name
                }
                liveViewFrame.tvResolution.text = resolutionText
            }
        }
    }

    private fun enableTopFunction(enable: Boolean): Job {
        return lifecycleScope.launch {
            with(binding) {
                // Enables or disables only the PTZ control.
                setPtzControlEnabled(enable)
            }
        }
    }

    private fun setControlsEnabled(enable: Boolean) {
        binding.setControlIconsEnabled(enable)
    }

    private fun resetLiveControls() {
        with(binding) {
            clearLiveViewContainer()
        }
    }

    private fun showDeviceNotFoundToast() {
        // The not-found warning is shown only when this is the visible page.
        if (isCurrentFragmentVisible()) {
            activity?.showToast(getString(R.string.error_device_device_not_exists), Constant.ToastStatus.WARNING)
        }
    }

    private fun onRecordingStateChanged(isRecording: Boolean) {
        setViewRecordVideo(isRecording = isRecording)
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 get titles, and any other tab keeps no text.
        when (position) {
            0 -> tab.text = getString(R.string.control)

            1 -> tab.text = getString(R.string.quick_setting)
        }
    }

    private fun refreshDeviceState() {
        EventBus.getDefault().post(RefreshListDeviceEvent())
    }

    private fun showPlaybackLimitToast() {
        Toast.makeText(
            requireContext(),
            getString(R.string.playback_camera_over_60m),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateRecordTime(seconds: Int) {
        // For example, 125 seconds becomes 2 and 5, shown as "02:05".
        val (minutes, secs) = seconds.toMinAndSec()
        val recordingTextView = binding.layoutLiveView.layoutLiveViewOverlay.tvTimeRecord
        recordingTextView.text =
            String.format("%02d:%02d", minutes, secs)
        // Only the value 3599 seconds, shown as "59:59", triggers the limit toast and saves the
        // recording files.
        if (minutes == 59 && secs == 59) {
            activity?.runOnUiThread {
                showPlaybackLimitToast()
            }
            viewModel.saveSnapshotFiles()
        }
    }

    private fun handleBackPressed() {
        // Back handling in order: leave fullscreen, then return a landscape phone to portrait,
        // then stop recording, then stop talk. Only when none of these apply does it stop the
        // preview and finish the activity.
        when {
            fullscreenFlow.value -> toggleFullscreen()
            getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT && !isTablet() -> {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            else -> {
                if (viewModel.isRecording()) {
                    onStopRecordClick()
                } else if (viewModel.isTalking.value == true) {
                    viewModel.stopVideoTalk()
                } else {
                    pendingBackAction?.invoke()
                    pendingBackAction = null
                    // In pairing mode a result code is set before finishing, so the caller can
                    // tell this exit apart.
                    if (viewModel.isPairingCameraMode) {
                        activity?.setResult(156)
                    }
                    OneHomeLogger.logFlow("[PAIR-BACK] FINISH by onBackPressed in LiveView")
                    activity?.finish()
                }
            }
        }
    }

    private fun onFullscreenButtonClick() {
        toggleFullscreen()
    }

    private fun onFullscreenIconClick() {
        toggleFullscreen()
    }

    private fun applyCameraState(cameraState: Constant.CameraState) {
        val flCount = binding.layoutLiveView.flLiveView.childCount
        // Logs the state together with the container's child count and the view model's camera
        // view, for tracing.
        val liveView = viewModel.getCameraView().describeView()
        OneHomeLogger.logWithTag("CameraViewTrace", "Fragment cameraState=$cameraState flChildCount=$flCount liveView=$liveView")
        // If resources were released, a reconnect is requested before the screen is updated for
        // the new state.
        if (viewModel.isCameraResourceReleased) {
            viewModel.reconnectCamera()
        }
        when (cameraState) {
            Constant.CameraState.Init -> showInitState()
            Constant.CameraState.CameraOffline -> showOfflineState()
            Constant.CameraState.CameraSleep -> showSleepMode()
            Constant.CameraState.CameraOnline -> {
                // Online queues the tutorial only on the visible page, then switches to the online
                // screen.
                if (isCurrentFragmentVisible()) {
                    startCameraConnection()
                }
                showOnlineState()
            }

            Constant.CameraState.CameraIsUpdatingFirmware -> showFirmwareUpdating()
            Constant.CameraState.CameraLossConnection -> showLossConnectionState()
            // A successful connection keeps the loader and screenshot shown until the online state
            // arrives.
            Constant.CameraState.CameraConnectSuccessful -> {
                setLoadingVisible(show = true)
                showSnapshotPlaceholder()
            }

            else -> {}
        }
        // Any state other than online resets the speed label to its placeholder text.
        if (cameraState != Constant.CameraState.CameraOnline) {
            binding.layoutLiveView.tvTotalBytePs.text = getString(R.string.speed_connection)
        }
    }

    private fun showOfflineState() {
        setLoadingVisible(show = false)
        hideSnapshot()
        disableLiveControls()
        binding.setOfflineVisible(true)
        setLiveViewVisible(visible = true)
        val offlineFrame = binding.layoutLiveView.layoutCameraOffline
        // The offline frame shows the last screenshot behind the timeout message, if the view
        // model has a screenshot path.
        loadPlaceholderImage()
        offlineFrame.reconnectCameraText.text = context?.getString(R.string.doorbell_error_connection_timeout)
        // Like applyCameraState, this requests a reconnect when resources were released.
        if (viewModel.isCameraResourceReleased) {
            viewModel.reconnectCamera()
        }
    }

    private fun onFullscreenLabelClick() {
        toggleFullscreen()
    }

    private fun onSleepFullscreenClick() {
        toggleFullscreen()
    }

    private fun loadPlaceholderImage() {
        viewModel.screenshotPathLiveData.value?.let {
            binding.layoutLiveView.layoutCameraOffline.placeHolderImage.loadImagePath(it)
        }
    }

    private fun onCloudStorageClick() {
        binding.setCloudPackageExpanded(!binding.layoutCameraLiveViewNormal.layoutCloudPackageInfo.packageInfoWrapper.root.isVisible)
    }

    private fun onMoreInfoClick() {
        // Users of a shared device get an action-denied toast. Owners have the camera sent through
        // the UI bundle manager.
        if (dataManager.isSharing()) {
            activity?.showToast(getString(R.string.error_common_action_denied), Constant.ToastStatus.FAILURE)
        } else {
            onDeviceInfoClick()
        }
    }

    /**
     * Stopping goes through the permission check because saveSnapshotFiles is reached only from the
     * permission callbacks.
     */
    private fun onStopRecordClick() {
        requestRecordPermission()
    }

    private fun onTalkToggleClick() {
        // The view model toggles audio first, then the icon is updated from the new state the view
        // model reports.
        viewModel.toggleAudio()
        setReceiveAudio(viewModel.isAudioEnabled())
        restartAutoHideTimer()
    }

    private fun onSnapshotClick() {
        requestCameraPermissions()
        restartAutoHideTimer()
    }

    private fun onTalkHoldStart() {
        requestRecordPermission()
        restartAutoHideTimer()
    }

    private fun onSpeakerClick() {
        // Flips the extra controls based on whether the tab pager is currently visible.
        binding.setExtraControlsState(!binding.layoutCameraLiveViewNormal.vpLiveView.isVisible)
        restartAutoHideTimer()
    }

    private fun showAddPackageToast(isSuccess: Boolean) {
        // The sheet is reset in both cases. Only success dismisses it.
        resetPackageDialog()
        if (isSuccess) {
            cloudPackageSheet?.dismiss()
            context?.showToast(getString(R.string.add_success_camera_to_package))
        } else {
            context?.showToast(getString(R.string.add_failed_camera_to_package))
        }
    }

    private fun onDeviceInfoClick() {
        viewModel.getCurrentCamera()?.let {
            OHAppUIBundleManager.getInstance().sendDeviceWithKey(it)
        }
    }

    private fun isViewVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    private fun createCameraView(cameraType: DeviceResponse): View {
        // Reuses the view model's existing camera view. Otherwise it inflates the Tuya layout for
        // Tuya cameras, or the other layout with a minimum scale of 1 and a maximum of 10.
        return viewModel.getCameraView() ?: when {
            cameraType.isTuyaCamera() -> {
                LayoutTuyaCameraLiveBinding.inflate(LayoutInflater.from(requireContext()))
                    .root
            }
            else -> {
                val layoutBinding = LayoutVnptCameraLiveBinding.inflate(LayoutInflater.from(requireContext()))
                layoutBinding.root.apply {
                    setMinScale(1.0f)
                    setMaxScale(10f)
                }
            }
        }
    }

    private fun Int.toMinAndSec(): Pair<Int, Int> {
        // For example, 45 gives 0 and 45, and 3600 gives 60 and 0. The second value is always 0 to
        // 59 for non-negative input.
        val minute = if (this < 60) 0 else this / 60
        val second = this - 60 * minute
        return minute to second
    }
}
