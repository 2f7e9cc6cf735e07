/*
 * Builds a labelled text field with an error line under it and an optional tappable end text, all
 * inflated from one layout binding. Construction reads hint, IME action and enabled state from the
 * CustomEditText styleable, then reads android:inputType on its own and adds the password
 * show/hide toggle when that type is a password. The error line's visibility is the single source
 * of truth: the error getter, isValid and reset all read it or clear it. The end text stays hidden
 * until setStateRightActionText shows it, and its one click listener forwards to whatever lambda
 * setOnClickTextRight last stored.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomEdittextBinding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * Labelled text field with an error line under it and an optional action text at the end. Hint,
 * IME action (actionIme 1..7, as in CustomSearchText) and enabled state come from the
 * CustomEditText styleable; android:inputType is passed to the field, and a password field gets a
 * show/hide toggle.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated children become children of this ConstraintLayout and
     * no further addView is needed.
     */
    val binding = LayoutCustomEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: AppCompatEditText = binding.edtInput

    /**
     * The tvRight click listener is installed once in init and only reads this field, so
     * setOnClickTextRight just swaps the lambda; while it is null a tap does nothing.
     */
    private var onClickTextRight: (() -> Unit)? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        editText.hint = attributes.getString(R.styleable.CustomEditText_hintText)
        // Maps the attribute's small integer to an IME constant, e.g. 5 gives IME_ACTION_DONE; 0,
        // an absent attribute or any value outside 1..7 gives IME_ACTION_UNSPECIFIED.
        editText.imeOptions = when (attributes.getInt(R.styleable.CustomEditText_actionIme, 0)) {
            1 -> EditorInfo.IME_ACTION_NONE
            2 -> EditorInfo.IME_ACTION_GO
            3 -> EditorInfo.IME_ACTION_SEARCH
            4 -> EditorInfo.IME_ACTION_SEND
            5 -> EditorInfo.IME_ACTION_DONE
            6 -> EditorInfo.IME_ACTION_NEXT
            7 -> EditorInfo.IME_ACTION_PREVIOUS
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }
        // Without the attribute the field starts enabled.
        editText.isEnabled = attributes.getBoolean(R.styleable.CustomEditText_enable, true)
        // The TypedArray must be recycled before the next obtainStyledAttributes call below.
        attributes.recycle()

        // A one-attribute array, so index 0 is android:inputType; when the attribute is absent the
        // field falls back to TYPE_CLASS_TEXT.
        val inputTypeAttrs = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.inputType))
        val inputType = inputTypeAttrs.getInt(0, InputType.TYPE_CLASS_TEXT)
        inputTypeAttrs.recycle()
        // The input type is applied before the toggle is set up, because the toggle's
        // transformation method must be applied on top of it.
        editText.inputType = inputType
        setUpPasswordToggle(inputType)

        // Starts with the error line gone, so the error property reads null.
        hideError()
        // The end text stays hidden until setStateRightActionText makes it visible.
        binding.tvRight.visibility = View.GONE
        binding.tvRight.setOnSafeClickListener { onClickTextRight?.invoke() }
    }

    private fun setUpPasswordToggle(inputType: Int) {
        // Splits the type into class and variation, e.g. textPassword is TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD, so class is TEXT and variation is PASSWORD and the toggle
        // appears; numberPassword also matches, but visiblePassword and plain text do not.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        val isPassword = (inputClass == InputType.TYPE_CLASS_TEXT &&
                (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) ||
                (inputClass == InputType.TYPE_CLASS_NUMBER &&
                        variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        // The icon is shown only for password types; for every other type it is GONE and no
        // listener is attached.
        binding.iconSecond.visibility = if (isPassword) View.VISIBLE else View.GONE
        if (!isPassword) return
        // Starts masked with the icon unselected; a selected icon means the text is shown.
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.iconSecond.isSelected = false
        binding.iconSecond.setOnClickListener { icon ->
            icon.isSelected = !icon.isSelected
            editText.transformationMethod = if (icon.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            editText.setSelection(editText.length())
        }
    }

    /**
     * An Editable of null reads as an empty string, so callers never see null.
     */
    var text: CharSequence
        get() = editText.text ?: ""
        set(value) = editText.setText(value)

    /**
     * Sets the text directly, so any registered TextWatchers fire.
     */
    fun setText(text: String?) {
        editText.setText(text)
    }

    var hint: CharSequence?
        get() = editText.hint
        set(value) { editText.hint = value }

    /**
     * null or "" hides the error line.
     */
    var error: CharSequence?
        get() = binding.tvError.text.takeIf { binding.tvError.visibility == View.VISIBLE }
        set(value) {
            // The getter returns the text only while the line is VISIBLE, so a hidden error reads
            // as null even if old text remains.
            binding.tvError.text = value
            // Visibility follows the value: null or an empty text hides the line, and anything
            // else shows it.
            binding.tvError.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    fun setError(message: String?) {
        error = message
    }

    fun clearError() {
        error = null
    }

    /**
     * Same as clearError.
     */
    fun hideError() = clearError()

    fun setGravityTextError(gravity: Int) {
        binding.tvError.gravity = gravity
    }

    /**
     * Filled in and without an error.
     */
    fun isValid(): Boolean = text.trim().isNotEmpty() && error == null

    /**
     * Empty field, no error.
     */
    fun reset() {
        // Clearing through setText fires TextWatchers with an empty text.
        editText.setText("")
        clearError()
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun addTextWatcher(textWatcher: TextWatcher) = addTextChangedListener(textWatcher)

    fun setFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        editText.onFocusChangeListener = onFocusChangeListener
    }

    fun setFocusableCustomView(isFocusable: Boolean) {
        editText.isClickable = isFocusable
        editText.isFocusable = isFocusable
        editText.isFocusableInTouchMode = isFocusable
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces the whole filter array with this single length filter, so any filters set
        // earlier are dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The end action ("Save"): shown, and tappable only while [isEnabled].
     */
    fun setStateRightActionText(isEnabled: Boolean) {
        // Calling this is what first makes the end text visible; after that it is only dimmed to
        // 0.5 alpha and disabled, never hidden again here.
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.isEnabled = isEnabled
        binding.tvRight.alpha = if (isEnabled) 1f else 0.5f
    }

    fun setupBtnSave(isEnabled: Boolean) = setStateRightActionText(isEnabled)

    /** The end action's text; an empty text leaves nothing to tap. */
    fun setTextRight(text: String?) {
        // Sets the label only; it does not change visibility.
        binding.tvRight.text = text
    }

    fun setOnClickTextRight(listener: () -> Unit) {
        onClickTextRight = listener
    }

    /**
     * Start state of an add field: empty, no error, the end action off.
     */
    fun initState() {
        // Clears the field first, then shows the end action in its disabled, half-transparent
        // state.
        reset()
        setStateRightActionText(false)
    }
}
