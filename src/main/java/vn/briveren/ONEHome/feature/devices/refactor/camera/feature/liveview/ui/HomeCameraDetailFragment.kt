/*
 * Drives a camera detail screen made of a header, a three-tab bar that switches destinations in a
 * nested navigation host, and a panel for playback download and delete actions. The launch bundle
 * is read once in onCommonViewLoaded to seed the activity-scoped view model, fill the header and
 * pick the starting tab. Fragment results from child screens then update the header, notification
 * extras, payment id, night mode and current tab. View-model LiveData for playback action state
 * and notification count drive the action panel and the badge. Throughout, tab index i is paired
 * with the i-th CameraFragmentNavigate value, so the tab order in setupTabs and the enum order
 * must agree.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentHomeCameraDetailBinding
import vn.briveren.ONEHome.databinding.LayoutTitleTabBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.statusBarColorRootView
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackManager
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackPresets
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@AndroidEntryPoint
class HomeCameraDetailFragment : Hilt_HomeCameraDetailFragment<FragmentHomeCameraDetailBinding, LiveViewCameraViewModel>() {

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModelLazy by activityViewModels<LiveViewCameraViewModel>()

    override val viewModel: LiveViewCameraViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentHomeCameraDetailBinding {
        return FragmentHomeCameraDetailBinding.inflate(layoutInflater)
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        manager.cameraStateFlow.collectFlowOnView { }
        manager.playbackTimestampFlow.collectFlowOnView { }
        manager.deviceInfoFlow.collectFlowOnView { }
    }

    /**
     * Null input is a no-op. It also returns early when no nav controller exists or the target is
     * already the current destination, so reselecting a tab does not navigate again.
     */
    fun navigateToTab(bottomTab: CameraFragmentNavigate?) {
        bottomTab?.let {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as? NavHostFragment
            val navController = navHostFragment?.navController
            if (navController == null) return

            val destination = navController.currentDestination
            if (destination?.id == bottomTab.fragmentId) return

            // Single-top plus popping back to the start destination (non-inclusive) keeps the back
            // stack from growing as the user switches tabs; each switch replaces whatever sat
            // above the start destination.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false)
                .build()
            // navigate throws IllegalArgumentException for an id the graph does not know; that is
            // only logged, and the tab highlight is left unchanged because the loop below is
            // skipped.
            try {
                navController.navigate(bottomTab.fragmentId, null, navOptions)
                val selectedIndex = CameraFragmentNavigate.values().indexOf(bottomTab)
                // Marks exactly one custom tab view as selected by pairing tab index i with enum
                // value i.
                for (i in CameraFragmentNavigate.values().indices) {
                    val tab = binding.detailTabs.getTabAt(i)
                    tab?.customView?.isSelected = i == selectedIndex
                }
            } catch (e: IllegalArgumentException) {
                OneHomeLogger.error("Navigate error with $e")
            }
        }
    }

    /**
     * Finds the tab at the Notification ordinal and hides its count text; it does nothing if that
     * tab does not exist yet.
     */
    fun hideNotificationBadge(tabLayout: TabLayout) {
        if (tabLayout.getTabAt(CameraFragmentNavigate.Notification.ordinal) != null) {
            val tab = tabLayout.getTabAt(CameraFragmentNavigate.Notification.ordinal)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_number)
            textView?.hide()
        }
    }

    /**
     * Shows the badge count capped for display: 3 shows "3", 8 shows "5+". Nothing changes while
     * the notification tab itself is selected, so the badge stays as it was.
     */
    fun hideNotificationBadgeOrShow(tabLayout: TabLayout, value: Int) {
        if (tabLayout.getTabAt(CameraFragmentNavigate.Notification.ordinal) != null) {
            val selectedTab = tabLayout.getTabAt(CameraFragmentNavigate.Notification.ordinal)
            if (selectedTab?.isSelected == true) return
            val tab = tabLayout.getTabAt(CameraFragmentNavigate.Notification.ordinal)
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_number)
            var text = "$value"
            if (value > 5) {
                text = "5+"
            }
            textView?.apply {
                this.text = String.format("%s", text)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Plays the custom feedback sound and maps the tab position to a destination; an unmapped
     * position that yields null ends in a no-op inside navigateToTab.
     */
    fun handleTabSelected(tab: TabLayout.Tab) {
        OHFeedbackManager.playFeedback(tab.view, OHFeedbackPresets.zoomSound)
        navigateToTab(CameraFragmentNavigate.fromBottomTab(tab.position))
    }

    /**
     * A null device still logs an event: its id becomes the string "null" and its model code
     * becomes empty.
     */
    private fun logDeviceDetailEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                device?.id.toString(),
                device?.modelCode ?: ""
            )
        )
    }


    /**
     * Each button waits out 300 ms of quiet before firing, so a burst of taps yields one state
     * change. The debounce delivers off the main thread, which is why observeOn moves the handler
     * back to it. Cancel on either panel hides the layout; confirm moves the flow to download or
     * to the delete confirmation.
     */
    fun bindPlaybackActions() {
        binding.playbackActionBinding.apply {
            downloadAction.tvCancel.attachDefaultFeedback().clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
            }
            downloadAction.tvDownload.attachDefaultFeedback().clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.setPlaybackActionState(Constant.PlaybackActionState.ConfirmDownloadPlayback)
            }

            deleteAction.tvCancel.attachDefaultFeedback().clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
            }
            deleteAction.tvDelete.attachDefaultFeedback().clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.setPlaybackActionState(Constant.PlaybackActionState.ShowDialogConfirmDeletePlaybackByRange)
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Collected from the CREATED state so manager changes are seen even while the view is not
        // started; null managers are filtered out before observeCameraProperties runs.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) { manager ->
            observeCameraProperties(manager)
        }
        observeLiveData(viewModel.playbackActionState) { state ->
            if (state != null) {
                updatePlaybackActionLayout(state)
            }
        }
        // A count above zero shows the badge through hideNotificationBadgeOrShow; zero or below
        // hides it.
        observeLiveData(viewModel.observeNotificationCount()) { count ->
            if (count.toInt() > 0) {
                hideNotificationBadgeOrShow(binding.detailTabs, count.toInt())
            } else {
                hideNotificationBadge(binding.detailTabs)
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            // attachDefaultFeedback is chained before the click listener, so taps get the shared
            // feedback effect.
            liveViewBackIcon.attachDefaultFeedback().setOnSafeClickListener {
                activity?.onBackPressed()
            }
            liveViewSettingIcon.attachDefaultFeedback().setOnSafeClickListener {
                val device = viewModel.cachedCamera
                // A camera flagged as deleted only produces a warning toast. Otherwise the cached
                // camera is applied for quick setting before the settings screen opens with it.
                if (device != null && device.isMarkedAsDeleted) {
                    activity?.showToast(getString(R.string.error_device_device_not_exists), Constant.ToastStatus.WARNING)
                } else {
                    viewModel.applyCachedCameraForQuickSetting()
                    viewModel.cachedCamera?.let {
                        Bundle().putParcelable("KEY_SEND_CAMERA", it)
                        OHAppUIBundleManager.getInstance().openCameraSetting(it)
                    }
                }
            }
        }

        // Returning from notifications redraws the header from the camera stored in the view
        // model's bundle. It then forwards any timestamp with its source and switches tab, using
        // -1 as the default page when none was sent.
        setFragmentResultListener("KEY_NOTIFICATION_BACK") { s: String, b: Bundle ->
            val deviceData = viewModel.bundleLiveData.value as? Bundle
            if (deviceData != null && deviceData.containsKey("KEY_SEND_CAMERA")) {
                // API 33 and later use the typed getParcelable; older releases use the untyped
                // overload with a safe cast, so a wrong type gives null and the header is left
                // alone.
                val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    deviceData.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
                } else {
                    deviceData.getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
                }
                device?.let {
                    binding.cameraNameText.text = it.name
                    binding.roomNameText.text = it.getDeviceRoomName(requireContext())
                }
            }
            if (b.containsKey(Constant.KeyBundle.TimeStamp.key)) {
                viewModel.putNotificationExtras(
                    b.getLong(Constant.KeyBundle.TimeStamp.key),
                    b.getString(Constant.KeyBundle.NotificationFrom.key)
                )
            }
            navigateToTab(CameraFragmentNavigate.fromBottomTab(b.getInt("KEY_CAMERA_HOME_PAGE", -1)))
        }

        // -1 is the sentinel for a missing value: a bundle carrying 42 sets the payment id to 42,
        // while an absent key clears it to null.
        setFragmentResultListener(Constant.KeyBundle.ResultAfterAddOrRemoveCameraToPackage.key) { _, bundle ->
            val isChanged = bundle.getLong(Constant.KeyBundle.ResultAfterAddOrRemoveCameraToPackage.key, -1)
            viewModel.setServicePaymentId(if (isChanged != -1L) isChanged else null)
        }

        // Only a true flag triggers a camera refresh, after which the header is refilled from the
        // cached camera.
        setFragmentResultListener("KEY_CAMERA_SETTING_BACK") { _, bundle ->
            if (bundle.getBoolean("KEY_CAMERA_SETTING_BACK")) {
                viewModel.refreshCamera()
                binding.cameraNameText.text = viewModel.cachedCamera?.name
                binding.roomNameText.text = viewModel.cachedCamera?.getDeviceRoomName(requireContext())
            }
        }

        // The payload must be a NightMode for either night-mode type; any other payload is dropped
        // by the safe cast, and other setting types are ignored.
        listenFragmentResult("KEY_FRAGMENT_COMMON_SETTING_RESULT") { result: Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?> ->
            when (result.first) {
                BottomSheetCommonSettingOptions.SettingType.NightMode -> {
                    val nightMode = result.second as? NightMode
                    nightMode?.let { viewModel.setNightMode(it) }
                }
                BottomSheetCommonSettingOptions.SettingType.NightModeAdvance -> {
                    val nightModeAdvance = result.second as? NightMode
                    nightModeAdvance?.let { viewModel.setNightModeAdvance(it) }
                }
                else -> {
                }
            }
        }
        // Called on each addViewListener run, and every call adds a new set of click
        // subscriptions.
        bindPlaybackActions()
    }

    /**
     * canonicalName is null for local or anonymous classes, so simpleName serves as the fallback
     * tag.
     */
    override val tagFragment get(): String {
        return HomeCameraDetailFragment::class.java.canonicalName ?: HomeCameraDetailFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        requireActivity().statusBarColorRootView(R.id.cl_root_view_home)
        setupTabs()
        // The whole setup runs only when the activity intent carries the launch bundle, and the
        // bundle is removed at the end so a later call does not repeat the setup.
        activity?.intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            viewModel.setCameraBundle(bundle)
            val isFirstTimePairing = bundle.getBoolean("key_view_first_time_after_add_success", false)
            viewModel.setFirstTime(isFirstTimePairing)
            // On the first view after pairing, the activity is not attached and no camera change
            // is pushed to the view model.
            if (!isFirstTimePairing) {
                viewModel.attachActivity(requireActivity())
                viewModel.getCurrentCamera()?.let { viewModel.onCameraChanged(it) }
            }

            // Coming from the gallery, full-screen is applied at once for a landscape phone
            // instead of waiting for a configuration change.
            if (bundle.getBoolean("gallery_to_liveview")) {
                if (activity is CameraDetailActivity) {
                    isLandscapePhone(getCurrentOrientation()).let {
                        (activity as? CameraDetailActivity)?.setFullScreen(it)
                        setFullScreenLayout(it)
                    }
                }
                viewModel.isFromPreview = true
            }

            val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                bundle.getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
            }

            device?.let {
                // The shown camera's destroy countdown is stopped before the view is logged and the
                // header is filled.
                SessionCameraManager.releaseCamera(it.uid)
                logDeviceDetailEvent("device_detail_view", it)
                binding.cameraNameText.text = it.name
                binding.roomNameText.text = it.getDeviceRoomName(requireContext())
            }
            // Tab selection runs after the header is filled; a missing page key falls back to -1.
            navigateToTab(CameraFragmentNavigate.fromBottomTab(bundle.getInt("KEY_CAMERA_HOME_PAGE", -1)))
            activity?.intent?.removeExtra("KEY_BUNDLE")
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Reapplies the layout on rotation; this runs only if the activity lets the fragment handle
     * the orientation change itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullScreenLayout(isLandscapePhone(newConfig.orientation))
    }

    /**
     * True only for a non-tablet in any orientation other than portrait. For example, landscape on
     * a phone gives true, landscape on a tablet gives false, and an undefined orientation on a
     * phone gives true.
     */
    private fun isLandscapePhone(orientation: Int): Boolean {
        return orientation != Configuration.ORIENTATION_PORTRAIT && !isTablet()
    }

    /**
     * Maps each playback action state onto panel visibility; states with no branch leave the
     * layout untouched.
     */
    fun updatePlaybackActionLayout(state: Constant.PlaybackActionState) {
        when (state) {
            Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback -> {
                binding.apply {
                    functionText.show()
                    functionText.text = getString(R.string.download_video)
                    bottomNav.makeInvisible()
                    playbackActionBinding.root.show()
                    playbackActionBinding.deleteAction.root.hide()
                    playbackActionBinding.downloadAction.root.show()
                    playbackActionBinding.downloadAction.groupAction.show()
                    playbackActionBinding.downloadAction.groupDownloading.hide()
                }
            }

            // Resets the progress ring to 0 and swaps the confirm buttons for the downloading
            // group before progress updates arrive.
            Constant.PlaybackActionState.ConfirmDownloadPlayback -> {
                binding.playbackActionBinding.downloadAction.apply {
                    cpbDownload.setProgressWithAnimation(0f)
                    groupDownloading.show()
                    groupAction.hide()
                }
                binding.functionText.hide()
            }

            is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback -> {
                binding.playbackActionBinding.downloadAction.cpbDownload.setProgressWithAnimation(state.progress)
            }

            // Closing the panel brings back the bottom tabs unless the screen is a full-screen
            // landscape phone, which keeps them hidden.
            Constant.PlaybackActionState.HideActionLayout -> {
                val isFullScreen = isLandscapePhone(getCurrentOrientation())
                binding.functionText.hide()
                binding.playbackActionBinding.root.hide()
                if (isFullScreen) binding.bottomNav.hide() else binding.bottomNav.show()
            }

            // Mirrors the download layout but shows only the delete panel, with the delete title
            // text.
            Constant.PlaybackActionState.ShowLayoutDeletePlaybackByRange -> {
                binding.functionText.show()
                binding.functionText.text = getString(R.string.delete_video)
                binding.bottomNav.makeInvisible()
                binding.playbackActionBinding.root.show()
                binding.playbackActionBinding.downloadAction.root.hide()
                binding.playbackActionBinding.deleteAction.root.show()
            }

            else -> {
            }
        }
    }

    /**
     * Full screen hides the tabs, header and action panel. Leaving it restores the header, and the
     * action panel stays in place of the tabs only while a download is reporting progress, so
     * rotating back mid-download keeps the progress visible.
     */
    fun setFullScreenLayout(isFull: Boolean) {
        if (isFull) {
            binding.bottomNav.hide()
            binding.headerLayout.hide()
            binding.playbackActionBinding.root.hide()
        } else {
            if (viewModel.playbackActionState.value is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback) {
                binding.playbackActionBinding.root.show()
                binding.bottomNav.hide()
            } else {
                binding.playbackActionBinding.root.hide()
                binding.bottomNav.show()
            }
            binding.headerLayout.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tabs are added as Notification, Live view, Playback, and this order is what the
     * index-to-enum pairing elsewhere relies on.
     */
    fun setupTabs() {
        for ((drawable, text) in listOf(
            R.drawable.bg_camera_notification to getString(R.string.menu_notification),
            R.drawable.bg_camera_live_view to getString(R.string.menu_live_stream),
            R.drawable.bg_camera_playback to getString(R.string.menu_camera_history)
        )) {
            val tab = binding.detailTabs.newTab()
            val customView = LayoutTitleTabBinding.inflate(LayoutInflater.from(requireContext()))
            customView.ivIcon.setImageResource(drawable)
            customView.tvTitle.text = text
            tab.customView = customView.root
            binding.detailTabs.addTab(tab)
        }

        (childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as? NavHostFragment)
            ?.navController?.currentDestination?.id?.let { id ->
                val selectedIndex = CameraFragmentNavigate.values().indexOfFirst { it.fragmentId == id }.coerceAtLeast(0)
                // If the current destination matches no enum value, indexOfFirst gives -1, which
                // is coerced to 0, so the first tab is marked.
                for (i in CameraFragmentNavigate.values().indices) {
                    binding.detailTabs.getTabAt(i)?.customView?.isSelected = i == selectedIndex
                }
            }

        binding.detailTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = handleTabSelected(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselection goes through the same handler; navigateToTab returns early when already
            // on that destination, so the tap only plays feedback.
            override fun onTabReselected(tab: TabLayout.Tab) = handleTabSelected(tab)
        })
        // Disables the platform click sound because handleTabSelected plays its own feedback
        // sound.
        binding.detailTabs.isSoundEffectsEnabled = false
    }

}
