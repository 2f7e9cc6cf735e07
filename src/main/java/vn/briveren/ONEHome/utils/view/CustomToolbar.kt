package vn.briveren.ONEHome.utils.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomToolbarBinding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * Screen header: a back icon (or a left text) at the start, a title, and at the end two action
 * icons, a right text and the Tuya pair-mode switch. Attributes (CustomToolbar styleable):
 * titleToolbar, textRight, iconLeft, iconFirstRight, iconSecondRight and colorIcon (a colour
 * resource tinting the icons and title). Without a back listener, back goes to the hosting
 * activity's back handling.
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickBackPress: (() -> Unit)? = null
    private var onClickTextLeft: (() -> Unit)? = null
    private var onClickTextRight: (() -> Unit)? = null
    private var onClickFirstPress: (() -> Unit)? = null
    private var onClickSecondPress: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        setUpTitle(typedArray.getString(R.styleable.CustomToolbar_titleToolbar))
        setTextRight(typedArray.getString(R.styleable.CustomToolbar_textRight))
        typedArray.getResourceId(R.styleable.CustomToolbar_iconLeft, 0).takeIf { it != 0 }?.let(::setBackButtonImage)
        setActionIcons(
            typedArray.getResourceId(R.styleable.CustomToolbar_iconFirstRight, 0),
            typedArray.getResourceId(R.styleable.CustomToolbar_iconSecondRight, 0)
        )
        typedArray.getResourceId(R.styleable.CustomToolbar_colorIcon, 0).takeIf { it != 0 }?.let(::setColorTintToolbar)
        typedArray.recycle()
        setTextTuyaPairMode(null)

        binding.icBack.setOnSafeClickListener {
            onClickBackPress?.invoke() ?: hostActivity()?.let { activity ->
                if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed()
                else activity.finish()
            }
        }
        binding.tvLeft.setOnSafeClickListener { onClickTextLeft?.invoke() }
        binding.tvRight.setOnSafeClickListener { onClickTextRight?.invoke() }
        binding.icRightFirst.setOnSafeClickListener { onClickFirstPress?.invoke() }
        binding.icRightSecond.setOnSafeClickListener { onClickSecondPress?.invoke() }
    }

    private fun hostActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun setUpTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setTitle(title: String?) = setUpTitle(title)

    /**
     * Gravity.START puts the title after the back icon; any other value centres it.
     */
    fun setUpTitleGravity(gravity: Int) {
        binding.tvTitle.gravity = (if (gravity == Gravity.START) Gravity.START else Gravity.CENTER_HORIZONTAL) or
                Gravity.CENTER_VERTICAL
    }

    /**
     * Padding in dp.
     */
    fun setTitlePadding(start: Float, top: Float, end: Float, bottom: Float) {
        val density = resources.displayMetrics.density
        binding.tvTitle.setPaddingRelative(
            (start * density).toInt(), (top * density).toInt(), (end * density).toInt(), (bottom * density).toInt()
        )
    }

    fun setUpBackButton(isShow: Boolean) {
        binding.icBack.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setEnableIconLeft(isShow: Boolean) = setUpBackButton(isShow)

    fun setBackButtonImage(@DrawableRes drawableRes: Int) {
        binding.icBack.setImageResource(drawableRes)
        setUpBackButton(true)
    }

    fun setupLeftIcon(@DrawableRes drawableRes: Int) = setBackButtonImage(drawableRes)

    /**
     * A text replaces the back icon at the start; null or "" brings the icon back.
     */
    fun setTextLeft(text: String?) {
        val hasText = !text.isNullOrEmpty()
        binding.tvLeft.text = text
        binding.tvLeft.visibility = if (hasText) View.VISIBLE else View.GONE
        setUpBackButton(!hasText)
    }

    /**
     * null or "" hides the right text.
     */
    fun setTextRight(text: String?) {
        binding.tvRight.text = text
        binding.tvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTextRightColor(@ColorRes colorRes: Int) {
        binding.tvRight.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * A disabled right text ignores taps and is drawn at [disabledAlpha].
     */
    fun setTextRightEnabled(isEnabled: Boolean, disabledAlpha: Float = 0.5f) {
        binding.tvRight.isEnabled = isEnabled
        binding.tvRight.alpha = if (isEnabled) 1f else disabledAlpha
    }

    fun setStateRightActionText(isEnabled: Boolean) = setTextRightEnabled(isEnabled)

    fun updateRightActionState(isEnabled: Boolean) = setTextRightEnabled(isEnabled)

    /**
     * 0 hides an icon.
     */
    fun setActionIcons(@DrawableRes iconRight1: Int, @DrawableRes iconRight2: Int) {
        showIcon(binding.icRightFirst, iconRight1)
        showIcon(binding.icRightSecond, iconRight2)
    }

    fun setPressIcons(@DrawableRes iconRight1: Int, @DrawableRes iconRight2: Int) =
        setActionIcons(iconRight1, iconRight2)

    fun setRightIcons(@DrawableRes iconRight1: Int, @DrawableRes iconRight2: Int) =
        setActionIcons(iconRight1, iconRight2)

    fun updateState(@DrawableRes iconRight1: Int, @DrawableRes iconRight2: Int) =
        setActionIcons(iconRight1, iconRight2)

    /**
     * Dims (alpha) and enables or disables the first right icon.
     */
    fun setFirstIconState(alpha: Float, isEnabled: Boolean) {
        binding.icRightFirst.alpha = alpha
        binding.icRightFirst.isEnabled = isEnabled
    }

    private fun showIcon(icon: AppCompatImageView, @DrawableRes drawableRes: Int) {
        if (drawableRes == 0) {
            icon.visibility = View.GONE
        } else {
            icon.setImageResource(drawableRes)
            icon.visibility = View.VISIBLE
        }
    }

    /**
     * Tints the back and action icons and colours the title.
     */
    fun setColorTintToolbar(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val tint = ColorStateList.valueOf(color)
        ImageViewCompat.setImageTintList(binding.icBack, tint)
        ImageViewCompat.setImageTintList(binding.icRightFirst, tint)
        ImageViewCompat.setImageTintList(binding.icRightSecond, tint)
        binding.tvTitle.setTextColor(color)
    }

    /**
     * Shows the current Tuya pair mode with its switch icon; null hides both.
     */
    fun setTextTuyaPairMode(modeName: String?) {
        binding.tvRightSecond.text = modeName
        binding.tuyaPairModeLayout.visibility = if (modeName == null) View.GONE else View.VISIBLE
    }

    /**
     * Back to the plain header: back icon, no left or right text, no action icons.
     */
    fun setUpView() {
        setTextLeft(null)
        setTextRight(null)
        setActionIcons(0, 0)
        setTextTuyaPairMode(null)
    }

    /**
     * Lays the header out and draws it again after its title or visibility changed.
     */
    fun refresh() {
        requestLayout()
        invalidate()
    }

    fun setOnClickBackPress(listener: () -> Unit) {
        onClickBackPress = listener
    }

    fun setOnBackClickListener(listener: () -> Unit) = setOnClickBackPress(listener)

    fun setOnBackPress(listener: () -> Unit) = setOnClickBackPress(listener)

    fun setOnClickTextLeft(listener: () -> Unit) {
        onClickTextLeft = listener
    }

    fun setOnClickTextRight(listener: () -> Unit) {
        onClickTextRight = listener
    }

    fun setOnClickFirstPress(listener: () -> Unit) {
        onClickFirstPress = listener
    }

    fun setOnClickSecondPress(listener: () -> Unit) {
        onClickSecondPress = listener
    }

    /**
     * Taps on the pair-mode switch.
     */
    fun setOnChangeTuyaPairMode(listener: () -> Unit) {
        binding.tuyaPairModeLayout.setOnSafeClickListener(onClick = listener)
    }
}
