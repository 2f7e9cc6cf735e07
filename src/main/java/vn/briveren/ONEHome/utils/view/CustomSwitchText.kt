/*
 * Reuses the CustomSwitchResolution layout and styleable to show a two-label switch whose label
 * colours follow its checked state. Touches are reported through onTouchSwitchListener rather than
 * through check-change events. The first touch turns the switch's clickability off, and it stays
 * off until setSwClickable(true) turns it back on.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.CustomSwitchResolutionBinding

@SuppressLint("CustomViewStyleable")
class CustomSwitchText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CustomSwitchResolutionBinding

    /**
     * Optional callback with no arguments, invoked only after it has been assigned.
     */
    lateinit var onTouchSwitchListener: () -> Unit

    init {
        val inflater = LayoutInflater.from(context)
        binding = CustomSwitchResolutionBinding.inflate(inflater, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchResolution)
        val textStartSwitch = attributes.getString(R.styleable.CustomSwitchResolution_textStartSwitch)
        val textEndSwitch = attributes.getString(R.styleable.CustomSwitchResolution_textEndSwitch)

        setSwitchTexts(textStartSwitch, textEndSwitch)

        setupTouchListener()

        attributes.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        // Runs for every touch event of a gesture (down, moves and up), so the callback can fire
        // several times per tap. Returning false leaves the event to the switch's own handling.
        binding.cSwitch.setOnTouchListener { _, _ ->
            binding.cSwitch.isClickable = false
            if (this::onTouchSwitchListener.isInitialized) {
                onTouchSwitchListener.invoke()
            }
            false
        }
    }

    /**
     * The colours are resource ids. When checked, the start label gets colorUnChecked and the end
     * label gets colorChecked; unchecked swaps them, so isChecked=false paints the start
     * colorChecked and the end colorUnChecked.
     */
    fun setSwitchState(
        isChecked: Boolean,
        colorChecked: Int,
        colorUnChecked: Int
    ) {
        setTextColors(
            if (isChecked) colorUnChecked else colorChecked,
            if (!isChecked) colorUnChecked else colorChecked
        )
        binding.cSwitch.isChecked = isChecked
    }

    /**
     * Both arguments are colour resource ids resolved through the view's context, not packed ARGB
     * values.
     */
    fun setTextColors(colorStart: Int, colorEnd: Int) {
        binding.tvSwitchStart.setTextColor(
            ContextCompat.getColor(context, colorStart)
        )
        binding.tvSwitchEnd.setTextColor(
            ContextCompat.getColor(context, colorEnd)
        )
    }

    fun setSwitchTexts(textStartSwitch: String?, textEndSwitch: String?) {
        binding.tvSwitchStart.text = textStartSwitch
        binding.tvSwitchEnd.text = textEndSwitch
    }

    /**
     * Uses a fixed palette: checked paints the start label blue_resolution and the end label
     * white, and unchecked does the reverse. No listener in this class observes the change.
     */
    fun setSwitchCheck(isCheck: Boolean) {
        setTextColors(
            if (isCheck) R.color.blue_resolution else R.color.white,
            if (isCheck) R.color.white else R.color.blue_resolution
        )
        binding.cSwitch.isChecked = isCheck
    }

    fun getSwitchCheck(): Boolean {
        return binding.cSwitch.isChecked
    }

    fun setBackgroundRootView(bgRes: Int) {
        binding.lnContainerResolotionText.setBackgroundResource(bgRes)
    }

    fun setBackgroundThumbSwitch(bgRes: Int) {
        binding.cSwitch.setThumbResource(bgRes)
    }

    fun setBackgroundTrackSwitch(bgRes: Int) {
        binding.cSwitch.setTrackResource(bgRes)
    }

    /**
     * The only shown way to restore clicks after a touch has turned them off.
     */
    fun setSwClickable(boolean: Boolean) {
        binding.cSwitch.isClickable = boolean
    }
}
