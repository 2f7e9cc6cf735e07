package vn.briveren.ONEHome.utils.extension.feedbackinteraction

/**
 * Cấu hình các hiệu ứng phản hồi tương tác (feedback)
 *
 * @property enableZoom Hiệu ứng phóng to/thu nhỏ (bounce)
 * @property enableVibration Rung nhẹ khi tương tác
 * @property enableSound Âm thanh click
 * @property enableRipple Hiệu ứng ripple (gợn nước)
 *
 */
data class OHFeedbackInteractionConfig(
    val enableZoom: Boolean = false,
    val enableVibration: Boolean = false,
    val enableSound: Boolean = false,
    val enableRipple: Boolean = false
)
