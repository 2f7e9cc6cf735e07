/*
 * Extension functions that drive the camera live-view screen through its view binding. They bind
 * control callbacks, switch between a normal layout, a full-screen layout and a tablet-landscape
 * split, and show or hide overlays for sleep, offline, firmware update, recording, tooltips and
 * cloud-package details. The sound, screenshot, record and talk controls exist in both the normal
 * and the full-screen control bars, so their setters update both copies together.
 * updateFullScreenLayout reflows the screen by repositioning a badge, calling
 * applyLiveViewConstraints on the outer layout and then sizing the video frame, while
 * setFullScreenSystemBars handles the window's system bars for the same switch. setActionTalking
 * installs either a press-and-hold or a tap listener on both talk buttons, and a reflective
 * deepEquals, used by isSameDeviceInfo, compares DeviceInfo objects field by field.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.calverex.smart.album.extend.visible
import com.calverex.smart.camera.uiview.extend.isVisible
import com.soldadex.model.DeviceInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedback
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.SetConstraintUtils

/**
 * Binds the same sound, screenshot and record callbacks to both the normal and the full-screen
 * bars, so either bar triggers one action; the extra-control button exists only in the normal bar.
 * A null callback leaves the button clickable but doing nothing. Talk buttons are not bound here;
 * setActionTalking handles them.
 */
fun FragmentCameraLiveViewBinding.bindLiveViewControls(
    onCamSoundOnOffClick: (() -> Unit)?,
    onCamTakingClick: (() -> Unit)?,
    onCamRecordingClick: (() -> Unit)?,
    onCamExtraControlClick: (() -> Unit)?
) {

    layoutCameraLiveViewNormal.cameraLiveViewControl.ivExtraControl.attachFeedback()
        .setOnSafeClickListener { onCamExtraControlClick?.invoke() }

    layoutCameraLiveViewNormal.cameraLiveViewControl.ivSoundOnOff.attachFeedback()
        .setOnSafeClickListener { onCamSoundOnOffClick?.invoke() }

    layoutCameraLiveViewNormal.cameraLiveViewControl.ivTakeScreenshot.attachFeedback()
        .setOnSafeClickListener { onCamTakingClick?.invoke() }

    layoutCameraLiveViewNormal.cameraLiveViewControl.ivVideoRecord.attachFeedback()
        .setOnSafeClickListener { onCamRecordingClick?.invoke() }

    // Full-screen copies of the three shared buttons call the very same lambdas as the normal bar
    // above.
    layoutCameraLiveViewFullscreen.layoutCameraControl.ivSoundOnOff.attachFeedback()
        .setOnSafeClickListener { onCamSoundOnOffClick?.invoke() }

    layoutCameraLiveViewFullscreen.layoutCameraControl.ivTakeScreenshot.attachFeedback()
        .setOnSafeClickListener { onCamTakingClick?.invoke() }

    layoutCameraLiveViewFullscreen.layoutCameraControl.ivVideoRecord.attachFeedback()
        .setOnSafeClickListener { onCamRecordingClick?.invoke() }

}

/**
 * Picks the talk icon for both bars from the mode and the talking flag. While talking, both bars
 * get the same mode-specific icon; only the idle state differs, using a _full_screen variant for
 * the second value. Talking in any mode other than PUSH_TO_TALK or TWO_WAY falls through to the
 * idle icons.
 */
fun FragmentCameraLiveViewBinding.updateTalkIcon(
    talkMode: TalkMode, isTalking: Boolean
) {

    val (fullScreenIcon, controlIcon) = when {
        isTalking && talkMode == TalkMode.PUSH_TO_TALK -> R.drawable.ic_camera_talk_push_2_talking to R.drawable.ic_camera_talk_push_2_talking
        isTalking && talkMode == TalkMode.TWO_WAY -> R.drawable.ic_camera_talk_2_way_talking to R.drawable.ic_camera_talk_2_way_talking
        else -> R.drawable.ic_camera_talk_state_none to R.drawable.ic_camera_talk_state_none_full_screen
    }

    // The first value of the pair is applied to the normal control bar's talk button, the second
    // to the full-screen bar's.
    layoutCameraLiveViewNormal.cameraLiveViewControl.ivTalk.setImageResource(fullScreenIcon)

    layoutCameraLiveViewFullscreen.layoutCameraControl.ivTalk.setImageResource(controlIcon)
}

/**
 * Installs one kind of listener on a talk button: a touch listener clears any click listener and a
 * click listener clears any touch listener, so switching modes does not leave both active. If both
 * arguments are given, the click branch runs last and wins. If both are null, the button's current
 * listeners stay as they are.
 */
private fun setTalkButtonListeners(
    talkButton: View,
    listener: View.OnTouchListener?,
    onClick: View.OnClickListener?
) {

    listener?.let {
        talkButton.setOnClickListener(null)
        talkButton.setOnTouchListener(it)
    }

    onClick?.let {
        talkButton.setOnTouchListener(null)
        talkButton.attachFeedback().setOnClickListener(it)
    }

}

