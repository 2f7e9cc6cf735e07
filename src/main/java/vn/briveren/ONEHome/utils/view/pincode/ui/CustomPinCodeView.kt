/*
 * Runs a six-dot PIN entry: a hidden edit text takes the digits, and a text watcher mirrors them
 * into PinCodeAdapter. At six characters the watcher passes the PIN to onPinEntered. onPinEntered
 * and updateStepUi together run a step machine for each TypePINCode mode. Entries are joined into
 * enteredPins, the step is advanced, and pairs of entries are compared before pinCodeEntered is
 * called. updateStepUi sets the title, error and forgot-PIN link for the current mode and step,
 * clears the input and rolls the step back after a mismatch. The mode stays CREATE_PIN_CODE until
 * setModePINCodeView changes it.
 */
package vn.briveren.ONEHome.utils.view.pincode.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomPinCodeViewBinding
import vn.briveren.ONEHome.utils.Constant.PINCode.StepEnterPINCode
import vn.briveren.ONEHome.utils.Constant.PINCode.TypePINCode
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.shake
import vn.briveren.ONEHome.utils.view.pincode.adapter.PinCodeAdapter

@SuppressLint("ClickableViewAccessibility")
class CustomPinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Dot count shared by the adapter and by the text watcher that decides when a PIN is complete.
     */
    private val pinLength = 6
    private val binding =
        LayoutCustomPinCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val pinAdapter = PinCodeAdapter(pinLength)
    var stepEnterPINCode = StepEnterPINCode.STEP_ONE
        private set
    private var modeTypePINCode = TypePINCode.CREATE_PIN_CODE

    // PINs entered so far in the current flow, joined with "_"
    private var enteredPins: String = ""

    // Current PIN kept while a new one is being entered (change PIN flow)
    private var savedPin: String = ""
    /**
     * Both callbacks are optional. Every call site checks isInitialized first, so an unassigned
     * callback is skipped.
     */
    lateinit var onForgotPassClick: () -> Unit
    /**
     * The second argument is savedPin only when a change-PIN flow finishes, and null otherwise.
     */
    lateinit var pinCodeEntered: (String, String?) -> Unit

    /**
     * The adapter is attached before setPinCode("") draws the empty dots. Tapping any dot then
     * opens the keyboard.
     */
    init {
        setupRecyclerView()
        pinAdapter.setPinCode("")
        addPinTextWatcher()
        setupTouchListener()
        setupFocusListener()
        pinAdapter.onItemClicked = {
            showKeyboard()
        }

        setupForgotClick()
    }

    private fun setupRecyclerView() {
        binding.rvPinCode.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPinCode.adapter = pinAdapter
    }

    private fun addPinTextWatcher() {
        binding.hiddenEditText.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every length change redraws the dots. At exactly pinLength the dots are updated
                // before the PIN is processed, and longer text goes to onPinOverflow without
                // touching the dots.
                when {
                    s != null && s.length < pinLength -> {
                        pinAdapter.setPinCode(s.toString())
                    }

                    s != null && s.length == pinLength -> {
                        pinAdapter.setPinCode(s.toString())
                        onPinEntered(s.toString())
                    }

                    s != null -> {
                        onPinOverflow()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupFocusListener() {
        binding.hiddenEditText.reset()
        binding.hiddenEditText.setFocusChangeListener { v, hasFocus ->
            if (v is AppCompatEditText) {
                // With focus, a key listener without auto-text makes the field typeable and the
                // cursor moves to the end. Without focus, the key listener is removed, so key
                // input is ignored.
                if (hasFocus) {
                    v.ellipsize = null
                    v.keyListener = TextKeyListener(TextKeyListener.Capitalize.NONE, false)
                    v.text?.let { v.setSelection(it.length) }
                } else {
                    v.ellipsize = TextUtils.TruncateAt.END
                    v.keyListener = null
                }
            }
        }
    }

    private fun setupTouchListener() {
        // Returns true, so this layout consumes every touch event it receives. Only an ACTION_DOWN
        // whose local coordinates fall outside its bounds hides the keyboard.
        this.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_DOWN && !isInsideView(
                    this,
                    e.x.toInt(),
                    e.y.toInt()
                )
            ) {
                hideKeyboard()
            }
            true
        }
    }

    private fun isInsideView(v: View, x: Int, y: Int): Boolean {
        // Coordinates are local to v and both ends are inclusive, so a point exactly on the right
        // or bottom edge counts as inside.
        return x in 0..v.width && y in 0..v.height
    }

    /**
     * Appends pin to enteredPins with "_" between entries and advances the step before branching
     * on the mode. In the create flow, 111111 then 222222 gives "111111_222222" at STEP_THREE. The
     * two PINs differ, so enteredPins drops back to "111111" and updateStepUi steps back to
     * STEP_TWO. The next entry is therefore compared with 111111 again.
     */
    fun onPinEntered(pin: String) {
        enteredPins = if (enteredPins.isEmpty()) pin else "$enteredPins" + "_$pin"
        stepEnterPINCode = StepEnterPINCode.fromStep(stepEnterPINCode.value + 1)
        when (modeTypePINCode) {
            TypePINCode.CREATE_PIN_CODE,
            TypePINCode.FORGOT_PIN_CODE -> {
                if (stepEnterPINCode == StepEnterPINCode.STEP_THREE) {
                    val parts = enteredPins.split("_")
                    val firstPin = parts[0]
                    val secondPin = parts.lastOrNull()

                    // A match returns before updateStepUi, so the digits and title stay as they
                    // are.
                    if (firstPin == secondPin) {
                        if (::pinCodeEntered.isInitialized) {
                            pinCodeEntered(secondPin, null)
                        }
                        return
                    } else {
                        enteredPins = firstPin
                    }
                }
                updateStepUi()
            }

            TypePINCode.VERIFY_PIN_CODE -> {
                // The first entry already moves past STEP_ONE, so each entry is reported without
                // refreshing the UI. A later updateStepUi call in this mode shows the wrong-PIN
                // error.
                if (stepEnterPINCode > StepEnterPINCode.STEP_ONE) {
                    enteredPins = pin
                    if (::pinCodeEntered.isInitialized) {
                        pinCodeEntered(pin, null)
                    }
                } else {
                    updateStepUi()
                }
            }

            TypePINCode.CHANGE_PIN_CODE -> {
                when (stepEnterPINCode) {

                    // Reports the current PIN for checking and resets the step to STEP_ONE, so a
                    // retry lands here again. keepFirstPin continues the flow from STEP_THREE.
                    StepEnterPINCode.STEP_TWO -> {
                        stepEnterPINCode = StepEnterPINCode.STEP_ONE
                        enteredPins = pin
                        if (::pinCodeEntered.isInitialized) {
                            pinCodeEntered(pin, null)
                        }
                        return
                    }

                    // Reached after keepFirstPin and two new entries, for example "333333_333333".
                    // On a mismatch, enteredPins keeps only the first new PIN and updateStepUi
                    // steps back to STEP_FOUR. The next entry then becomes parts[1].
                    StepEnterPINCode.STEP_FIVE -> {
                        val parts = enteredPins.split("_")
                        val firstPin = parts[0]
                        val secondPin = parts[1]

                        val isPinsMatch = firstPin == secondPin
                        if (isPinsMatch) {
                            if (::pinCodeEntered.isInitialized) {
                                pinCodeEntered(secondPin, savedPin)
                            }
                        } else {
                            enteredPins = firstPin
                            updateStepUi()
                        }
                        return
                    }

                    else -> {
                        updateStepUi()
                    }
                }
            }

            else -> updateStepUi()
        }
    }

    private fun onPinOverflow() {}


    /**
     * A null mode keeps the current one. Neither the step nor the UI is refreshed here.
     */
    fun setModePINCodeView(modeTypePINCode: TypePINCode?) {
        modeTypePINCode?.let {
            this.modeTypePINCode = it
        }
    }

    /**
     * Clearing the input re-enters the text watcher with empty text, which empties every dot.
     */
    fun updateStepUi() {
        showError(false)
        setForgotPinVisible(false)
        clearInput()

        val title = binding.tvEnterPinCode

        val message = when (modeTypePINCode) {
            TypePINCode.CREATE_PIN_CODE -> {
                when (stepEnterPINCode) {
                    StepEnterPINCode.STEP_ONE -> {
                        resources.getString(R.string.enter_pin)
                    }

                    StepEnterPINCode.STEP_TWO -> {
                        resources.getString(R.string.confirm_pin_code)
                    }

                    // The step goes back to STEP_TWO, so the next entry reaches STEP_THREE again
                    // for comparison. The change flow does the same with STEP_FOUR and STEP_FIVE.
                    StepEnterPINCode.STEP_THREE -> {
                        stepEnterPINCode = StepEnterPINCode.STEP_TWO
                        showError(true, resources.getString(R.string.error_incorrect_pin_code))
                        resetPinInput()
                        resources.getString(R.string.confirm_pin_code)
                    }

                    else -> ""
                }
            }

            TypePINCode.VERIFY_PIN_CODE -> {
                // The forgot-PIN link shows only in this mode, because the call above hides it for
                // all others.
                setForgotPinVisible(true)
                when (stepEnterPINCode) {
                    StepEnterPINCode.STEP_ONE -> {
                        resources.getString(R.string.enter_verify_pin_code)
                    }

                    else -> {
                        showError(true, resources.getString(R.string.error_wrong_pin_code))
                        resources.getString(R.string.enter_verify_pin_code)
                    }
                }
            }

            TypePINCode.CHANGE_PIN_CODE -> {
                when (stepEnterPINCode) {

                    StepEnterPINCode.STEP_ONE,
                    StepEnterPINCode.STEP_TWO -> {
                        resources.getString(R.string.enter_current_pin_code)
                    }

                    StepEnterPINCode.STEP_THREE -> {
                        resources.getString(R.string.enter_new_pin_code)
                    }

                    StepEnterPINCode.STEP_FOUR -> {
                        resources.getString(R.string.re_enter_new_pin_code)
                    }

                    StepEnterPINCode.STEP_FIVE -> {
                        stepEnterPINCode = StepEnterPINCode.STEP_FOUR
                        showError(true, resources.getString(R.string.error_incorrect_pin_code))
                        resetPinInput()
                        resources.getString(R.string.re_enter_new_pin_code)
                    }
                }
            }

            TypePINCode.FORGOT_PIN_CODE -> {
                when (stepEnterPINCode) {
                    StepEnterPINCode.STEP_ONE -> {
                        resources.getString(R.string.enter_new_pin_code)
                    }

                    StepEnterPINCode.STEP_TWO -> {
                        resources.getString(R.string.re_enter_new_pin_code)
                    }

                    StepEnterPINCode.STEP_THREE -> {
                        stepEnterPINCode = StepEnterPINCode.STEP_TWO
                        showError(true, resources.getString(R.string.error_incorrect_pin_code))
                        resetPinInput()
                        resources.getString(R.string.re_enter_new_pin_code)
                    }

                    else -> ""
                }
            }

            else -> ""
        }

        title.text = message
    }

    /**
     * Hiding keeps the old text. The text is replaced only when errorText is given.
     */
    fun showError(show: Boolean, errorText: String? = null) {
        binding.tvEnterPinError.visibility = if (show) VISIBLE else GONE
        if (errorText != null) {
            binding.tvEnterPinError.text = errorText
        }
    }

    private fun setForgotPinVisible(isShow: Boolean) {
        binding.tvForgotPinCode.visibility = if (isShow) VISIBLE else GONE
    }

    fun showKeyboard() {
        with(binding) {
            val imm = hiddenEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Resets the field and forces numeric input before requesting the soft keyboard for
            // the inner edit text.
            hiddenEditText.reset()
            hiddenEditText.editText.inputType = InputType.TYPE_CLASS_NUMBER
            imm.showSoftInput(hiddenEditText.editText, InputMethodManager.SHOW_FORCED)
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // API 30 and later hide through the window insets controller. Older versions hide by this
        // view's window token.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController?.hide(WindowInsets.Type.ime())
        } else {
            imm.hideSoftInputFromWindow(
                windowToken,
                0
            )
        }
    }

    private fun setupForgotClick() {
        binding.tvForgotPinCode.setOnClickListener {
            if (::onForgotPassClick.isInitialized) {
                onForgotPassClick()
            }
        }
    }

    /**
     * Shakes the dots, resets the field, and reopens the keyboard after a runAfterDelay wait of
     * 200.
     */
    private fun resetPinInput() {
        binding.rvPinCode.shake(context)
        binding.hiddenEditText.reset()
        runAfterDelay(200) {
            showKeyboard()
        }
    }

    /**
     * Moves the change flow on to the new PIN. The checked PIN becomes savedPin, entries are
     * cleared, and the title shows the new-PIN prompt.
     */
    fun keepFirstPin() {
        savedPin = enteredPins
        stepEnterPINCode = StepEnterPINCode.STEP_THREE
        enteredPins = ""
        clearInput()
        updateStepUi()
    }

    /**
     * updateStepUi already clears the input. The step changes only in its mismatch cases.
     */
    fun resetPinView() {
        updateStepUi()
        clearInput()
        resetPinInput()
        binding.hiddenEditText.reset()
    }

    /**
     * Only moves the step back by one value. The title stays until updateStepUi runs.
     */
    fun goToPreviousStep(){
        stepEnterPINCode = StepEnterPINCode.fromStep((stepEnterPINCode.value - 1))
    }

    /**
     * The text watcher runs, so the dots empty too. enteredPins and the step are unchanged.
     */
    fun clearInput() {
        binding.hiddenEditText.editText.setText("")
    }

}
