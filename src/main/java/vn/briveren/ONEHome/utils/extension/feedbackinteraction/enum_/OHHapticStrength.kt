/*
 * Maps three named strengths to Android HapticFeedbackConstants values, exposed through
 * feedbackConstant.
 */
package vn.briveren.ONEHome.utils.extension.feedbackinteraction.enum_

import android.view.HapticFeedbackConstants

enum class OHHapticStrength(val feedbackConstant: Int) {
    LIGHT(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE),     // ≈ Small light
    MEDIUM(HapticFeedbackConstants.VIRTUAL_KEY),  // ≈ Small medium
    STRONG(HapticFeedbackConstants.LONG_PRESS)    // ≈ long strong
}
