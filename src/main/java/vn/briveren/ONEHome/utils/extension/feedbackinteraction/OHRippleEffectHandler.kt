package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Handler quản lý hiệu ứng gợn nước (ripple), tự động phù hợp với nền/tối.
 */
internal object OHRippleEffectHandler {
    /**
     * Áp dụng hiệu ứng gợn nước lên foreground của view.
     * @param view Đối tượng view cần áp dụng
     * @param config Cấu hình hiệu ứng phản hồi
     */
    fun applyRipple(view: View, config: OHFeedbackInteractionConfig) {
        // Any failure is logged and not rethrown, and the view keeps its current foreground.
        try {
            view.isClickable = true
            view.isFocusable = true


            // Sử dụng foreground là ripple drawable
            val typedValue = TypedValue()
            val borderlessValue = TypedValue()
            // The bounded selectableItemBackground is tried first and the borderless one is the
            // fallback. A resourceId of 0 means the attribute did not resolve to a drawable
            // resource. If neither resolves, the foreground stays unchanged.
            if (view.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    typedValue,
                    true
                ) && typedValue.resourceId != 0
            ) {
                // Replaces whatever foreground the view already had.
                view.foreground =
                    AppCompatResources.getDrawable(view.context, typedValue.resourceId)

            } else if (view.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    borderlessValue,
                    true
                ) && borderlessValue.resourceId != 0
            ) {
                view.foreground =
                    AppCompatResources.getDrawable(view.context, borderlessValue.resourceId)
            }
        } catch (e: Exception) {
            OneHomeLogger.log("Failed to apply ripple effect with error - $e")
        }
    }

}
