/*
 * Extension functions for the curtain detail screen that convert between a curtain position and
 * what the views show. A position is either an open percentage (0–100) or a fraction (0–1). The
 * main display is a 600-frame Lottie animation. There is also a two-handle progress bar placed
 * with ConstraintSet horizontal biases, and a preview whose two panels share the fraction as
 * width. setupProgressTouch turns handle drags into fractions, redraws the bar through
 * setProgressBias and reports through its callbacks; seekToProgress, setFrameForOpenPercent,
 * getOpenPercent and getProgressFraction map between fractions, percentages and animation frames.
 * The remaining helpers choose icons, texts, fonts and enabled looks, several of them keyed on
 * whether the model code matches SwitchCurtain.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToInt
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySmartCurtainDetailBinding
import vn.briveren.ONEHome.databinding.BottomSheetRotateCurtainMotorDirectionBinding
import vn.briveren.ONEHome.databinding.LayoutCurtainPreviewBinding
import vn.briveren.ONEHome.databinding.LayoutCurtainProgressBarBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.Curtain.MotorDirection
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.setFontResource
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.CustomEditText

fun TextView.setTimeValueText(timeStart: TimeValue?) {
    // A null TimeValue leaves the current text as it is.
    timeStart ?: return

    // A null field or a null parse result counts as 0, so hour "7" with a null minute shows
    // "07:00".
    val hour = timeStart.hour?.parseIntOrNull() ?: 0
    val minute = timeStart.minute?.parseIntOrNull() ?: 0

    text = String.format("%02d:%02d", hour, minute)
}

fun ActivitySmartCurtainDetailBinding.applyCurtainButtonIcons(curtainDetail: DeviceResponse) {
    // SwitchCurtain models get the plain curtain selectors on bg_curtain_selector; every other
    // model gets the smart-curtain selectors on a white circle. The one background is set on all
    // three buttons.
    val (
        closeIcon,
        openIcon,
        pauseIcon,
        backgroundRes
    ) = if (curtainDetail.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
        Quad(
            R.drawable.item_curtain_close_selector,
            R.drawable.item_curtain_open_selector,
            R.drawable.item_curtain_pause_selector,
            R.drawable.bg_curtain_selector
        )
    } else {
        Quad(
            R.drawable.item_smart_curtain_close_selector,
            R.drawable.item_smart_curtain_open_selector,
            R.drawable.item_smart_curtain_pause_selector,
            R.drawable.bg_btn_circle_white
        )
    }

    setButtonImages(btnCurtainClose, closeIcon, backgroundRes)
    setButtonImages(btnCurtainOpen, openIcon, backgroundRes)
    setButtonImages(btnCurtainPause, pauseIcon, backgroundRes)
}

fun LayoutCurtainPreviewBinding.setPreviewProgress(curtainProgress: Float) {
    with(previewContainer) {
        // The container is made visible before its constraints change, so the first progress
        // update also reveals the preview.
        visibility = View.VISIBLE
        ConstraintSet().apply {
            clone(previewContainer)
            // Each panel gets half the fraction as its percent width, so 0.6 gives 30% per side
            // and 60% covered in total. The value is not clamped here, unlike setProgressBias.
            constrainPercentWidth(curtainPreviewLeft.id, curtainProgress / 2)
            constrainPercentWidth(curtainPreviewRight.id, curtainProgress / 2)
            applyTo(previewContainer)
        }
    }
}

fun LottieAnimationView.seekToProgress(targetProgress: Float) {
    pauseAnimation()
    // The clamped fraction is scaled onto the 600-frame animation, so 0.25 becomes frame 150 and
    // 1.4 becomes frame 600.
    val targetFrame = (targetProgress.clampFraction() * 600).toInt()
    val currentFrame = frame
    // Playback is bounded to the range between the current and target frames, and the sign of
    // speed sets the direction. From frame 400 to target 150 the range is 150..400, played at
    // speed -1.
    setMinFrame(currentFrame.coerceAtMost(targetFrame))
    setMaxFrame(currentFrame.coerceAtLeast(targetFrame))
    speed = if (currentFrame > targetFrame) -1f else 1f
    playAnimation()
}

fun LayoutCurtainProgressBarBinding.setProgressBias(curtainProgress: Float) {
    with(progressContainer) {
        val progress = curtainProgress.clampFraction()
        ConstraintSet().apply {
            clone(progressContainer)
            // The handles mirror each other: progress 0.3 gives the left a bias of 0.3 and the
            // right a bias of 0.7, so both move toward the middle together.
            setHorizontalBias(curtainProgressLeft.id, progress)
            setHorizontalBias(curtainProgressRight.id, 1f - progress)
            applyTo(progressContainer)
        }
    }
}

fun CustomEditText.addTextValidator(
    maxLength: Int = 50,
    onEmpty: (() -> Unit)? = null,
    onTooLong: (() -> Unit)? = null,
    onValid: (() -> Unit)? = null,
    onChanged: ((String) -> Unit)? = null
) {
    addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed first, so spaces alone count as empty and the length limit
                // ignores outer spaces. A null sequence returns before any callback runs.
                // onChanged receives the trimmed text before validation.
                val text = s?.toString()?.trim() ?: return
                onChanged?.invoke(text)

                when {
                    text.isBlank() -> {
                        setError(context.getString(R.string.this_field_cannot_be_empty))
                        onEmpty?.invoke()
                    }
                    // With the default limit of 50, a 51-character trimmed text sets the length
                    // error and calls onTooLong.
                    text.length > maxLength -> {
                        setError(context.getString(R.string.the_fields_maximum_length_characters, maxLength))
                        onTooLong?.invoke()
                    }
                    text.length in 1..maxLength -> {
                        clearError()
                        onValid?.invoke()
                    }
                    else -> {
                        clearError()
                        onValid?.invoke()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    )
}

fun LayoutCurtainProgressBarBinding.disableProgressButtons() {
    curtainProgressLeft.isEnabled = false
    curtainProgressRight.isEnabled = false
}

fun LayoutCurtainProgressBarBinding.enableProgressButtons() {
    curtainProgressLeft.isEnabled = true
    curtainProgressRight.isEnabled = true
}

fun ImageView.setCurtainIconEnabled(isEnable: Boolean, hecModel: String?) {
    // SwitchCurtain icons ignore isEnable and stay unselected and clickable. For other models, the
    // selected state marks the disabled look and clicks are blocked.
    if (hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
        isSelected = false
        isClickable = true
    } else {
        isSelected = !isEnable
        isClickable = isEnable
    }
}

fun ImageView.setCurtainControlEnabled(isEnable: Boolean, hecModel: String?) {
    // Same rule as setCurtainIconEnabled: SwitchCurtain stays clickable and unselected, while
    // other models follow isEnable.
    if (hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
        isSelected = false
        isClickable = true
    } else {
        isSelected = !isEnable
        isClickable = isEnable
    }
}

fun AppCompatButton.setButtonEnabledState(isEnable: Boolean) {
    isEnabled = isEnable
    // The background is swapped together with isEnabled, so the disabled button shows the light
    // variant.
    background = if (isEnable) {
        ContextCompat.getDrawable(context, R.drawable.bg_button_corner_30_blue)
    } else {
        ContextCompat.getDrawable(context, R.drawable.bg_button_corner_30_blue_light_2)
    }
}

// The curtain animation spans 600 frames; frame 0 means fully open.
fun LottieAnimationView.getOpenPercent(): Int {
    // Frame 150 gives 100 − 25 = 75 percent open; frame 600 gives 0.
    return (100 - (frame / 600.0f) * 100).roundToInt()
}

fun LottieAnimationView.getProgressFraction(): Float {
    // This is the closed fraction, the inverse of getOpenPercent: frame 150 gives 0.25.
    return frame / 600.0f
}

fun Int.clampPercent(): Int {
    // For example, 130 becomes 100 and −5 becomes 0.
    return coerceAtLeast(0).coerceAtMost(100)
}

fun Float.clampFraction(): Float {
    return coerceAtLeast(0f).coerceAtMost(1f)
}

private fun setButtonImages(button: AppCompatImageView, imageRes: Int, backgroundRes: Int) {
    button.setImageResource(imageRes)
    button.setBackgroundResource(backgroundRes)
}

fun TextView.showOpenPercent(state: CurtainState, hecModel: String?) {
    // Only a Stop state shows a percentage; every other state hides the view.
    if (state is CurtainState.Stop) {
        // A SwitchCurtain view is not made visible here, so it keeps whatever visibility it
        // already had.
        if (!hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) show()

        val openPercentage = state.openPercentage

        // −1 means no percentage is known, so the previous text is kept.
        text = if (openPercentage != -1) {
            context.getString(
                R.string.format_curtain_open_percent,
                openPercentage
            )
        } else {
            text
        }
    } else {
        visibility = View.GONE
    }
}

fun TextView.setStateText(state: CurtainState) {
    // The when has no else branch, so adding a CurtainState subtype forces a choice here. Working
    // and Open show the working text; Stop and Error show curtain_open.
    text = when (state) {
        is CurtainState.Working,
        is CurtainState.Open -> context.getString(R.string.curtain_is_working)

        is CurtainState.Stop,
        is CurtainState.Error -> context.getString(R.string.curtain_open)
    }
}

fun BottomSheetRotateCurtainMotorDirectionBinding.updateMotorDirectionOptions(direction: MotorDirection) {
    // Both options are rewritten on every call, so switching direction also clears the bold font
    // and check icon from the old choice.
    when (direction) {
        MotorDirection.Clockwise -> {
            tvClockwise.setFontResource(R.font.opensans_semi_bold)
            tvClockwise.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_room, 0)
            tvCounterClockwise.setFontResource(R.font.opensans_regular)
            tvCounterClockwise.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        MotorDirection.CounterClockwise -> {
            tvClockwise.setFontResource(R.font.opensans_regular)
            tvClockwise.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvCounterClockwise.setFontResource(R.font.opensans_semi_bold)
            tvCounterClockwise.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_room, 0)
        }
    }
}

fun TextView.setMotorDirectionText(direction: MotorDirection) = with(rootView.context) {
    text = when (direction) {
        MotorDirection.Clockwise -> getString(R.string.clockwise)
        MotorDirection.CounterClockwise -> getString(R.string.counter_clockwise)
    }
}

fun LottieAnimationView.addAnimationCallbacks(
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null,
    onAnimationUpdate: (() -> Unit)? = null
) {
    // The ?: Unit fallback lets each expression-bodied override return Unit when its callback is
    // null.
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = onStart?.invoke() ?: Unit
        override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit
        override fun onAnimationCancel(animation: Animator) = onCancel?.invoke() ?: Unit
        override fun onAnimationRepeat(animation: Animator) = onRepeat?.invoke() ?: Unit
    })
    // The update listener fires on every animation frame, so onAnimationUpdate should stay cheap.
    addAnimatorUpdateListener { onAnimationUpdate?.invoke() }
}

@SuppressLint("ClickableViewAccessibility")
fun LayoutCurtainProgressBarBinding.setupProgressTouch(
    onProgressChanged: (progress: Float) -> Unit,
    onProgressFinished: (progress: Float) -> Unit
) {
    // These locals are captured by both touch listeners and live as long as the listeners do.
    // Calling this again creates a separate set of state.
    var trackWidth = 0f
    var leftStartX = 0f
    var rightStartX = 0f
    var progressReported = true
    var currentProgress = 0f
    var leftDragging = false
    var rightDragging = false

    // Both handles share the state declared above. Once one handle gets ACTION_DOWN, the other
    // swallows all its events until that drag ends with ACTION_UP or ACTION_CANCEL. currentProgress and
    // progressReported are shared, so onProgressFinished fires at most once per drag, and only if
    // at least one ACTION_MOVE happened.
    curtainProgressLeft.setOnTouchListener { _, event ->
        if (rightDragging) return@setOnTouchListener true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                leftDragging = true
                // Geometry is read again on each ACTION_DOWN, so layout changes between drags are
                // picked up. One handle's track runs from viewStart to viewCenter.
                trackWidth = viewCenter.x - viewStart.x
                leftStartX = viewStart.x
                rightStartX = viewEnd.x
            }

            MotionEvent.ACTION_MOVE -> {
                // This flag is cleared on each move, so a tap without movement never calls
                // onProgressFinished.
                progressReported = false
                // Progress is the finger's distance past viewStart over the track width. With
                // leftStartX 100, trackWidth 400 and rawX 300, this gives 0.5.
                currentProgress = ((event.rawX - leftStartX) / trackWidth).clampFraction()
                setProgressBias(currentProgress)
                onProgressChanged(currentProgress)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                leftDragging = false
                if (!progressReported) {
                    progressReported = true
                    onProgressFinished(currentProgress)
                }
            }
        }
        // Returning true consumes every event, which keeps the later MOVE and UP events coming to
        // this view.
        true
    }

    curtainProgressRight.setOnTouchListener { _, event ->
        if (leftDragging) return@setOnTouchListener true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                rightDragging = true
                trackWidth = viewCenter.x - viewStart.x
                leftStartX = viewStart.x
                rightStartX = viewEnd.x
            }

            MotionEvent.ACTION_MOVE -> {
                progressReported = false
                // The right handle measures leftward from viewEnd. With rightStartX 900,
                // trackWidth 400 and rawX 700, this gives 0.5.
                currentProgress = ((rightStartX - event.rawX) / trackWidth).clampFraction()
                setProgressBias(currentProgress)
                onProgressChanged(currentProgress)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                rightDragging = false
                if (!progressReported) {
                    progressReported = true
                    onProgressFinished(currentProgress)
                }
            }
        }
        true
    }
}

fun LottieAnimationView.setFrameForOpenPercent(openPercentage: Int) {
    // The full range is restored because seekToProgress may have narrowed the min and max frames.
    setMinAndMaxFrame(0, 600)
    // This is the inverse of getOpenPercent: 75 percent open gives frame 150, and 0 percent gives
    // frame 600.
    frame = (600 * (1 - openPercentage / 100.0f)).toInt()
}