/**
 * Applies the same listener choice to the talk buttons of both bars.
 */
private fun FragmentCameraLiveViewBinding.bindTalkButtons(
    listener: View.OnTouchListener? = null,
    onClick: View.OnClickListener? = null
) {

    setTalkButtonListeners(
        layoutCameraLiveViewNormal.cameraLiveViewControl.ivTalk, listener, onClick
    )

    setTalkButtonListeners(
        layoutCameraLiveViewFullscreen.layoutCameraControl.ivTalk, listener, onClick
    )

}

/**
 * Switches between normal and full-screen presentation in three passes. The first handles
 * visibility, the expand/collapse icon and a repositioned temperature/humidity badge inside the
 * live-view layout. The second calls applyLiveViewConstraints on the outer layout, and the third
 * sets the live view's height and the video frame's aspect ratio. The last pass reads the camera's
 * current resolution, so a null manager or an unknown resolution falls back to a fixed ratio.
 */
fun FragmentCameraLiveViewBinding.updateFullScreenLayout(
    isFullScreen: Boolean, cameraManager: AbsCameraManager?, isTabletLandscape: Boolean
) {

    if (!isFullScreen) {

        // Only a VNPT camera manager is notified when leaving full screen; other managers get no
        // call.
        if (cameraManager is RefactorVNPTCameraManager) {
            cameraManager.onExitFullScreen()
        }

        layoutCameraLiveViewNormal.root.show()

        layoutLiveView.layoutLiveViewOverlay.apply {
            groupActionLiveView.show()

            // The resolution frame is shown only once resolution text exists; when it is visible,
            // the separate resolution icon is hidden so the two never appear together.
            if (tvResolution.text.isNotEmpty()) {
                frResolution.show()
            }

            if (frResolution.visibility == View.VISIBLE) {
                ivResolution.hide()
            }

        }

        layoutCameraLiveViewFullscreen.root.hide()

        // Normal mode uses the expand drawable and full screen the collapse drawable on the same
        // overlay button.
        layoutLiveView.layoutLiveViewOverlay.ivFullScreen.setImageResource(R.drawable.ic_live_view_expand)

        // The full-screen buttons on the sleep, offline and firmware-update layouts are hidden in
        // normal mode; updateFullScreenControls shows them again in full screen.
        layoutLiveView.layoutSleepModeOn.fullScreenIcon.hide()

        layoutLiveView.layoutCameraOffline.fullScreenIcon.hide()

        layoutLiveView.layoutCameraInUpdatingFw.ivFullScreen.hide()

        layoutLiveView.apply {

            SetConstraintUtils().apply {

                // Cloning first keeps every existing constraint of the live-view layout; only the
                // badge's four sides are cleared and rebuilt before the set is applied back.
                cloneFrom(rootView)

                llTemperatureHumidity.id.let { id ->

                    clearConstraint(id, Constraints.TOP)

                    clearConstraint(id, Constraints.START)

                    clearConstraint(id, Constraints.END)

                    clearConstraint(id, Constraints.BOTTOM)

                    constrainTopToTop(id, flLiveView.id)

                    // In normal mode the badge's end sits before the data-rate text, with a 24 dp
                    // end margin and a 6 dp top margin from the top of the video frame.
                    constrainEndToStart(id, tvTotalBytePs.id)

                    setMargin(
                        llTemperatureHumidity.id, ConstraintSet.END, dpToPx(24f)
                    )

                    setMargin(
                        llTemperatureHumidity.id, ConstraintSet.TOP, dpToPx(6f)
                    )

                }

                applyConstraints(rootView)

            }

        }

    } else {

        layoutCameraLiveViewNormal.root.hide()

        // The full-screen control bar stays hidden while the sleep layout is visible, because
        // isFullScreenControlVisible returns the sleep layout's visibility.
        if (!isFullScreenControlVisible()) {
            layoutCameraLiveViewFullscreen.root.show()
        }

        layoutLiveView.layoutLiveViewOverlay.ivFullScreen.setImageResource(R.drawable.ic_live_view_collapse)

        layoutLiveView.apply {

            SetConstraintUtils().apply {

                cloneFrom(rootView)

                llTemperatureHumidity.id.let { id ->

                    clearConstraint(id, Constraints.TOP)

                    clearConstraint(id, Constraints.START)

                    clearConstraint(id, Constraints.END)

                    clearConstraint(id, Constraints.BOTTOM)

                    constrainTopToTop(id, flLiveView.id)

                    // In full screen the badge's end is tied to the 50% guideline instead of the
                    // data-rate text; the margins are the same as in normal mode.
                    constrainEndToStart(id, guideline50.id)

                    setMargin(
                        llTemperatureHumidity.id, ConstraintSet.END, dpToPx(24f)
                    )

                    setMargin(
                        llTemperatureHumidity.id, ConstraintSet.TOP, dpToPx(6f)
                    )

                }

                applyConstraints(rootView)

            }

        }

    }

    // Repositions the live-view block and the normal panel inside the outer layout for the chosen
    // mode.
    applyLiveViewConstraints(isFullScreen, isTabletLandscape)

    ConstraintSet().apply {

        clone(layoutLiveView.rootView)

        // Full screen and tablet landscape let the height follow constraints; otherwise the height
        // wraps the content.
        constrainHeight(
            layoutLiveView.rootView.id, when {
                isFullScreen || isTabletLandscape -> ConstraintSet.MATCH_CONSTRAINT
                else -> ConstraintSet.WRAP_CONTENT
            }
        )

        // The current resolution as a width/height pair, or null when there is no manager, no flow
        // value or no state yet.
        val videoSize = cameraManager?.getResolutionFlow()?.value?.state

        // Full screen matches the screen's proportions; otherwise the video's own proportions are
        // used. For example, a state of (1920, 1080) gives "1920:1080", and with no resolution
        // known the frame falls back to 18:10.
        val ratio = when {
            isFullScreen -> "${getScreenWidth()}:${getScreenHeight()}"

            else -> videoSize?.let { "${it.first}:${it.second}" } ?: "18:10"
        }

        setDimensionRatio(layoutLiveView.flLiveView.id, ratio)

        // Both dimensions are MATCH_CONSTRAINT_SPREAD, so ConstraintLayout derives one side from
        // the other through the ratio set above.
        constrainHeight(layoutLiveView.flLiveView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)

        constrainWidth(layoutLiveView.flLiveView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)

        applyTo(layoutLiveView.rootView)

    }

}

