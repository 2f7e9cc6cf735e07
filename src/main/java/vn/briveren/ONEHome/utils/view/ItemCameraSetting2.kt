package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import vn.briveren.ONEHome.databinding.ItemCameraSetting2Binding

/**
 * A settings row: title, optional description, a status text or a switch, an extra action text
 * and a red notice dot.
 */
class ItemCameraSetting2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemCameraSetting2Binding.inflate(LayoutInflater.from(context), this, true)

    private var onSwitchCheckedChange: ((Boolean) -> Unit)? = null

    init {
        // Only a user's tap reports a change; setSwitchChecked updates the switch silently.
        binding.swStatus.setOnClickListener {
            onSwitchCheckedChange?.invoke(binding.swStatus.isChecked)
        }
    }

    fun setTextStatus(text: String?) {
        binding.tvStatus.text = text
    }

    fun setColorTextStatusInt(@ColorInt color: Int) {
        binding.tvStatus.setTextColor(color)
    }

    fun setTextStatusVisible(isVisible: Boolean) {
        binding.tvStatus.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setIsVisibleTextStatus(isVisible: Boolean) = setTextStatusVisible(isVisible)

    fun setTextDescription(text: String?) {
        binding.tvDescription.text = text
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        binding.tvDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.swStatus.isChecked = isChecked
    }

    fun getSwitchChecked(): Boolean = binding.swStatus.isChecked

    fun setOnSwitchCheckedChangeListener(listener: (Boolean) -> Unit) {
        onSwitchCheckedChange = listener
    }

    fun setTextExtraAction(text: String?) {
        binding.tvExtraAction.text = text
    }

    fun setExtraActionVisible(isVisible: Boolean) {
        binding.tvExtraAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setExtraActionClickListener(listener: () -> Unit) {
        binding.tvExtraAction.setOnClickListener { listener() }
    }

    fun setRedDotVisible(isVisible: Boolean) {
        binding.ivNotice.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
