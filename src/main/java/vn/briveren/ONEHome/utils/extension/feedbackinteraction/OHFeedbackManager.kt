package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.view.View
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.enum_.OHSoundType

/**
 * Phát các hiệu ứng phản hồi dựa trên cấu hình
 */
internal object OHFeedbackManager {

    /**
     * Phát các hiệu ứng phản hồi dựa trên cấu hình.
     */
    fun playFeedback(view: View, config: OHFeedbackInteractionConfig) {
        // Vibration, sound and zoom all start together, and nothing waits for them. The sound is
        // the system CLICK.
        if (config.enableVibration) OHVibrationFeedbackHandler.vibrate(view.context)
        if (config.enableSound) OHSoundFeedbackHandler.playSound(
            view.context,
            view,
            OHSoundType.CLICK
        )
        if (config.enableZoom) OHZoomEffectHandler.playBounce(view)
    }


    /**
     * Phát hiệu ứng và gọi callback sau khi phát xong (chỉ áp dụng cho zoom)
     */
    fun playFeedbackThen(view: View, config: OHFeedbackInteractionConfig, onFinished: () -> Unit) {
        if (config.enableVibration) OHVibrationFeedbackHandler.vibrate(view.context)
        // Uses the default type TOGGLE_SWITCH, which plays nothing until loadSounds has finished
        // loading.
        if (config.enableSound) OHSoundFeedbackHandler.playSound(
            view.context,
            view
        )

        // When zoom is on, onFinished runs after the bounce. Otherwise it runs immediately.
        if (config.enableZoom) OHZoomEffectHandler.playBounce(view) { onFinished.invoke() } else onFinished.invoke()
    }
}