/**
 * Reflects the recording state on the overlay. The recording group is visible only while
 * recording, and the resolution button plus every control icon on both bars are dimmed through
 * setEnabledAlpha while it lasts.
 */
fun FragmentCameraLiveViewBinding.updateRecordingState(
    isRecording: Boolean, cameraManager: AbsCameraManager?
) {

    layoutLiveView.layoutLiveViewOverlay.apply {

        groupRecording.setVisibility(if (isRecording) View.VISIBLE else View.GONE)

        ivResolution.setEnabledAlpha(!isRecording)

        // The battery icon shows only when all of these hold: not recording, full-screen button
        // visible, device not a VNPT camera, and the doorbell-ring feature supported. Example: not
        // recording, button visible, device null and feature supported gives shown; the same case
        // with a VNPT device gives hidden.
        if (!isRecording) {

            if (ivFullScreen.isVisible()) {
                val device = cameraManager?.device

                when {
                    // The device check comes first, so a VNPT camera hides the battery even if it
                    // reports the doorbell feature.
                    device != null && device.isVnptCamera() -> ivBattery.hide()

                    // A null manager makes this comparison false, which hides the battery.
                    cameraManager?.isFunctionSupported(
                        Constant.TuyaConstant.DpCode.DoorBellRingExist.feature
                    ) == true -> ivBattery.show()

                    else -> ivBattery.hide()
                }

            } else {
                ivBattery.hide()
            }

        } else {
            ivBattery.hide()
        }
    }

    setControlIconsEnabled(!isRecording)
}

/**
 * Shows or hides the firmware-update layout; updateFullScreenControls checks this layout third,
 * after sleep and offline.
 */
fun FragmentCameraLiveViewBinding.setFirmwareUpdateVisible(
    isUpdatingFirmware: Boolean
) {

    if (isUpdatingFirmware) {
        layoutLiveView.layoutCameraInUpdatingFw.root.show()
    } else {
        layoutLiveView.layoutCameraInUpdatingFw.root.hide()
    }

}

/**
 * Offline layout toggle; in updateFullScreenControls it ranks after sleep and before firmware
 * update.
 */
fun FragmentCameraLiveViewBinding.setOfflineVisible(isOffline: Boolean) {

    if (isOffline) {
        layoutLiveView.layoutCameraOffline.root.show()
    } else {
        layoutLiveView.layoutCameraOffline.root.hide()
    }

}

/**
 * Sleep layout toggle. Its visibility also blocks the full-screen control bar in
 * updateFullScreenLayout and takes first priority in updateFullScreenControls.
 */
fun FragmentCameraLiveViewBinding.setSleepVisible(isSleep: Boolean) {

    if (isSleep) {
        layoutLiveView.layoutSleepModeOn.root.show()
    } else {
        layoutLiveView.layoutSleepModeOn.root.hide()
    }

}

/**
 * Swaps the cloud-package panel to its empty placeholder; bindCloudPackageData does the reverse.
 */
fun FragmentCameraLiveViewBinding.showEmptyCloudPackage() {

    layoutCameraLiveViewNormal.layoutCloudPackageInfo.packageInfoWrapper.apply {
        layoutCloudPackageEmpty.root.show()
        layoutCloudPackageInfoDetail.root.hide()
    }

}

/**
 * Expands or collapses the package panel, with the chevron pointing up while open and down while
 * closed.
 */
