/*
 * Shows a bottom sheet for choosing a curtain motor direction. newInstance stores the current
 * direction in the fragment arguments, and initView reads it back to highlight the matching
 * option. Tapping an option highlights it, passes it to onDirectionSelected, and closes the sheet.
 * The callback is kept only in a field, not in the arguments, so the caller sets it through the
 * property or the setter.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetRotateCurtainMotorDirectionBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.updateMotorDirectionOptions
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener

@AndroidEntryPoint
class RotateCurtainMotorDirectionDialog : Hilt_RotateCurtainMotorDirectionDialog() {

    private lateinit var binding: BottomSheetRotateCurtainMotorDirectionBinding
    /**
     * Null until assigned; with no callback, a tap only updates the highlight and closes.
     */
    var onDirectionSelected: ((Constant.Curtain.MotorDirection) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog2
    }

    companion object {
        fun newInstance(currentDirection: Constant.Curtain.MotorDirection)
                : RotateCurtainMotorDirectionDialog {
            val args = Bundle().apply {
                // Stored as the enum's Int value under the same key that initView reads.
                putInt("KEY_CURTAIN_MOTOR_DIRECTION", currentDirection.value)
            }

            return RotateCurtainMotorDirectionDialog().apply {
                arguments = args
            }
        }

        fun className(): String = RotateCurtainMotorDirectionDialog::class.java.canonicalName
            ?: RotateCurtainMotorDirectionDialog::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRotateCurtainMotorDirectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupListeners()
    }

    private fun setupListeners() {
        // Close dialog
        binding.icClose.setOnSlowSafeClickListener {
            dismiss()
        }

        // Select Clockwise
        binding.tvClockwise.setOnSlowSafeClickListener {
            val selectedDirection = Constant.Curtain.MotorDirection.Clockwise

            binding.updateMotorDirectionOptions(selectedDirection)
            // Invoked before dismiss, so the caller gets the choice even though the sheet closes
            // right after.
            onDirectionSelected?.invoke(selectedDirection)
            dismiss()
        }

        // Select Counter Clockwise
        binding.tvCounterClockwise.setOnSlowSafeClickListener {
            val selectedDirection = Constant.Curtain.MotorDirection.CounterClockwise

            binding.updateMotorDirectionOptions(selectedDirection)
            onDirectionSelected?.invoke(selectedDirection)
            dismiss()
        }
    }

    private fun initView() {
        // The Clockwise fallback applies only when arguments are null. If arguments exist without
        // the key, getInt returns 0, and fromValue decides what 0 becomes.
        val directionValue = arguments?.getInt("KEY_CURTAIN_MOTOR_DIRECTION")
            ?: Constant.Curtain.MotorDirection.Clockwise.value
        val initialDirection = Constant.Curtain.MotorDirection.fromValue(directionValue)

        binding.updateMotorDirectionOptions(initialDirection)
    }

    /**
     * Same effect as assigning onDirectionSelected directly; passing null removes the callback.
     */
    fun setOnDirectionSelectedListener(listener: ((Constant.Curtain.MotorDirection) -> Unit)?) {
        onDirectionSelected = listener
    }
}
