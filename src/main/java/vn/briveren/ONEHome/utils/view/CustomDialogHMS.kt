package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Hour and minute wheels of the countdown screen. The listener given to setHideToolBar runs each
 * time the user turns a wheel; values set from code do not call it.
 */
class CustomDialogHMS @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val hourPicker = NumberPicker(context).apply { minValue = 0; maxValue = 23 }
    private val minutePicker = NumberPicker(context).apply { minValue = 0; maxValue = 59 }
    private var onChanged: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(hourPicker)
        addView(minutePicker)
        val listener = NumberPicker.OnValueChangeListener { _, _, _ -> onChanged?.invoke() }
        hourPicker.setOnValueChangedListener(listener)
        minutePicker.setOnValueChangedListener(listener)
    }

    fun setHours(hours: Int) {
        hourPicker.value = hours.coerceIn(0, 23)
    }

    fun setMinutes(minutes: Int) {
        minutePicker.value = minutes.coerceIn(0, 59)
    }

    fun getHours(): Int = hourPicker.value

    fun getMinutes(): Int = minutePicker.value

    fun setHideToolBar(listener: () -> Unit) {
        onChanged = listener
    }
}