fun FragmentCameraLiveViewBinding.setCloudPackageExpanded(isShow: Boolean) {

    layoutCameraLiveViewNormal.layoutCloudPackageInfo.apply {

        if (isShow) {

            dropDownIcon.setImageResource(R.drawable.tv_chevron_up_icon)

            packageInfoWrapper.root.show()

        } else {

            dropDownIcon.setImageResource(R.drawable.tv_chevron_down_icon)

            packageInfoWrapper.root.hide()

        }

    }

}

/**
 * Toggles full-screen controls in a fixed priority order: a visible sleep layout wins, then
 * offline, then firmware update. In those states only that layout's own full-screen icon follows
 * visible, and the full-screen control bar is always hidden. Only when none of them is visible
 * does visible drive the control bar and the overlay.
 */
fun FragmentCameraLiveViewBinding.updateFullScreenControls(
    visible: Boolean, isShowPinView: Boolean
) {

    if (layoutLiveView.layoutSleepModeOn.root.isVisible()) {

        when (visible) {

            true -> layoutLiveView.layoutSleepModeOn.fullScreenIcon.show()

            else -> layoutLiveView.layoutSleepModeOn.fullScreenIcon.hide()

        }

        layoutCameraLiveViewFullscreen.root.hide()

    } else if (layoutLiveView.layoutCameraOffline.root.isVisible()) {

        when (visible) {

            true -> layoutLiveView.layoutCameraOffline.fullScreenIcon.show()

            else -> layoutLiveView.layoutCameraOffline.fullScreenIcon.hide()

        }

        layoutCameraLiveViewFullscreen.root.hide()

    } else if (layoutLiveView.layoutCameraInUpdatingFw.root.isVisible()) {

        when (visible) {

            true -> layoutLiveView.layoutCameraInUpdatingFw.ivFullScreen.show()

            else -> layoutLiveView.layoutCameraInUpdatingFw.ivFullScreen.hide()

        }

        layoutCameraLiveViewFullscreen.root.hide()

    } else {

        when (visible) {

            true -> {

                layoutCameraLiveViewFullscreen.root.show()

                layoutLiveView.layoutLiveViewOverlay.apply {

                    groupActionLiveView.show()

                    if (tvResolution.text.isNotEmpty()) {
                        frResolution.show()
                    }

                    if (frResolution.visibility == View.VISIBLE) {
                        ivResolution.hide()
                    }

                    // The battery reappears only if the stop-record button is not visible and the
                    // caller asks for it. While recording, the stop button is visible, so the
                    // battery stays hidden.
                    if (!ivStopRecord.isVisible() && isShowPinView) {
                        ivBattery.show()
                    }

                }

            }

            // Hiding removes the control bar, action group, resolution frame and battery together.
            false -> {
                layoutCameraLiveViewFullscreen.root.hide()

                layoutLiveView.layoutLiveViewOverlay.apply {
                    groupActionLiveView.hide()
                    frResolution.hide()
                    ivBattery.hide()
                }

            }

        }

    }

}

/**
 * The extra-control panel and the cloud-package info are shown one at a time. Enabling shows the
 * tab background and pager on a white control background and hides the package info. Disabling
 * restores the drawable background and shows the package info again.
 */
fun FragmentCameraLiveViewBinding.setExtraControlsState(enable: Boolean) {

    layoutCameraLiveViewNormal.apply {

        if (enable) {

            cameraLiveViewControl.ivExtraControl.setImageResource(R.drawable.ic_extra_control_on)

            cameraLiveViewControl.clLiveStreamControl.setBackgroundColor(
                ContextCompat.getColor(root.context, R.color.white)
            )

            tabLayoutBackground.setVisibility(View.VISIBLE)

            vpLiveView.setVisibility(View.VISIBLE)

            layoutCloudPackageInfo.root.hide()

        } else {

            cameraLiveViewControl.ivExtraControl.setImageResource(R.drawable.ic_extra_control_off)

            cameraLiveViewControl.clLiveStreamControl.setBackgroundResource(R.drawable.bg_camera_live_view_control)

            tabLayoutBackground.setVisibility(View.GONE)

            vpLiveView.setVisibility(View.GONE)

            layoutCloudPackageInfo.root.show()

        }

    }

}

fun FragmentCameraLiveViewBinding.hideSleepView() {
    setSleepVisible(false)
}

fun FragmentCameraLiveViewBinding.setLoadingVisible(isVisible: Boolean) {
    if (isVisible) {
        layoutLiveView.ivLoading.show()
    } else {
        layoutLiveView.ivLoading.hide()
    }
}

/**
 * Shows a talk tooltip in the bar that matches the mode and hides the other one, so at most one is
 * on screen. onCancelOldJob runs first so the caller can cancel an earlier auto-dismiss job before
 * it hides the new text. With autoDismiss, the returned job hides both tooltips after 500 ms;
 * without it, the result is null and the tooltip stays until hideTooltips is called.
 */
