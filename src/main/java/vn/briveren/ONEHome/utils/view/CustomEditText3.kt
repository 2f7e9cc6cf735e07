/*
 * Builds an inline entry row: a field, an action text at its end and an error line, stacked
 * vertically. Only the hint comes from the CustomEditText attributes. Taps on the action go to the
 * listener set through setOnActionClickListener. clearInput and hideKeyboard reset the row once
 * its value has been used.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomEdittext3Binding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * Input with an action text at its end ("Add"), for entering a new name in place; hint from the
 * CustomEditText attributes.
 */
class CustomEditText3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutCustomEdittext3Binding.inflate(LayoutInflater.from(context), this, true)

    val editText: AppCompatEditText = binding.edtInput

    init {
        // Forces a vertical stack whatever the layout XML says.
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        editText.hint = attributes.getString(R.styleable.CustomEditText_hintText)
        attributes.recycle()
        // The error line starts hidden, and this class itself never shows it.
        binding.tvError.visibility = View.GONE
    }

    val text: CharSequence
        get() = editText.text ?: ""

    fun setOnActionClickListener(listener: () -> Unit) {
        // The action text uses the throttled safe-click listener; each call replaces the previous
        // listener.
        binding.tvAction.setOnSafeClickListener(onClick = listener)
    }

    fun clearInput() {
        editText.setText("")
        // Also hides the error line.
        binding.tvError.visibility = View.GONE
    }

    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token, so the keyboard closes only while the field is attached
        // to a window.
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        // Drops focus so the keyboard does not reopen for this field.
        editText.clearFocus()
    }
}
