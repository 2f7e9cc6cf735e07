/*
 * Builds a settings row by inflating its binding into this ConstraintLayout and reading the XML
 * attributes once in init. Those attributes set the title and description and decide which of the
 * switch, arrow and icon show. The status, extra action and red dot then start hidden until a
 * setter turns them on. Every later change goes through setters that write straight to the bound
 * views. The isSettingSwitch flag, shared by setSwitchChecked and the switch listener, is what
 * keeps programmatic checks from reaching the callback.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ItemCameraSetting2Binding

/**
 * Camera setting row: title and optional description on the left; a status text, a switch, an
 * extra action text and an arrow on the right, plus a red dot for attention. Title, description,
 * arrow and icon come from the ItemCameraSettings attributes (item_title, item_description,
 * enable_arrow, enable_icon_description); mode 1 shows the switch instead of the arrow. The switch
 * listener hears the user only, not setSwitchChecked.
 */
class ItemCameraSetting2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the child views join this layout during construction,
     * before init reads the attributes into them.
     */
    val binding = ItemCameraSetting2Binding.inflate(LayoutInflater.from(context), this, true)

    private var onSwitchCheckedChange: ((Boolean) -> Unit)? = null
    /**
     * True only while setSwitchChecked writes the switch. The checked-change listener runs
     * synchronously inside the isChecked setter, so resetting the flag right after is enough.
     */
    private var isSettingSwitch = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ItemCameraSettings).let { typedArray ->
            binding.tvTitle.text = typedArray.getString(R.styleable.ItemCameraSettings_item_title)
            setTextDescription(typedArray.getString(R.styleable.ItemCameraSettings_item_description))
            val hasSwitch = typedArray.getInt(R.styleable.ItemCameraSettings_mode, 0) == 1
            binding.swStatus.visibility = if (hasSwitch) View.VISIBLE else View.GONE
            // The arrow defaults to the opposite of the switch: mode 1 with no enable_arrow gives
            // switch visible and arrow gone, while enable_arrow true shows both.
            val showArrow = typedArray.getBoolean(R.styleable.ItemCameraSettings_enable_arrow, !hasSwitch)
            binding.ivArrowRight.visibility = if (showArrow) View.VISIBLE else View.GONE
            val showIcon = typedArray.getBoolean(R.styleable.ItemCameraSettings_enable_icon_description, false)
            binding.ivIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
            // Recycling hands the TypedArray back for reuse, so it must follow the last read.
            typedArray.recycle()
        }
        // These run after the attributes are applied, so these three parts start hidden whatever
        // the layout holds.
        setTextStatusVisible(false)
        setExtraActionVisible(false)
        setRedDotVisible(false)
        binding.swStatus.setOnCheckedChangeListener { _, isChecked ->
            if (!isSettingSwitch) onSwitchCheckedChange?.invoke(isChecked)
        }
    }

    val textTitle: CharSequence
        get() = binding.tvTitle.text

    val textStatus: CharSequence
        get() = binding.tvStatus.text

    fun setSwitchChecked(isChecked: Boolean) {
        // Setting a checked state also reveals the switch, even when the mode attribute left it
        // gone.
        binding.swStatus.visibility = View.VISIBLE
        isSettingSwitch = true
        binding.swStatus.isChecked = isChecked
        isSettingSwitch = false
    }

    fun getSwitchChecked(): Boolean = binding.swStatus.isChecked

    fun setOnSwitchCheckedChangeListener(listener: (Boolean) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        onSwitchCheckedChange = listener
    }

    /**
     * Also shows the status.
     */
    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setIconDescription(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    fun setTextStatus(status: String?) {
        binding.tvStatus.text = status
        // The status is shown even for null or empty text, unlike setTextDescription, which hides
        // its view in that case.
        setTextStatusVisible(true)
    }

    /**
     * This delegates to setTextStatus, so it writes tvStatus, not tvDescription.
     */
    fun setDes(status: String?) = setTextStatus(status)

    fun setTextStatusVisible(isVisible: Boolean) {
        binding.tvStatus.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setIsVisibleTextStatus(isVisible: Boolean) = setTextStatusVisible(isVisible)

    fun setColorTextStatusInt(@ColorInt color: Int) {
        binding.tvStatus.setTextColor(color)
    }

    /**
     * null or "" hides the description.
     */
    fun setTextDescription(description: String?) {
        binding.tvDescription.text = description
        setDescriptionVisible(!description.isNullOrEmpty())
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        binding.tvDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setTextExtraAction(text: String?) {
        binding.tvExtraAction.text = text
    }

    fun setExtraActionVisible(isVisible: Boolean) {
        binding.tvExtraAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setExtraActionClickListener(listener: OnClickListener) {
        binding.tvExtraAction.setOnClickListener(listener)
    }

    /**
     * The field only records the last value; the tint is applied in the setter, so the 0 default
     * leaves the arrow's tint untouched until it is first assigned.
     */
    @ColorInt
    var colorArrowRight: Int = 0
        set(value) {
            field = value
            ImageViewCompat.setImageTintList(binding.ivArrowRight, ColorStateList.valueOf(value))
        }

    @StyleRes
    var styleTextStatus: Int = 0
        set(value) {
            field = value
            // A text appearance that defines a text color replaces any color set through
            // setColorTextStatusInt, so assign the color after this style.
            TextViewCompat.setTextAppearance(binding.tvStatus, value)
        }

    @StyleRes
    var styleTitleStatus: Int = 0
        set(value) {
            field = value
            // This applies the style to tvTitle.
            TextViewCompat.setTextAppearance(binding.tvTitle, value)
        }

    fun setRedDotVisible(isVisible: Boolean) {
        // ivNotice is the red dot view.
        binding.ivNotice.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
