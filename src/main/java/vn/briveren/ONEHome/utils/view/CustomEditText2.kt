/*
 * Builds a single-line name field with an error line, inflated from its own layout binding, and
 * reads only hint and enabled state from the CustomEditText styleable. The input type is forced to
 * plain text and the error starts cleared. As in CustomEditText, the error line's visibility
 * decides what the error property returns. Focus styling is not automatic: a caller receives focus
 * events through onFocusChange and passes them to updateFocusState to swap the frame.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomEdittext2Binding

/**
 * Name field with an error line under it; hint and enabled state come from the CustomEditText
 * attributes.
 */
class CustomEditText2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views live inside this ConstraintLayout.
     */
    private val binding = LayoutCustomEdittext2Binding.inflate(LayoutInflater.from(context), this, true)

    val editText: AppCompatEditText = binding.edtInput

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        editText.hint = attributes.getString(R.styleable.CustomEditText_hintText)
        editText.isEnabled = attributes.getBoolean(R.styleable.CustomEditText_enable, true)
        attributes.recycle()
        // Always plain text; android:inputType in the layout XML is not read here.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // Starts with the error line gone.
        clearError()
    }

    var text: CharSequence
        get() = editText.text ?: ""
        set(value) = editText.setText(value)

    fun setText(text: String?) {
        editText.setText(text)
    }

    /**
     * null or "" hides the error line.
     */
    var error: CharSequence?
        get() = binding.tvError.text.takeIf { binding.tvError.visibility == View.VISIBLE }
        set(value) {
            // The getter returns this text only while the line is VISIBLE.
            binding.tvError.text = value
            // null or an empty text hides the line, and anything else shows it.
            binding.tvError.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    fun setError(message: String?) {
        error = message
    }

    fun clearError() {
        error = null
    }

    fun hideMessage() = clearError()

    fun setGravityTextError(gravity: Int) {
        binding.tvError.gravity = gravity
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    var editTextColor: Int
        get() = editText.currentTextColor
        set(value) = editText.setTextColor(value)

    fun onFocusChange(listener: (View, Boolean) -> Unit) {
        // Wraps the two-argument lambda as the field's single focus listener, replacing any
        // earlier one.
        editText.setOnFocusChangeListener { view, hasFocus -> listener(view, hasFocus) }
    }

    /**
     * A darker frame marks the focused field.
     */
    fun updateFocusState(hasFocus: Boolean) {
        // Not called from the focus listener itself, so the caller must forward hasFocus here to
        // change the frame.
        binding.ctlEdt.setBackgroundResource(
            if (hasFocus) R.drawable.bg_edt_corner_neutral_70 else R.drawable.bg_edt_corner_neutral_50
        )
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun addTextWatcher(textWatcher: TextWatcher) = addTextChangedListener(textWatcher)
}