fun FragmentCameraLiveViewBinding.showTalkTooltip(
    lifecycleScope: LifecycleCoroutineScope,
    isFullScreen: Boolean,
    @androidx.annotation.StringRes messageRes: Int,
    autoDismiss: Boolean = true,
    onCancelOldJob: (() -> Unit)? = null
): Job? {

    onCancelOldJob?.invoke()

    return when {

        isFullScreen -> {

            tvTooltipNormal.hide()

            layoutCameraLiveViewFullscreen.layoutCameraControl.tvTooltipFullscreen.apply {

                visible()

                text = root.context.getString(messageRes)

            }

            when {
                // Launched in the lifecycle scope, so the pending hide is cancelled along with
                // that lifecycle.
                autoDismiss -> lifecycleScope.launch {

                    delay(500.milliseconds)

                    hideTooltips()

                }
                else -> null
            }
        }

        else -> {

            layoutCameraLiveViewFullscreen.layoutCameraControl.tvTooltipFullscreen.hide()

            tvTooltipNormal.apply {

                visible()

                text = root.context.getString(messageRes)

            }

            when {
                autoDismiss -> lifecycleScope.launch {
                    delay(500.milliseconds)
                    hideTooltips()
                }
                else -> null
            }

        }

    }

}

/**
 * The normal bar gets the regular sound icons and the full-screen bar gets the _white variants for
 * the same on/off state.
 */
fun FragmentCameraLiveViewBinding.updateSoundIcon(receiveAudio: Boolean) {

    val normalIconRes = if (receiveAudio) R.drawable.ic_camera_sound_on
    else R.drawable.ic_camera_sound_off

    val fullScreenIconRes = if (receiveAudio) R.drawable.ic_camera_sound_on_white
    else R.drawable.ic_camera_sound_off_white

    layoutCameraLiveViewNormal.cameraLiveViewControl.ivSoundOnOff.setImageResource(normalIconRes)

    layoutCameraLiveViewFullscreen.layoutCameraControl.ivSoundOnOff.setImageResource(
        fullScreenIconRes
    )

}

/**
 * Lays out the outer screen for one of three modes, starting from the current constraints with the
 * live-view block and the normal panel fully cleared, so no link from the previous mode remains.
 * Full screen takes priority over tablet landscape, which takes priority over the stacked default.
 */
private fun FragmentCameraLiveViewBinding.applyLiveViewConstraints(
    isFullScreen: Boolean, isTabletLandscape: Boolean
) {
    SetConstraintUtils().apply {
        cloneFrom(rootView)

        clear(R.id.layout_live_view)

        clear(R.id.layout_camera_live_view_normal)

        when {
            // The live view is pinned to all four parent edges; the normal panel's constraints
            // stay cleared, and the caller hides that panel in this mode.
            isFullScreen -> {

                R.id.layout_live_view.also { id ->
                    constrainWidth(R.id.layout_live_view, ConstraintSet.MATCH_CONSTRAINT)

                    constrainHeight(
                        R.id.layout_live_view, ConstraintSet.MATCH_CONSTRAINT_SPREAD
                    )

                    constrainTopToTop(id, ConstraintSet.PARENT_ID)

                    constrainBottomToBottom(id, ConstraintSet.PARENT_ID)

                    constrainStartToStart(id, ConstraintSet.PARENT_ID)

                    constrainEndToEnd(id, ConstraintSet.PARENT_ID)
                }

            }

            // Side by side: the live view takes 64% of the parent width on the start side, e.g.
            // 640 px of a 1000 px parent. The normal panel fills the remaining 360 px between the
            // live view's end and the parent's end, at full height.
            isTabletLandscape -> {

                R.id.layout_live_view.also { id ->
                    constrainWidth(R.id.layout_live_view, ConstraintSet.MATCH_CONSTRAINT)

                    constrainHeight(
                        R.id.layout_live_view, ConstraintSet.MATCH_CONSTRAINT_SPREAD
                    )

                    constrainPercentWidth(R.id.layout_live_view, 0.64f)

                    constrainTopToTop(id, ConstraintSet.PARENT_ID)

                    constrainBottomToBottom(id, ConstraintSet.PARENT_ID)

                    constrainStartToStart(id, ConstraintSet.PARENT_ID)

                    constrainWidth(
                        R.id.layout_camera_live_view_normal, ConstraintSet.MATCH_CONSTRAINT
                    )

                    constrainHeight(
                        R.id.layout_camera_live_view_normal, ConstraintSet.MATCH_CONSTRAINT
                    )

                    constrainStartToEnd(R.id.layout_camera_live_view_normal, R.id.layout_live_view)

                    constrainTopToTop(
                        R.id.layout_camera_live_view_normal, ConstraintSet.PARENT_ID
                    )

                    constrainBottomToBottom(
                        R.id.layout_camera_live_view_normal, ConstraintSet.PARENT_ID
                    )

                    constrainEndToEnd(
                        R.id.layout_camera_live_view_normal, ConstraintSet.PARENT_ID
                    )
                }

            }

            else -> {

                // Stacked default: the live view spans the width at the top with wrapped height,
                // and the normal panel fills the space from its bottom down to the parent's
                // bottom.
                R.id.layout_live_view.also { id ->
                    constrainWidth(R.id.layout_live_view, ConstraintSet.MATCH_CONSTRAINT)

                    constrainHeight(
                        R.id.layout_live_view, ConstraintSet.WRAP_CONTENT
                    )

                    constrainTopToTop(id, ConstraintSet.PARENT_ID)

                    constrainStartToStart(id, ConstraintSet.PARENT_ID)

                    constrainEndToEnd(id, ConstraintSet.PARENT_ID)
                }

                R.id.layout_camera_live_view_normal.also { id ->
                    constrainWidth(
                        id, ConstraintSet.MATCH_CONSTRAINT
                    )

                    constrainHeight(
                        R.id.layout_camera_live_view_normal, ConstraintSet.MATCH_CONSTRAINT
                    )

                    constrainTopToBottom(
                        id, R.id.layout_live_view
                    )

                    constrainBottomToBottom(
                        id, ConstraintSet.PARENT_ID
                    )

                    constrainStartToStart(
                        id, ConstraintSet.PARENT_ID
                    )

                    constrainEndToEnd(
                        id, ConstraintSet.PARENT_ID
                    )
                }

            }

        }

        // Nothing changes on screen until the modified set is applied to the same root it was
        // cloned from.
        applyConstraints(rootView)

    }

}

