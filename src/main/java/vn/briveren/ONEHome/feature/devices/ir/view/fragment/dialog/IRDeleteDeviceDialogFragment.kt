/*
 * Confirmation dialog that deletes the IR device held by the activity-scoped SettingIRViewModel.
 * The delete button calls deleteDevice, and the outcome comes back through observeDeleteResult. A
 * true result dismisses the dialog and opens the home route, while false leaves it open. Every
 * non-null outcome is then reset on the view model, so each result is handled once.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.databinding.FragmentIrDeleteDeviceDialogBinding
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

class IRDeleteDeviceDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentIrDeleteDeviceDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, since onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    private val viewModel: SettingIRViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIrDeleteDeviceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null means no outcome is pending yet, so nothing happens.
        viewModel.observeDeleteResult().observe(viewLifecycleOwner) { success ->
            if (success != null) {
                if (success) {
                    sendResultAndGoHome()
                }
                // Cleared after both success and failure, so later observers of the shared view
                // model do not act on the same outcome again.
                viewModel.resetDeleteResult()
            }
        }
        setupDeleteButton()
        setupCancelButton()
    }

    private fun setupDeleteButton() {
        binding.btnDelete.setOnClickListener {
            viewModel.deleteDevice()
        }
    }

    private fun setupCancelButton() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    fun sendResultAndGoHome() {
        // Dismisses first, then navigates to home.
        dismiss()
        OHSchemeManager.instance.openRoute(OHSchemeType.HOME)
    }
}
