/*
 * Shows an info row with a title, a value text, a detail button and a right arrow icon, inflated
 * into this ConstraintLayout. The title, the button's enabled state and the arrow's visibility are
 * fixed from XML attributes during construction, while the value text and the button's click
 * listener are set later through the public methods.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomDeviceIrInfoBinding

@SuppressLint("CustomViewStyleable")
class CustomDeviceIrInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val viewBinding = LayoutCustomDeviceIrInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomDeviceIrInfo)

        // A missing title attribute yields null, which leaves the title empty; the detail button
        // stays disabled unless buttonEnable is true.
        setTextTitle(typedArray.getString(R.styleable.CustomDeviceIrInfo_textInfoTitle))
        setEnableBtnDetail(
            typedArray.getBoolean(
                R.styleable.CustomDeviceIrInfo_buttonEnable, false
            )
        )
        // The integer is used directly as a View visibility, so the attribute needs View.VISIBLE,
        // INVISIBLE or GONE values; when it is absent, the arrow stays visible.
        setVisibilityIconArrowRight(
            typedArray.getInt(
                R.styleable.CustomDeviceIrInfo_icArrowRightVisibility, View.VISIBLE
            )
        )

        typedArray.recycle()
    }

    private fun setEnableBtnDetail(isEnable: Boolean) {
        viewBinding.btnInfoDetail.isEnabled = isEnable
    }

    private fun setTextTitle(title: String?) {
        viewBinding.tvInfoTitle.text = title
    }

    private fun setVisibilityIconArrowRight(visibilityValue: Int) {
        viewBinding.ivArrowRight.visibility = visibilityValue
    }

    /**
     * A listener does not override the disabled state from XML, because a disabled button performs
     * no clicks.
     */
    fun setOnClickBtnDetail(onClickListener: OnClickListener) {
        viewBinding.btnInfoDetail.setOnClickListener(onClickListener)
    }

    fun setTextValue(value: String?) {
        viewBinding.tvInfoValue.text = value
    }
}