/**
 * Fills the cloud-package panel from a response. The pause icon follows a paused status, the empty
 * placeholder is replaced by the detail view, and the status text, color and dot are chosen from
 * the active code.
 */
@SuppressLint("SetTextI18n")
fun FragmentCameraLiveViewBinding.bindCloudPackageData(cloudPackageData: MyDataPackageResponse) {

    layoutCameraLiveViewNormal.layoutCloudPackageInfo.apply {

        if (cloudPackageData.active == Constant.MyPackageStatus.STATUS_PAUSE.status) {
            pauseStatusIcon.show()
        } else {
            pauseStatusIcon.hide()
        }

        packageInfoWrapper.apply {

            layoutCloudPackageEmpty.root.hide()

            layoutCloudPackageInfoDetail.root.show()

            layoutCloudPackageInfoDetail.apply {

                packageName.setText(cloudPackageData.name)

                packageId.setText(cloudPackageData.packageCode.toString())

                // Active shows green; paused and out of date share the neutral color and the
                // inactive dot but use different text. An unrecognised code hides the status text
                // and dot.
                when (cloudPackageData.active) {

                    Constant.MyPackageStatus.STATUS_ACTIVE.status -> {

                        packageStatus.setText(root.context.getString(R.string.fragment_my_package_textview_active_state))

                        packageStatus.setTextColor(
                            ContextCompat.getColor(root.context, R.color.green_fresh)
                        )

                        packageStatusIcon.setImageResource(R.drawable.bg_cloud_package_status_active)

                    }

                    Constant.MyPackageStatus.STATUS_PAUSE.status -> {

                        packageStatus.setText(root.context.getString(R.string.fragment_my_package_textview_pause_state))

                        packageStatus.setTextColor(
                            ContextCompat.getColor(root.context, R.color.neutral_50_)
                        )

                        packageStatusIcon.setImageResource(R.drawable.bg_cloud_package_status_inactive)

                    }

                    Constant.MyPackageStatus.STATUS_OUT_OF_DATE.status -> {

                        packageStatus.setText(root.context.getString(R.string.fragment_my_package_textview_out_of_date_state))

                        packageStatus.setTextColor(
                            ContextCompat.getColor(
                                root.context, R.color.neutral_50_
                            )
                        )

                        packageStatusIcon.setImageResource(R.drawable.bg_cloud_package_status_inactive)

                    }

                    else -> {
                        packageStatus.hide()
                        packageStatusIcon.hide()
                    }

                }

            }

        }

    }

}

/**
 * Compares two arrays of the same runtime class, which deepEquals ensures before calling.
 * Primitive arrays use contentEquals; anything else is cast to Array<*> and compared by size, then
 * element by element through deepEquals, so nested arrays and objects recurse. A failed cast
 * throws, and deepEquals's catch turns that into false.
 */
private fun areArraysEqual(obj1: Any, obj2: Any): Boolean {

    return when (obj1::class.java) {

        ByteArray::class.java -> (obj1 as ByteArray).contentEquals(obj2 as ByteArray)

        IntArray::class.java -> (obj1 as IntArray).contentEquals(obj2 as IntArray)

        LongArray::class.java -> (obj1 as LongArray).contentEquals(obj2 as LongArray)

        FloatArray::class.java -> (obj1 as FloatArray).contentEquals(obj2 as FloatArray)

        DoubleArray::class.java -> (obj1 as DoubleArray).contentEquals(obj2 as DoubleArray)

        BooleanArray::class.java -> (obj1 as BooleanArray).contentEquals(obj2 as BooleanArray)

        CharArray::class.java -> (obj1 as CharArray).contentEquals(obj2 as CharArray)

        ShortArray::class.java -> (obj1 as ShortArray).contentEquals(obj2 as ShortArray)

        else -> {
            val array1 = obj1 as Array<*>

            val array2 = obj2 as Array<*>

            if (array1.size != array2.size) return false

            array1.indices.all { deepEquals(array1[it], array2[it]) }

        }

    }

}

