/*
 * Shows a bottom sheet of fan remote buttons where only the keys listed in keyCodes become active,
 * and a tap hands that button's KeyRoom to the caller's callback. On view creation it labels every
 * button from buttonMap, disables all of them, re-enables and tags those whose key appears in
 * keyCodes, then attaches click handlers only to tagged buttons. Inside ChooseCommandIRActivity a
 * tap is a plain click; elsewhere it goes through a vibrating click listener.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.databinding.FragmentFanListFunctionControlBottomSheetBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener

/**
 * keyCodes picks which buttons become usable; the callback receives the KeyRoom of the tapped
 * button.
 */
@AndroidEntryPoint
class FanListFunctionControlBottomSheetFragment(
    private val keyCodes: ArrayList<KeyRoom> = arrayListOf(), private val onClickListenerButtonControl: ((key: KeyRoom) -> Unit)? = null
) : Hilt_FanListFunctionControlBottomSheetFragment() {
    /**
     * Set in onCreateView and null before it, so every binding!! use, including buttonMap, must
     * come after that call.
     */
    private var binding: FragmentFanListFunctionControlBottomSheetBinding? = null

    // Remote key names mapped to the buttons that send them
    private val buttonMap: Map<String, OHIRRemoteButton> by lazy {
        // Lazy so the binding is read only on first use; each key is both the button's label and
        // the string compared with KeyRoom.key.
        mapOf(
            "SPEED UP" to binding!!.btnSpeedUp,
            "SPEED DOWN" to binding!!.btnSpeedDown,
            "1" to binding!!.btnNumberModeOne,
            "2" to binding!!.btnNumberModeTwo,
            "3" to binding!!.btnNumberModeThree,
            "4" to binding!!.btnNumberModeFour,
            "5" to binding!!.btnNumberModeFive
        )
    }

    /**
     * Read back in onCreateDialog as the BottomSheetDialog theme.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    private fun disableButtons() {
        // Turns off all seven buttons, so any key missing from keyCodes stays disabled.
        buttonMap.values.forEach { it.isEnabled = false }
    }

    private fun enableButtons() {
        // Exact string match: a KeyRoom with key "SPEED UP" enables and tags btnSpeedUp, while
        // unknown keys are skipped. If a key appears twice, the later KeyRoom stays on the button.
        keyCodes.forEach { keyRoom ->
            buttonMap[keyRoom.key]?.isEnabled = true
            buttonMap[keyRoom.key]?.keyRoom = keyRoom
        }
    }

    private fun setButtonLabels() {
        // E.g. btnNumberModeOne gets the text "1".
        buttonMap.forEach { (label, button) ->
            button.text = label
        }
    }

    private fun setupCloseButton() {
        binding!!.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupButtonListeners() {
        // Buttons with no keyRoom, meaning their key was not in keyCodes, get no listeners.
        buttonMap.forEach { (_, button) ->
            button.keyRoom?.let { keyRoom ->
                if (activity is ChooseCommandIRActivity) {
                    // In ChooseCommandIRActivity the tap is a plain click, with no vibration and
                    // no long-press handler.
                    button.setOnClickListener { view ->
                        onClickListenerButtonControl?.invoke(keyRoom)
                    }
                } else {
                    (activity as? BaseActivity<*, *>)?.createVibratorService()?.let { vibratorService ->
                        button.setOnVibratingClickListener(vibratorService) {
                            // Set only when the host is a BaseActivity that returns a vibrator
                            // service. Otherwise the button has no click listener.
                            onClickListenerButtonControl?.invoke(keyRoom)
                        }
                    }

                    // A long press only logs the key.
                    button.setOnSafeLongClickListener {
                        Timber.d("Long click ${keyRoom.key}")
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the style from getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFanListFunctionControlBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (as on rotation) the sheet has lost its keys and callback, so it
        // closes instead of showing buttons that send nothing.
        if (onClickListenerButtonControl == null) {
            dismiss()
            return
        }
        // Order matters: setupButtonListeners reads the keyRoom that enableButtons sets, so it
        // must run after it.
        setButtonLabels()
        disableButtons()
        enableButtons()
        setupCloseButton()
        setupButtonListeners()
    }
}
