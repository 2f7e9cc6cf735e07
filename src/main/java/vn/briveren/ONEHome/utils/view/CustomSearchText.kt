/*
 * Wraps an inflated search layout in a ConstraintLayout. It exposes the input field and a search
 * icon, and offers a debounced stream of the typed text. The constructor reads the hint, IME
 * action and enabled state from the CustomEditText styleable, applies them, then forces plain-text
 * input. Callers get text changes either through their own TextWatchers or through
 * onDebounceTextChanged, which setOnDebounceTextWatcher debounces by debounceTime and collects in
 * a lifecycle scope. debounceJob holds that one collection, so a new call replaces the old one.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomSearchTextBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setClickableAndFocusable

class CustomSearchText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Quiet period in milliseconds: if "a", "ab" and "abc" are typed less than 300 ms apart, only
     * "abc" is delivered, 300 ms after the last keystroke.
     */
    private val debounceTime = 300L
    /**
     * The running debounced collection, cancelled before a new one starts so that at most one
     * collector set up by setOnDebounceTextWatcher is live.
     */
    private var debounceJob: Job? = null

    lateinit var binding: LayoutCustomSearchTextBinding
    val editText: AppCompatEditText

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutCustomSearchTextBinding.inflate(
            inflater,
            this,
            true
        )
        // editText and binding.edtInput are the same view, and the members below use either one.
        editText = binding.edtInput

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)

        val isHintText = attributes.getString(R.styleable.CustomEditText_hintText)
        val imeOption = attributes.getInt(R.styleable.CustomEditText_actionIme, 0)
        val isEnable = attributes.getBoolean(R.styleable.CustomEditText_enable, true)

        setEnable(isEnable)
        setHintText(isHintText)
        setImeOptionEditText(imeOption)
        // Must come after setEnable, which sets the input type to TYPE_NULL; this call switches
        // the field back to text input.
        enableTextInput()

        // Recycled only after every attribute has been read, because the typed array must not be
        // used afterwards.
        attributes.recycle()
    }

    val text: String get() = binding.edtInput.text.toString()

    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    private fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.edtInput.removeTextChangedListener(textWatcher)
    }

    /**
     * Sets the enabled flag, turns clicks off and picks the hint colour: dark_blue when disabled,
     * grey_light_text when enabled. The TYPE_NULL input type set here is overwritten by
     * enableTextInput in init.
     */
    private fun setEnable(isEnable: Boolean) {
        binding.edtInput.isEnabled = isEnable
        binding.edtInput.inputType = InputType.TYPE_NULL
        binding.edtInput.isClickable = false
        binding.edtInput.setHintTextColor(
            context.getColorCompat(
                if (!isEnable) R.color.dark_blue
                else R.color.grey_light_text
            )
        )
    }

    private fun setHintText(isHintText: String?) {
        binding.edtInput.hint = isHintText
    }

    // Emits the input text after every change; the watcher is removed when collection stops.
    @ExperimentalCoroutinesApi
    fun onDebounceTextChanged(): Flow<String> = callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // afterTextChanged also runs for programmatic setText calls, so those values are
            // emitted as well.
            override fun afterTextChanged(s: Editable?) {
                trySend(s.toString())
            }
        }
        addTextWatcher(textWatcher)
        awaitClose {
            removeTextWatcher(textWatcher)
        }
    }

    fun enableTextInput() {
        binding.edtInput.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setImeOptionEditText(imeOption: Int) {
        // Maps the actionIme attribute's integers to EditorInfo actions, so 3 becomes
        // IME_ACTION_SEARCH, while 0 (the default when the attribute is unset) or any value
        // outside 1..7 becomes IME_ACTION_UNSPECIFIED.
        binding.edtInput.imeOptions = when (imeOption) {
            1 -> EditorInfo.IME_ACTION_NONE
            2 -> EditorInfo.IME_ACTION_GO
            3 -> EditorInfo.IME_ACTION_SEARCH
            4 -> EditorInfo.IME_ACTION_SEND
            5 -> EditorInfo.IME_ACTION_DONE
            6 -> EditorInfo.IME_ACTION_NEXT
            7 -> EditorInfo.IME_ACTION_PREVIOUS
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }
    }

    fun setText(inputString: String) {
        binding.edtInput.setText(inputString)
    }

    fun setFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        editText.onFocusChangeListener = onFocusChangeListener
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    fun setOnDebounceTextWatcher(lifecycle: Lifecycle, onDebounceAction: (String) -> Unit) {
        // Cancelling the old job ends its flow collection, which runs awaitClose and removes that
        // flow's watcher.
        debounceJob?.cancel()

        // The job is also cancelled when the lifecycle's coroutine scope ends at destruction, and
        // the action runs on that scope's main-thread dispatcher.
        debounceJob = onDebounceTextChanged()
            .debounce(debounceTime)
            .onEach { onDebounceText ->
                onDebounceAction.invoke(onDebounceText)
            }.launchIn(lifecycle.coroutineScope)
    }

    fun setFocusableCustomView(isFocusable: Boolean) {
        binding.edtInput.setClickableAndFocusable(isFocusable)
    }

    fun setHint(hintString: String) {
        binding.edtInput.hint = hintString
    }

    fun setGravityTextError(gravity: Int) {
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length limit.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setOnClickButtonEnd(listener: OnClickListener) {
        // The click goes to the search icon, not to the input field.
        binding.iconSearch.setOnClickListener(listener)
    }

    fun setOnClickListenerEdt(listener: OnClickListener) {
        binding.edtInput.setOnClickListener(listener)
    }
}