/**
 * Null never matches; otherwise the result is a full reflective comparison, so two separate
 * instances with equal field values count as the same device.
 */
fun DeviceInfo.isSameDeviceInfo(deviceInfo: DeviceInfo?): Boolean {

    if (deviceInfo == null) return false

    return deepEquals(this, deviceInfo)

}

/** Compares two objects field by field via reflection, recursing into collections and arrays. */
fun deepEquals(obj1: Any?, obj2: Any?): Boolean {

    // The order of the checks matters: nulls and identity are settled before any reflection, and
    // differing runtime classes fail at once. For example, an ArrayList against a LinkedList with
    // the same items gives false.
    return when {
        obj1 == null && obj2 == null -> true

        obj1 == null || obj2 == null -> false

        obj1 === obj2 -> true

        else -> try {
            val class1 = obj1::class.java

            val class2 = obj2::class.java

            if (class1 != class2) return false

            when {
                // Boxed numbers, Char, Boolean, String and enum constants end the recursion here
                // and compare with equals.
                class1.isPrimitive || class1.isPrimitiveOrBoxed() || obj1 is String || obj1 is Enum<*> -> obj1 == obj2

                // Collections compare by size and then position by position in iteration order, so
                // the same elements in a different order are unequal. Maps are not Collections and
                // go to the field-by-field branch.
                obj1 is Collection<*> && obj2 is Collection<*> -> {

                    if (obj1.size != obj2.size) return false

                    obj1.indices.all { i -> deepEquals(obj1.elementAt(i), obj2.elementAt(i)) }

                }

                class1.isArray && class2.isArray -> areArraysEqual(obj1, obj2)

                else -> {

                    // Only fields declared by the runtime class itself are read, not those
                    // inherited from superclasses. Synthetic and static fields are skipped, making
                    // each field accessible lets private fields be read, and the first unequal
                    // field stops the scan.
                    class1.declaredFields.all { field ->

                        if (field.isSynthetic) return@all true

                        if (java.lang.reflect.Modifier.isStatic(field.modifiers)) return@all true

                        field.isAccessible = true

                        val value1 = field.get(obj1)

                        val value2 = field.get(obj2)

                        deepEquals(value1, value2)

                    }

                }
            }

        } catch (e: Exception) {
            // Any exception during the comparison, whether reflective or a failed cast, makes the
            // result false instead of propagating.
            false
        }

    }

}

/**
 * Dims the PTZ control and sets its enable flag together, so its look and its flag always change
 * as one.
 */
fun FragmentCameraLiveViewBinding.setPtzControlEnabled(isEnable: Boolean) {

    layoutCameraLiveViewFullscreen.ptzControl.apply {
        setEnabledAlpha(isEnable)
        enablePtzControl = isEnable
    }

}

/**
 * Applies one enabled look to the resolution button and to the sound, screenshot, talk and record
 * icons on both bars; updateRecordingState calls this with the inverse of the recording flag.
 */
fun FragmentCameraLiveViewBinding.setControlIconsEnabled(isEnable: Boolean) {

    layoutLiveView.layoutLiveViewOverlay.ivResolution.setEnabledAlpha(isEnable)

    layoutCameraLiveViewNormal.cameraLiveViewControl.apply {

        ivSoundOnOff.setEnabledAlpha(isEnable)

        ivTakeScreenshot.setEnabledAlpha(isEnable)

        ivTalk.setEnabledAlpha(isEnable)

        ivVideoRecord.setEnabledAlpha(isEnable)

    }

    layoutCameraLiveViewFullscreen.layoutCameraControl.apply {

        ivSoundOnOff.setEnabledAlpha(isEnable)

        ivTakeScreenshot.setEnabledAlpha(isEnable)

        ivTalk.setEnabledAlpha(isEnable)

        ivVideoRecord.setEnabledAlpha(isEnable)

    }

}

/**
 * In full screen, content draws behind the system bars and the bars are hidden, with a swipe
 * revealing them temporarily. Leaving full screen makes the decor fit the bars again and shows
 * them.
 */
fun FragmentActivity.setFullScreenSystemBars(isFullScreen: Boolean) {

    WindowCompat.setDecorFitsSystemWindows(window, !isFullScreen)

    WindowInsetsControllerCompat(window, window.decorView).apply {

        if (isFullScreen) {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            show(WindowInsetsCompat.Type.systemBars())
        }

    }

}

/**
 * Hides both tooltips; the auto-dismiss jobs from showTalkTooltip call this.
 */
fun FragmentCameraLiveViewBinding.hideTooltips() {
    tvTooltipNormal.hide()
    layoutCameraLiveViewFullscreen.layoutCameraControl.tvTooltipFullscreen.hide()
}

