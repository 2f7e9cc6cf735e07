package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomEdittextBinding

/**
 * Text field of the app's forms: an input, an error line under it that callers show and clear,
 * and an optional action text on the right (e.g. "Save").
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCustomEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: AppCompatEditText
        get() = binding.edtInput

    private var onClickTextRight: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomEditText).apply {
            binding.edtInput.hint = getString(R.styleable.CustomEditText_hintText)
            binding.edtInput.isEnabled = getBoolean(R.styleable.CustomEditText_enable, true)
            if (hasValue(R.styleable.CustomEditText_actionIme)) {
                binding.edtInput.imeOptions = getInt(R.styleable.CustomEditText_actionIme, 0)
            }
            recycle()
        }
        binding.tvError.visibility = View.GONE
        binding.tvRight.visibility = View.GONE
        binding.tvRight.setOnClickListener { onClickTextRight?.invoke() }
    }

    var text: String
        get() = binding.edtInput.text?.toString().orEmpty()
        @JvmName("setTextValue")
        set(value) {
            binding.edtInput.setText(value)
            binding.edtInput.setSelection(value.length)
        }

    fun setText(value: CharSequence?) {
        text = value?.toString().orEmpty()
    }

    /** The error shown under the field; null or empty hides it. */
    var error: String?
        get() = binding.tvError.text?.toString()?.takeIf { binding.tvError.visibility == View.VISIBLE }
        @JvmName("setErrorText")
        set(value) {
            if (value.isNullOrEmpty()) {
                hideError()
            } else {
                binding.tvError.text = value
                binding.tvError.visibility = View.VISIBLE
            }
        }

    fun setError(message: String?) {
        error = message
    }

    fun clearError() = hideError()

    fun hideError() {
        binding.tvError.text = ""
        binding.tvError.visibility = View.GONE
    }

    fun setGravityTextError(gravity: Int) {
        binding.tvError.gravity = gravity
    }

    /** True when the field holds text and shows no error. */
    fun isValid(): Boolean = text.isNotBlank() && error == null

    /** Back to the empty state: no text, no error. */
    fun reset() {
        text = ""
        hideError()
    }

    fun initState() = hideError()

    fun addTextWatcher(watcher: TextWatcher) = binding.edtInput.addTextChangedListener(watcher)

    fun addTextChangedListener(watcher: TextWatcher) = binding.edtInput.addTextChangedListener(watcher)

    fun setMaxLength(maxLength: Int) {
        binding.edtInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    var transformationMethod: TransformationMethod?
        get() = binding.edtInput.transformationMethod
        set(value) {
            binding.edtInput.transformationMethod = value
        }

    fun setFocusChangeListener(listener: (View, Boolean) -> Unit) {
        binding.edtInput.setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) }
    }

    fun setFocusableCustomView(isFocusable: Boolean) {
        binding.edtInput.isFocusable = isFocusable
        binding.edtInput.isFocusableInTouchMode = isFocusable
    }

    /** Shows or hides the action text on the right. */
    fun setupBtnSave(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setStateRightActionText(isEnabled: Boolean) {
        binding.tvRight.isEnabled = isEnabled
        binding.tvRight.alpha = if (isEnabled) 1f else 0.5f
    }

    fun setOnClickTextRight(listener: () -> Unit) {
        onClickTextRight = listener
    }
}
