/*
 * Inflates a switch with a label on each side, both taken from the CustomSwitchResolution
 * styleable. Check changes are forwarded to an optional callback that also reports whether the
 * switch was pressed when it changed.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.CustomSwitchResolutionBinding

@SuppressLint("CustomViewStyleable")
class CustomSwitchResolution @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CustomSwitchResolutionBinding

    /**
     * Receives the switch's isPressed as isByUser, so a change made through setSwitchCheck reports
     * false while a tap reports true.
     */
    lateinit var onSwitchListener: (isByUser: Boolean, isCheck: Boolean) -> Unit
    lateinit var onSwitchCheck: (isCheck: Boolean) -> Unit

    init {
        val inflater = LayoutInflater.from(context)
        binding = CustomSwitchResolutionBinding.inflate(inflater, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchResolution)
        val textStartSwitch = attributes.getString(R.styleable.CustomSwitchResolution_textStartSwitch)
        val textEndSwitch = attributes.getString(R.styleable.CustomSwitchResolution_textEndSwitch)
        setSwitchTexts(textStartSwitch, textEndSwitch)
        setupSwitchListener()

        attributes.recycle()
    }

    fun setupSwitchListener() {
        binding.cSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (this::onSwitchListener.isInitialized) {
                onSwitchListener.invoke(buttonView.isPressed, isChecked)
            }
        }
    }

    fun setSwitchCheck(isCheck: Boolean) {
        // The change listener fires only if the value actually differs, and then with isByUser
        // false.
        binding.cSwitch.isChecked = isCheck
    }

    fun getSwitchCheck(): Boolean {
        return binding.cSwitch.isChecked
    }

    fun setSwitchTexts(textStartSwitch: String?, textEndSwitch: String?) {
        binding.tvSwitchStart.text = textStartSwitch
        binding.tvSwitchEnd.text = textEndSwitch
    }
}
