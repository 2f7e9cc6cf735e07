/*
 * A ConstraintLayout row that inflates its own binding and sets itself up once, in init, from XML
 * attributes: title, description, arrow and icon visibility, and an integer mode. The mode decides
 * which of the two switches, the arrow and the description are visible, and which switch events
 * reach the caller. Modes 1 and 2 debounce switch events by 300 ms and deliver them on the main
 * thread. Mode 3 forwards raw touches instead. The public setters change switch states, the icon
 * and the description colour after construction.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ItemCameraSettingBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class ItemCameraSettings @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * Called only in mode 1 with the debounced checked state of swCamStatus; until it is assigned,
     * events are dropped by the isInitialized check.
     */
    lateinit var onChangeStateSwitch: ((Boolean) -> Unit)
    lateinit var onChangeStateVNPTSwitch: ((Boolean) -> Unit)
    lateinit var onTouchSwitch: (() -> Unit)
    /**
     * Stays 0 when the attribute is absent, which selects the description-and-arrow layout.
     */
    private var mode = 0
    private var title: String = ""
    private var description: String = ""

    val binding = ItemCameraSettingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // For a view built in code, attrs is null and every read falls back to its default: mode
        // 0, no title or description, arrow shown, icon hidden.
        context.obtainStyledAttributes(attrs, R.styleable.ItemCameraSettings).let { typedArray ->
            mode = typedArray.getInt(R.styleable.ItemCameraSettings_mode, 0)
            // Despite its name, this holds the item_title text.
            val arrowSrc = typedArray.getString(R.styleable.ItemCameraSettings_item_title)
            arrowSrc?.let {
                title = it
                setUpTitle(title)
            }
            val descriptionItem =
                typedArray.getString(R.styleable.ItemCameraSettings_item_description)
            descriptionItem?.let {
                description = it
                setDescription(description)
            }
            // The arrow default is true and the icon default is false, so only one of the two
            // attributes has to be set to change the default look.
            val isEnableArrow = typedArray.getBoolean(R.styleable.ItemCameraSettings_enable_arrow, true)
            val isEnableBackgroundIcon = typedArray.getBoolean(R.styleable.ItemCameraSettings_enable_icon_description, false)

            setUpViewWithMode(mode)
            // This runs after setUpViewWithMode, so enable_arrow overrides whatever arrow
            // visibility the mode chose.
            if (isEnableArrow){
                binding.ivNext.show()
            }else
                binding.ivNext.hide()

            setIconVisibility(isEnableBackgroundIcon)
            // Recycled only after the last attribute read; the TypedArray must not be used after
            // this.
            typedArray.recycle()
        }
    }

    private fun setUpTitle(titleItem: String) {
        binding.tvTitle.text = titleItem
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViewWithMode(modeItem: Int) {
        // A value with no branch, for example 4, keeps the layout's default visibilities and
        // attaches no listener.
        when (modeItem) {
            1 -> {
                binding.swCamStatus.show()
                binding.swVnptSettingCamStatus.hide()
                binding.ivNext.hide()
                binding.tvDescription.hide()

                // checkedChanges emits the current state on subscribe and then every change,
                // including changes made by setCheckChangeSwitch. The debounce keeps only the last
                // value: on, off, on within 300 ms delivers a single true. debounce emits off the
                // main thread, so observeOn is needed before touching callbacks or views.
                binding.swCamStatus.checkedChanges()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Timber.e("binding.swCamStatus.isChecked: ${it}")
                        if (::onChangeStateSwitch.isInitialized) {
                            onChangeStateSwitch(it)
                        }
                    }
            }
            2 -> {
                binding.swCamStatus.hide()
                binding.swVnptSettingCamStatus.show()
                binding.ivNext.hide()
                binding.tvDescription.hide()

                binding.swVnptSettingCamStatus.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Timber.d("switchView.pressed")
                        // Read when the debounced click fires, about 300 ms after the tap. It
                        // reflects the switch state at that moment, after the click has already
                        // toggled it.
                        val isCheckedRegisterDeviceAuto = binding.swVnptSettingCamStatus.isChecked
                        Timber.e("binding.swCamStatus.isChecked: ${isCheckedRegisterDeviceAuto}")
                        if (::onChangeStateVNPTSwitch.isInitialized) {
                            onChangeStateVNPTSwitch(isCheckedRegisterDeviceAuto)
                        }
                    }
            }

            3 -> {
                binding.swCamStatus.hide()
                binding.swVnptSettingCamStatus.show()
                binding.ivNext.hide()
                binding.tvDescription.hide()
                // The listener runs before the switch's own touch handling and fires for every
                // touch event (down, move, up), not once per tap. It clears clickability on each
                // event and nothing here restores it. Returning false lets the default handling
                // continue.
                binding.swVnptSettingCamStatus.setOnTouchListener { _, _ ->
                    this@ItemCameraSettings.binding.swVnptSettingCamStatus.isClickable = false
                    if(::onTouchSwitch.isInitialized)onTouchSwitch()
                    return@setOnTouchListener false
                }

            }

            0 -> {
                binding.swCamStatus.hide()
                binding.swVnptSettingCamStatus.hide()
                binding.tvDescription.show()
                binding.ivNext.show()
            }
        }
    }

    fun setIconVisibility(isChecked: Boolean){
        if(isChecked)binding.ivIcon.show()
        else binding.ivIcon.hide()
    }

    fun isVnptSwitchChecked(): Boolean {
        return binding.swVnptSettingCamStatus.isChecked
    }
    fun getCheckVnptSwitch(): Boolean{
        return binding.swVnptSettingCamStatus.isChecked
    }

    fun setBackgroundIcon(drawable: Int) {
        binding.ivIcon.setImageResource(drawable)
    }

    fun setCheckChangeSwitch(isChecked: Boolean) {
        // In mode 1 this also reaches onChangeStateSwitch through checkedChanges after the
        // debounce.
        binding.swCamStatus.isChecked = isChecked
    }
    fun setCheckVnptChangeSwitch(isChecked: Boolean){
        // Produces no clicks() event, so onChangeStateVNPTSwitch is not called for this change.
        binding.swVnptSettingCamStatus.isChecked = isChecked
    }

    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    fun setImageState(states: IntArray) {
        // Passing true merges these states with the drawable's base state rather than replacing
        // it.
        binding.ivIcon.setImageState(states, true)
    }

    fun setTextColorCloud(active: Int) {
        // 1 gives green_light, 6 greyLight, 0 light_red, and any other value dark_blue.
        when (active) {
            1 -> binding.tvDescription.setTextColor(
                getColorCompat(context, R.color.green_light)
            )
            6 -> binding.tvDescription.setTextColor(
                getColorCompat(context, R.color.greyLight)
            )
            0 -> binding.tvDescription.setTextColor(
                getColorCompat(context, R.color.light_red)
            )
            else -> binding.tvDescription.setTextColor(
                getColorCompat(context, R.color.dark_blue)
            )
        }
    }

}