/**
 * True only when RECORD_AUDIO is currently granted; it is checked on every talk press or tap, not
 * cached.
 */
private fun Context.isRecordAudioGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/**
 * Only GONE counts; an INVISIBLE layout returns false.
 */
fun FragmentCameraLiveViewBinding.isNormalLayoutGone(): Boolean {
    return layoutCameraLiveViewNormal.root.visibility == View.GONE
}

/**
 * Returns the sleep layout's visibility, not the control bar's.
 */
fun FragmentCameraLiveViewBinding.isFullScreenControlVisible(): Boolean {
    return layoutLiveView.layoutSleepModeOn.root.isVisible()
}

/**
 * Treats the eight wrapper classes as leaves; any other class falls back to isPrimitive. String
 * and enums are handled separately by deepEquals.
 */
private fun Class<*>.isPrimitiveOrBoxed(): Boolean = when (this) {
    Boolean::class.javaObjectType -> true
    Byte::class.javaObjectType -> true
    Char::class.javaObjectType -> true
    Short::class.javaObjectType -> true
    Int::class.javaObjectType -> true
    Long::class.javaObjectType -> true
    Float::class.javaObjectType -> true
    Double::class.javaObjectType -> true
    else -> isPrimitive
}

/**
 * Removes every child of the video frame, not just the live view.
 */
fun FragmentCameraLiveViewBinding.clearLiveViewContainer() {
    layoutLiveView.flLiveView.removeAllViews()
}

/**
 * Wires both talk buttons for the talk mode reported by the feature state. A null state returns
 * without touching existing listeners, and modes other than PUSH_TO_TALK and TWO_WAY bind nothing.
 * Every start first checks RECORD_AUDIO and requests the permission instead of talking when it is
 * missing.
 */
@SuppressLint("ClickableViewAccessibility")
fun FragmentCameraLiveViewBinding.setActionTalking(
    lifecycleScope: LifecycleCoroutineScope,
    talkModeFeature: CameraFeatureState<TalkMode>,
    requestAudioPermission: () -> Unit,
    isTalking: () -> Boolean,
    onStartVideoTalk: (TalkMode) -> Unit,
    onStopVideoTalk: () -> Unit,
    onSpamClick: () -> Unit
) {

    val talkMode = talkModeFeature.state ?: return

    when (talkMode) {

        TalkMode.PUSH_TO_TALK -> {

            bindTalkButtons(listener = object : View.OnTouchListener {

                // The pending delayed start or stop. It is shared by both buttons, since the same
                // listener object is installed on each.
                private var activeJob: Job? = null

                override fun onTouch(v: View?, event: MotionEvent?) = when (event?.action) {

                    // On press without permission, request it and do not consume the event. When
                    // idle, schedule the start 300 ms later and consume it. When already talking,
                    // do nothing and do not consume it.
                    MotionEvent.ACTION_DOWN -> {

                        if (!root.context.isRecordAudioGranted()) {

                            requestAudioPermission.invoke()

                            false

                        } else if (!isTalking.invoke()) {

                            activeJob = lifecycleScope.launch {

                                delay(300L)

                                onStartVideoTalk.invoke(talkMode)
                            }

                            true

                        } else {

                            false
                        }

                    }

                    // Release or cancel always consumes the event, and while talking the stop is
                    // scheduled 300 ms later. Example: a press released after 150 ms finds the
                    // start job still in its delay, so it is cancelled and reported as a spam
                    // click; released after 500 ms, the start has already run.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        if (isTalking.invoke()) {

                            activeJob = lifecycleScope.launch {

                                delay(300L)

                                onStopVideoTalk.invoke()
                            }

                        } else {

                            // Released before the delayed start ran: cancel it and report a spam tap
                            activeJob?.let {

                                if (it.isActive) {
                                    activeJob?.cancel()
                                    onSpamClick.invoke()
                                }

                            }

                        }

                        true

                    }

                    else -> false

                }

            })

        }

        // A tap toggles talking: without permission it asks for it, while talking it stops, and
        // when idle it starts, with no delay in any case.
        TalkMode.TWO_WAY -> {

            bindTalkButtons(onClick = View.OnClickListener {

                if (!root.context.isRecordAudioGranted()) {
                    requestAudioPermission.invoke()
                } else if (isTalking()) {
                    onStopVideoTalk()
                } else {
                    onStartVideoTalk(talkMode)
                }
            })

        }

        else -> Unit

    }

}

/**
 * Moves a video view into the live-view frame, doing nothing if it is already there. Otherwise it
 * is first detached from any other parent, since a view that has a parent cannot be added
 * elsewhere, and the frame is emptied so it holds only this view.
 */
fun FragmentCameraLiveViewBinding.attachLiveView(liveView: View) {

    (liveView.parent as? ViewGroup)?.let { parent ->
        if (parent == layoutLiveView.flLiveView) {
            return
        }
        parent.removeView(liveView)
    }
    clearLiveViewContainer()
    layoutLiveView.flLiveView.addView(liveView)

}
