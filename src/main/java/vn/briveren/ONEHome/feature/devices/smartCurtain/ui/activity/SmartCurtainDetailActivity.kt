/*
 * Shows and controls a single curtain device. The view model is loaded from the launch bundle,
 * then this screen reacts to its LiveData for the device, the schedule count, the curtain state
 * and navigation. Slider drags and the open, close and pause buttons call into the view model.
 * Each resulting curtainState drives the Lottie animation, the percent and state texts, and which
 * buttons are enabled. The animation callbacks send Working and Stop states back to the view
 * model, and skipNextStopReport keeps a cancel made here from reporting an extra Stop.
 * Switch-curtain models get a reduced layout with only three labelled buttons.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySmartCurtainDetailBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.applyCurtainButtonIcons
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setPreviewProgress
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.seekToProgress
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setProgressBias
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.disableProgressButtons
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.enableProgressButtons
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setCurtainIconEnabled
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setCurtainControlEnabled
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.getOpenPercent
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.getProgressFraction
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.clampPercent
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.clampFraction
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.showOpenPercent
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setStateText
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setFrameForOpenPercent
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.addAnimationCallbacks
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setupProgressTouch
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.SmartCurtainSettingsFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.setScheduleCount
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainState
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.setSize
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.SetConstraintUtils

@AndroidEntryPoint
class SmartCurtainDetailActivity :
    BaseActivity<ActivitySmartCurtainDetailBinding, SmartCurtainDetailViewModel>() {
    override val viewModel: SmartCurtainDetailViewModel by viewModels()
    // Cờ để bỏ qua hiệu ứng ở lần nhận trạng thái mở đầu tiên
    private var isFirstLoad = true
    // Set while this screen cancels a running animation, so its end callback reports no Stop state
    private var skipNextStopReport = false

    override fun inflateLayout(inflater: LayoutInflater): ActivitySmartCurtainDetailBinding =
        ActivitySmartCurtainDetailBinding.inflate(inflater)

    @SuppressLint("ClickableViewAccessibility")
    override fun addViewListener() {
        binding.toolBar.setupLeftIcon(R.drawable.ic_back)
        // This goes through this class's onBackPressed override, so the toolbar back icon also
        // gets the pairing-flow redirect.
        binding.toolBar.onBackPress = { onBackPressed() }
        // The Setting destination is handled in the navigation observer, which resets the action
        // state, logs the event and opens the settings fragment.
        binding.toolBar.onClickFirstPress = {
            viewModel.navigateTo(CurtainDetailScreenNavigation.Setting)
        }

        // The slider fraction measures how closed the curtain is, so the open percent is (1 -
        // fraction) * 100, truncated and then clamped. Dragging only updates the preview; the view
        // model is told only when the drag finishes.
        binding.layoutCurtainProgressBar.setupProgressTouch(onProgressChanged = { fraction ->
            // 1. Hiển thị overlay ảnh xem trước
            binding.layoutCurtainPreview.setPreviewProgress(fraction)
            binding.tvCurtainOpenPercentPreview.visibility = View.VISIBLE

            // 2. Tính toán phần trăm
            val percent = ((1f - fraction) * 100).toInt().clampPercent()

            // 3. Hiển thị lên màn hình
            binding.tvCurtainOpenPercentPreview.text =
                getString(R.string.format_curtain_open_percent, percent)
        }, onProgressFinished = { fraction ->
            // Kết thức kéo, ẩn overlay
            binding.layoutCurtainPreview.rootView.visibility = View.INVISIBLE
            binding.tvCurtainOpenPercentPreview.visibility = View.INVISIBLE

            val result = ((1f - fraction) * 100).toInt().clampPercent()

            viewModel.setPercentage(result)
        })

        // Each button ignores repeat taps within 300 ms. The state that results comes back through
        // the curtainState observer rather than being applied here.
        binding.btnCurtainClose.setOnSafeClickListener(300L) { viewModel.closeCurtain() }
        binding.btnCurtainOpen.setOnSafeClickListener(300L) { viewModel.openCurtain() }

        // The stop request's result also arrives through curtainState, normally as a Stop state
        // that applyStopState handles.
        binding.btnCurtainPause.setOnSafeClickListener(300L) {
            viewModel.stopCurtain()
        }

        binding.animSmartCurtain.apply {
            // While the curtain animation runs, the slider buttons stay disabled. onEnd re-enables
            // them and reports Stop, using the frame the animation reached and the view model's
            // target. onCancel only re-enables the buttons; Lottie then calls onEnd as well.
            addAnimationCallbacks(onStart = {
                skipNextStopReport = false
                binding.layoutCurtainProgressBar.disableProgressButtons()
                viewModel.setCurtainState(CurtainState.Working)
            }, onEnd = {
                binding.layoutCurtainProgressBar.enableProgressButtons()
                if (skipNextStopReport) {
                    // The flag is consumed here, so the next natural end of an animation reports
                    // Stop again.
                    skipNextStopReport = false
                } else {
                    // The open percent comes from the frame the animation has reached, while the
                    // target comes from the view model's currentPosition.
                    val currentPercent = getOpenPercent()
                    // This Stop state comes back through the curtainState observer into
                    // applyStopState.
                    viewModel.setCurtainState(
                        CurtainState.Stop(
                            openPercentage = currentPercent, targetPercentage = viewModel.currentPosition
                        )
                    )
                }
            }, onCancel = {
                binding.layoutCurtainProgressBar.enableProgressButtons()
            }, onAnimationUpdate = {
                val currentFrame = getProgressFraction()
                binding.layoutCurtainProgressBar.setProgressBias(currentFrame)
            })
        }

        // Tapping the alarm row routes through the navigation observer to the schedule list
        // fragment.
        binding.layoutCurtainAlarm.rootView.setOnSafeClickListener(300L) {
            viewModel.navigateTo(CurtainDetailScreenNavigation.ScheduleList)
        }
    }

    override fun addDataObserver() {
        // The base class observers are registered before this screen's own observers.
        super.addDataObserver()
        // The room name falls back to the other_room string when it is null or blank, so a room
        // name of only spaces also shows other_room.
        viewModel.getDeviceLiveData().observe(this) { device ->
            binding.toolBar.setUpBigTitle(device.name)
            val roomName = device.roomName?.takeIf { it.isNotBlank() }
                ?: getString(vn.briveren.ONEHome.R.string.other_room)
            binding.toolBar.setUpSmallTitle(roomName)

            // Nếu là công tắc rèm, ẩn tất cả animation lúc đầu
            if (device.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
                // This can run on every device emission. It only hides, shows, resizes and
                // re-applies constraints.
                applySwitchCurtainLayout()
            }

            // Button icons are applied for every device, whether or not it is a switch curtain.
            binding.applyCurtainButtonIcons(device)
        }
        viewModel.totalCount.observe(this) { total ->
            binding.layoutCurtainAlarm.totalAlarm.setScheduleCount(total)
        }
        // Texts for non-Stop states are set first, then the buttons, then the branch for the state
        // type. For Stop states, applyStopState sets the texts instead.
        viewModel.curtainState.observe(this) { state ->
            // Hiện text % và text trạng thái trước
            if (state !is CurtainState.Stop) {
                // Switch curtains never show the percent or state text.
                if (!viewModel.isSwitchCurtain()) {
                    binding.tvCurtainOpenPercent.show() // Hiện text % phía trên
                    binding.tvCurtainState.setStateText(state) // Đổi text trạng thái
                }
            }

            // The first Open state overrides this button update with a Stop rendering below.
            updateButtonStates(state)
            // The target is turned into a closed fraction. Example: target 30 gives (100 - 30) /
            // 100 = 0.7, which is then passed through clampFraction.
            if (state is CurtainState.Open) {
                // 1. Tính tỷ lệ tiến trình từ phần trăm mục tiêu
                val rawProgress = (100 - state.targetPercentage) / 100f
                val properProgress = rawProgress.clampFraction()

                // On the first Open state the animation jumps straight to the target frame. The
                // texts and buttons are shown as stopped at that percent, so opening the screen
                // does not play a motion.
                if (isFirstLoad) {
                    binding.animSmartCurtain.setFrameForOpenPercent(state.targetPercentage)
                    binding.tvCurtainState.setStateText(CurtainState.Stop(state.targetPercentage))
                    binding.tvCurtainOpenPercent.showOpenPercent(CurtainState.Stop(state.targetPercentage), viewModel.getDeviceLiveData().value?.hecModel)
                    updateButtonStates(CurtainState.Stop(state.targetPercentage))
                    isFirstLoad = false // Đã xử lý lần đầu, tắt cờ
                } else {
                    // Any animation started from here runs through the callbacks registered in
                    // addViewListener. Those callbacks report Working at the start and Stop at the
                    // end.
                    binding.animSmartCurtain.seekToProgress(properProgress)
                }
            } else if (state is CurtainState.Stop) {
                // Stop states come either from this screen's onEnd callback or from the view model
                // itself.
                applyStopState(state)
            } else if (state is CurtainState.Error) {
                // The toast is skipped for switch curtains. The view is always reset to
                // lastPosition either way.
                if(!viewModel.getDeviceLiveData().value?.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
                    showDefaultToast(getString(R.string.control_curtain_motor_failed))
                }
                // clearAnimation is the plain View animation call. The Lottie playback is stopped
                // separately by cancelCurtainAnimation, which also suppresses the Stop report.
                binding.animSmartCurtain.clearAnimation()
                cancelCurtainAnimation()
                restoreStoppedState()
            } else if (state is CurtainState.Working) {
                // While the curtain is working the percent is hidden, because the animation frame
                // shows the position instead.
                binding.tvCurtainOpenPercent.hide()
                binding.tvCurtainState.setStateText(CurtainState.Working) // Set trạng thái Working
            }
        }

        viewModel.navigation.observe(this) { destination : CurtainDetailScreenNavigation ->
            when (destination) {
                is CurtainDetailScreenNavigation.ScheduleList -> {
                    // deviceEui is null if no device has been loaded yet.
                    replaceFragment(
                        CurtainTimerListFragment.newInstance(viewModel.getDeviceLiveData().value?.deviceEui), true
                    )
                }

                is CurtainDetailScreenNavigation.ScheduleAdd -> {
                    // true opens the detail in add mode, prefilled with the view model's
                    // lastPosition.
                    replaceFragment(
                        CurtainTimerDetailFragment.newInstance(true, curtainOpenPercentage = viewModel.lastPosition), true
                    )
                }

                is CurtainDetailScreenNavigation.ScheduleDetail -> {
                    // false opens the detail for the existing schedule carried by the destination.
                    replaceFragment(
                        CurtainTimerDetailFragment.newInstance(false, schedule = destination.schedule), true
                    )
                }

                CurtainDetailScreenNavigation.Detail -> {
                    // Do nothing
                }

                CurtainDetailScreenNavigation.Setting -> {
                    // The action state is reset before leaving for settings.
                    viewModel.resetActionState()
                    firebaseAnalyticsLogEvents("device_setting_clicked", viewModel.getDeviceLiveData().value)
                    replaceFragment(SmartCurtainSettingsFragment.newInstance(), true)
                }
            }
        }
    }

    /**
     * A device id of -1 means none was passed, and in that case no fetch is made. A parcelled
     * device is set and logged on its own path, so either path, both or neither can run.
     */
    override fun onCommonViewLoaded() {
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            val deviceId = bundle.getLong("key_device_id", -1)
            if (deviceId != -1L) viewModel.getCurtainDetail(deviceId)
            bundle.getParcelable<DeviceResponse>("key_device_entity")?.let { item ->
                viewModel.setDevice(item)
                firebaseAnalyticsLogEvents("device_detail_view", item)
            }
        }

        // These calls repeat the label and percent handling of applySwitchCurtainLayout for switch
        // curtains.
        if (viewModel.isSwitchCurtain()) {
            binding.tvClose.show()
            binding.tvPause.show()
            binding.tvOpen.show()
            binding.tvCurtainOpenPercent.hide()
        }
    }

    private fun firebaseAnalyticsLogEvents(event: String, device: DeviceResponse?) {
        // If the device is null, its id becomes the string "null" through Kotlin's nullable
        // toString. A missing modelCode is logged as an empty string.
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(device?.id.toString(), device?.modelCode ?: "")
        )
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Phục hồi lại trạng thái DỪNG khi điều khiển rèm bị lỗi
     */
    private fun restoreStoppedState() {
        // The animation frame, the texts and the buttons are all reset to the view model's
        // lastPosition as a stopped state.
        val lastOpen = viewModel.lastPosition
        binding.animSmartCurtain.setFrameForOpenPercent(lastOpen)
        binding.tvCurtainState.setStateText(CurtainState.Stop(viewModel.lastPosition))
        binding.tvCurtainOpenPercent.showOpenPercent(CurtainState.Stop(viewModel.lastPosition), viewModel.getDeviceLiveData().value?.hecModel)
        updateButtonStates(CurtainState.Stop(viewModel.lastPosition))
    }

    /**
     * For Stop, Open is disabled when either the open or the target percent is 100, and Close when
     * either is 0. Example: Stop(open = 100, target = 40) disables Open and enables Close. Every
     * non-Stop state enables both buttons.
     */
    private fun updateButtonStates(state: CurtainState) {
        if (state is CurtainState.Stop) {
            // Nút MỞ: Vô hiệu hóa nếu đang mở hoàn toàn (100%)
            binding.btnCurtainOpen.setCurtainControlEnabled(
                isEnable = state.targetPercentage != 100 && state.openPercentage != 100,
                hecModel = viewModel.getDeviceLiveData().value?.hecModel
            )
            // The Close button uses setCurtainIconEnabled, while the Open button uses
            // setCurtainControlEnabled.
            binding.btnCurtainClose.setCurtainIconEnabled(
                isEnable = state.targetPercentage != 0 && state.openPercentage != 0,
                hecModel = viewModel.getDeviceLiveData().value?.hecModel
            )
        } else {
            binding.btnCurtainOpen.setCurtainControlEnabled(true, hecModel = viewModel.getDeviceLiveData().value?.hecModel)
            binding.btnCurtainClose.setCurtainIconEnabled(true, hecModel = viewModel.getDeviceLiveData().value?.hecModel)
        }
    }

    /**
     * Áp dụng trạng thái DỪNG LẠI CHÍNH XÁC
     */
    private fun applyStopState(state: CurtainState.Stop) {
        // Switch curtains have no animation or texts to update.
        if(viewModel.isSwitchCurtain()) return

        // Lottie ends a cancelled animation too; onEnd reports no Stop state for this cancel, so a
        // Stop state does not set off another one.
        cancelCurtainAnimation()
        // A negative openPercentage is treated as an unknown position. The percent is hidden and
        // the Working text is shown instead.
        if (state.openPercentage >= 0) {
            binding.animSmartCurtain.setFrameForOpenPercent(state.openPercentage)
            binding.tvCurtainOpenPercent.show()
            binding.tvCurtainOpenPercent.showOpenPercent(state, viewModel.getDeviceLiveData().value?.hecModel)
            binding.tvCurtainState.setStateText(state)
        } else {
            binding.tvCurtainOpenPercent.hide()
            binding.tvCurtainState.setStateText(CurtainState.Working)
        }
        // The slider is synced to the frame the animation now shows, in both branches.
        val currentFraction = binding.animSmartCurtain.getProgressFraction()
        binding.layoutCurtainProgressBar.setProgressBias(currentFraction)
    }

    private fun cancelCurtainAnimation() {
        // The flag is set only when an animation is actually running, so it is not left set when
        // no onEnd callback will follow.
        if (!binding.animSmartCurtain.isAnimating) return
        // The flag must be set before cancelAnimation, because Lottie can call onEnd during the
        // cancel.
        skipNextStopReport = true
        binding.animSmartCurtain.cancelAnimation()
    }

    /**
     * This hides the animation, the slider, the preview, the texts and the alarm row. It shows the
     * button labels, enlarges the three buttons and moves the logo.
     */
    private fun applySwitchCurtainLayout() {
        // Ẩn text % xem trước
        binding.tvCurtainOpenPercentPreview.hide()

        // Ẩn animation rèm
        binding.lottieViewCurtain.hide()
        binding.viewCurtain.hide()
        binding.animSmartCurtain.hide()

        // Ẩn Thanh trượt
        binding.layoutCurtainProgressBar.rootView.hide()
        binding.layoutCurtainPreview.rootView.hide()
        binding.tvCurtainState.hide()
        binding.tvCurtainOpenPercent.hide()
        binding.layoutCurtainAlarm.rootView.hide()

        // Hiện nhãn các nút
        binding.tvClose.show()
        binding.tvOpen.show()

        binding.tvPause.show()

        // Resize nút đóng cho vừa vặn ở mức size to
        binding.btnCurtainClose.setSize(dpToPx(80f), dpToPx(80f))
        // An 80 dp button with 28 dp padding on each side leaves an 80 - 2 * 28 = 24 dp area for
        // the icon.
        binding.btnCurtainClose.setPadding(dpToPx(28f), dpToPx(28f), dpToPx(28f), dpToPx(28f))

        // Resize nút dừng cho vừa vặn ở mức size to
        binding.btnCurtainPause.setSize(dpToPx(80f), dpToPx(80f))
        binding.btnCurtainPause.setPadding(dpToPx(28f), dpToPx(28f), dpToPx(28f), dpToPx(28f))

        // Resize nút mở cho vừa vặn ở mức size to
        binding.btnCurtainOpen.setSize(dpToPx(80f), dpToPx(80f))
        binding.btnCurtainOpen.setPadding(dpToPx(28f), dpToPx(28f), dpToPx(28f), dpToPx(28f))

        // The current root constraints are cloned first, so only the logo's constraints change
        // when they are applied.
        val setConstraintUtils = SetConstraintUtils()
        setConstraintUtils.cloneFrom(binding.rootView)

        // Đặt lại ràng buộc cho logo
        setConstraintUtils.clearConstraint(binding.imgLogo.id, Constraints.TOP)
        setConstraintUtils.clearConstraint(binding.imgLogo.id, Constraints.START)
        setConstraintUtils.clearConstraint(binding.imgLogo.id, Constraints.END)
        setConstraintUtils.clearConstraint(binding.imgLogo.id, Constraints.BOTTOM)

        // All four sides of the logo are tied to target id 0, which is ConstraintLayout's parent
        // id.
        setConstraintUtils.constrainTopToTop(binding.imgLogo.id, 0)
        setConstraintUtils.constrainBottomToBottom(binding.imgLogo.id, 0)
        setConstraintUtils.constrainStartToStart(binding.imgLogo.id, 0)
        setConstraintUtils.constrainEndToEnd(binding.imgLogo.id, 0)

        setConstraintUtils.applyConstraints(binding.rootView)
    }

    override fun onBackPressed() {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        bundle?.getString("GO_FROM_SCREEN")?.let {
            // The redirect happens only when the screen was opened with this GO_FROM_SCREEN value
            // and no fragment is on the back stack. Otherwise the default handling runs, which
            // pops a fragment or finishes the activity.
            if (it == "FROM_PAIR_SCENE_SWITCH_AND_CURTAIN" && supportFragmentManager.backStackEntryCount == 0) {
                this@SmartCurtainDetailActivity.clearAllActivityAndOpenMain()
                return
            }
        }
        super.onBackPressed()
    }
}
