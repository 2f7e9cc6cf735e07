/*
 * Fixed effect combinations that the attach helpers pass to attachFeedback.
 */
package vn.briveren.ONEHome.utils.extension.feedbackinteraction

/**
 * Các preset mặc định về tổ hợp hiệu ứng
 */
object OHFeedbackPresets {
    val defaultPreset = OHFeedbackInteractionConfig(enableZoom = true, enableRipple = true)

    val zoomSound = OHFeedbackInteractionConfig(enableZoom = true, enableSound = true)

    /**
     * Equal to defaultPreset under data class equality, so attachFeedback's defaultPreset
     * comparison also matches this preset and uses that branch.
     */
    val zoomRipple = OHFeedbackInteractionConfig(enableZoom = true, enableRipple = true)

    val vibrationSoundRipple = OHFeedbackInteractionConfig(enableVibration = true, enableSound = true, enableRipple = true)

    val all = OHFeedbackInteractionConfig(enableZoom = true, enableVibration = true, enableSound = true, enableRipple = true)
}
