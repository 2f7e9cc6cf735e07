/*
 * Confirmation dialog that deletes the remote held by the activity-scoped SettingRemoteViewModel,
 * so it acts on whatever remote the opening screen loaded into that shared model. The delete
 * button asks the view model to delete the remote by its id. The dialog then waits on
 * deleteResult, and when it emits 1 it dismisses itself and opens the home route.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.databinding.FragmentDialogDeleteRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

class DialogDeleteRemoteFragment : BaseDialogFragment() {
    private var _binding: FragmentDialogDeleteRemoteBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    val binding get() = _binding!!

    private val viewModel: SettingRemoteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogDeleteRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeleteButton()
        setupCancelButton()
        // Observed with the view lifecycle, so delivery stops once the view is destroyed. Only the
        // value 1 leads anywhere, and every other result is ignored, leaving the dialog open.
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                1 -> {
                    sendResultAndGoHome()
                }
            }
        }
    }

    fun setupDeleteButton() {
        binding.btnDelete.setOnClickListener {
            // Precondition: availableRemote must hold a remote with a non-null id. Otherwise `!!`
            // throws when the button is tapped.
            viewModel.deleteOneRemote(viewModel.availableRemote.value?.id!!)
        }
    }

    fun setupCancelButton() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    fun sendResultAndGoHome() {
        dismiss()
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_IR", viewModel.device.value)
        }
        // Runs after dismiss, so the dialog is already closing when navigation to home starts.
        OHSchemeManager.instance.openRoute(OHSchemeType.HOME)
    }

    companion object
}
