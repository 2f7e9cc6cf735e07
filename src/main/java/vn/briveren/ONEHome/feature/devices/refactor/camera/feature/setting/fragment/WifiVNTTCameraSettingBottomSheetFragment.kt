/*
 * Collects a Wi-Fi name and password for a camera in a bottom sheet and hands them back through
 * the onClickConnect callback. newInstance puts a mode number and the current SSID into the
 * arguments and sets the data manager directly on the instance. onViewCreated reads those values
 * back, and bindWifiState fills and locks the fields for that mode; click streams and a keyboard
 * layout listener are then attached. Two text watchers and updateConnectButton re-check the fields
 * on every edit, and Connect is enabled only when the name is normal and the trimmed password has
 * at least 8 characters. onDestroyView releases the subscriptions and the layout listener.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetWifiPasswordCameraSettingBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.hasAllowedChars
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.view.CustomEditText

class WifiVNTTCameraSettingBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var dataManager: DataManager

    private lateinit var binding: BottomSheetWifiPasswordCameraSettingBinding
    /**
     * The caller must assign this after newInstance. If it is unset, connect clicks skip the
     * callback. The Triple carries the name, the password and the keep-connection flag.
     */
    lateinit var onClickConnect: (Triple<String, String, Int>) -> Unit
    private var bundleWifiSSID: String? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val disposables = CompositeDisposable()

    /**
     * These mode numbers are matched against the int given to newInstance. Any other value,
     * including 0 from a missing argument, falls through to the else and non-matching branches in
     * bindWifiState.
     */
    private val typeNewWifi = 1
    private val typeChangeWifi = 2
    private val typeSetPassword = 3

    private val textWatcherWifiName = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            updateConnectButton()
            binding.edtWifiName.apply {
                // The error text follows getWifiType, so the field's message and the button's
                // enabled state always agree on what counts as a valid name.
                when (getWifiType(sequence.toString())) {
                    "TYPE_EMPTY" -> setError(
                        getString(R.string.cannot_be_empty),
                    )

                    "TYPE_VALIDATE" -> setError(
                        getString(R.string.ssid_invalidate),
                    )

                    "TYPE_NORMAL" -> hideError()
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    private val textWatcherWifiPassword = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            updateConnectButton()
            binding.edtWifiPassword.apply {
                when {
                    sequence.isNullOrBlank() -> setError(getString(R.string.cannot_be_empty))
                    // The blank check runs first, so only non-blank text reaches the length rule.
                    // For example, "  abc1234 " trims to 7 characters and gets the warning.
                    sequence.toString().trim().length < 8 ->
                        setError(getString(R.string.pass_wifi_warning))

                    else -> hideError()
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetWifiPasswordCameraSettingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tagTypeChangeWifi: Int,
            currentWifiSsid: String?,
            dataManager: DataManager,
        ): WifiVNTTCameraSettingBottomSheetFragment {
            val fragment = WifiVNTTCameraSettingBottomSheetFragment()
            val bundle = Bundle().apply {
                // The mode number is stored under this key, and onViewCreated reads it back with
                // the same key string.
                putInt("key_buzzer_state", tagTypeChangeWifi)
                putString("KEY_BUNDLE", currentWifiSsid)
            }
            fragment.arguments = bundle
            // The data manager is kept in a plain field rather than in the arguments, so only the
            // instance built here has it.
            fragment.dataManager = dataManager
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (as on rotation) the sheet has lost its data manager and callback,
        // which only newInstance and its caller set, so it closes instead of crashing.
        if (!::dataManager.isInitialized) {
            dismiss()
            return
        }
        val bundleTagCameraStatus = arguments?.getInt("key_buzzer_state")
        bundleWifiSSID = arguments?.getString("KEY_BUNDLE")
        setBottomSheetHeight(view, 0.92)

        bindWifiState(bundleTagCameraStatus, bundleWifiSSID)
        addViewListener()
        // A Wi-Fi passphrase is capped at 63 characters.
        binding.edtWifiPassword.setMaxLength(63)
        addLayoutListener()
        // This call is needed because bindWifiState disables the button and sets the text before
        // the watchers are attached. Without it, a prefilled valid name and password would leave
        // Connect disabled.
        updateConnectButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeLayoutListener()
        // clear, unlike dispose, leaves the container able to accept subscriptions again if the
        // view is created anew.
        disposables.clear()
    }

    private fun addViewListener() {
        binding.apply {
            // debounce emits only after 300 ms without another tap, so a burst of taps gives one
            // action. It runs on a background scheduler, which is why observeOn is needed before
            // touching the views.
            btnConnect.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onClickConnect.isInitialized) {
                    if (edtWifiPassword.text.isEmpty()) {
                        edtWifiPassword.setError(getString(R.string.empty_password))
                    } else {
                        edtWifiPassword.hideError()
                        // Third value is 1 when the keep-connection box is not ticked, 0 otherwise.
                        onClickConnect.invoke(
                            Triple(
                                (bundleWifiSSID.takeIf { !it.isNullOrEmpty() } ?: edtWifiName.text).toString(),
                                edtWifiPassword.text.toString(),
                                icChecked.isSelected.not().compareTo(false),
                            ),
                        )
                    }
                }
                // This line sits outside the callback and empty-password checks, so it runs on
                // every debounced click that has an SSID. It does nothing when no SSID was passed.
                bundleWifiSSID?.let { dataManager.saveWifiPassword(it, edtWifiPassword.text.toString()) }
            }.let { disposables.add(it) }

            llBack.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                dismiss()
            }.let { disposables.add(it) }

            icChecked.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Selection is the only state that records the box; the connect handler reads it
                // when it builds the Triple.
                icChecked.isSelected = !icChecked.isSelected
            }.let { disposables.add(it) }
        }
    }

    // Lifts the connect button above the soft keyboard while it is shown and restores it afterwards.
    private fun adjustBottomMargin(
        clContainer: ConstraintLayout,
        btnConnect: AppCompatButton,
        isKeyboardActive: Ref.BooleanRef,
        bottomMargin: Int,
    ) {
        val rect = Rect()
        clContainer.getWindowVisibleDisplayFrame(rect)
        val realScreenHeight = clContainer.rootView.height
        // The keyboard height is estimated from the visible frame. For example, a root of 2400
        // with rect.top 80 and rect.bottom 1500 gives 820, which is above 200 and so counts as an
        // open keyboard.
        val keyboardHeight = realScreenHeight - rect.bottom - rect.top
        val layoutParams = btnConnect.layoutParams as ViewGroup.MarginLayoutParams

        when {
            // The flag lets each branch run once per keyboard transition. Without it, every layout
            // pass would reset the margin and call requestLayout again.
            keyboardHeight > 200 && !isKeyboardActive.element -> {
                layoutParams.bottomMargin = keyboardHeight
                isKeyboardActive.element = true
                btnConnect.requestLayout()
            }

            (keyboardHeight - 200) <= 0 && isKeyboardActive.element -> {
                layoutParams.bottomMargin = bottomMargin
                isKeyboardActive.element = false
                btnConnect.requestLayout()
            }
        }
    }

    fun addLayoutListener() {
        val clContainer = binding.clContainer
        val btnConnect = binding.btnConnect
        // A BooleanRef is a mutable box, so the flag survives between listener calls.
        val isKeyboardActive = Ref.BooleanRef()
        // The margin is read before any keyboard change, so it is the layout's original value.
        val bottomMargin = (btnConnect.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustBottomMargin(clContainer, btnConnect, isKeyboardActive, bottomMargin)
        }

        clContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun removeLayoutListener() {
        // Removal works only with the same listener instance added earlier, which is why it is
        // kept in a field.
        binding.clContainer.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
    }

    fun bindWifiState(currentWifi: Int?, currentWifiSsid: String?) {
        binding.apply {
            val btnConnect = binding.btnConnect
            setEnabledWithAlpha(btnConnect, 0.3f, false)
            // The keep-connection row is hidden only in change mode.
            clKeepConnection.visibility = if (currentWifi == typeChangeWifi) View.GONE else View.VISIBLE
            tvSelectRoom.text =
                getString(
                    when (currentWifi) {
                        typeNewWifi -> R.string.hint_enter_password
                        typeSetPassword -> R.string.hint_enter_password
                        else -> R.string.setting_camera_change_wifi_password
                    },
                )

            // The name can be edited only when no SSID was given.
            edtWifiName.setFocusableCustomView(currentWifiSsid.isNullOrEmpty())
            // resetNameField runs only when there is no SSID. It restores the hint and returns an
            // empty string.
            edtWifiName.setText(currentWifiSsid.takeIf { !it.isNullOrEmpty() } ?: resetNameField())

            if (currentWifi == typeChangeWifi) {
                // Only change mode prefills the password, using the one stored for this SSID. If
                // none is stored, the field is reset.
                val wifiPassword = currentWifiSsid?.let { dataManager.getWifiPassword(it) }
                edtWifiPassword.setText(wifiPassword.takeIf { !it.isNullOrEmpty() } ?: resetPasswordField())
            }
            // The watchers are attached after setText, so the values placed here raise no error
            // messages when the sheet opens.
            edtWifiName.addTextWatcher(textWatcherWifiName)
            edtWifiPassword.addTextWatcher(textWatcherWifiPassword)
        }
    }

    /**
     * This function returns an empty string for use as an elvis fallback. Clearing the hint, reset
     * state and background is a side effect.
     */
    fun resetPasswordField() = "".also {
        binding.edtWifiPassword.apply {
            hint = getString(R.string.hint_enter_password)
            reset()
            background = null
        }
    }

    fun resetNameField() = "".also {
        binding.edtWifiName.apply {
            hint = getString(R.string.setting_camera_type_wifi_name)
            reset()
            background = null
        }
    }

    fun updateConnectButton() {
        // The trimmed-length rule matches the password watcher, so the button and the warning
        // switch at the same length.
        val isNamePasswordValid = binding.edtWifiPassword.text.trim().length >= 8 &&
            (getWifiType(binding.edtWifiName.text.toString()) == "TYPE_NORMAL")
        setEnabledWithAlpha(binding.btnConnect, if (isNamePasswordValid) 1f else 0.3f, isNamePasswordValid)
    }

    /**
     * Blank text is tested first. Non-blank text that fails hasAllowedChars becomes TYPE_VALIDATE.
     */
    fun getWifiType(ssid: String?): String = when {
        ssid.isNullOrBlank() -> "TYPE_EMPTY"
        ssid.hasAllowedChars() -> "TYPE_NORMAL"
        else -> "TYPE_VALIDATE"
    }
}
