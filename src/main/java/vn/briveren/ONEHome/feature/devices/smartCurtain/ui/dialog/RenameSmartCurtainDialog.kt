/*
 * Shows a dialog for renaming a curtain device, using the view model shared with the host
 * activity. Once the view exists, an observer fills the text field with the device's current name
 * and picks a hint by model. Listeners are then attached to the buttons and the text field.
 * Tapping rename checks connectivity, then DataManager's sharing state, before asking the view
 * model to rename. A text validator enables or disables the rename button as the input changes.
 * The binding is valid only between onCreateView and onDestroyView.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogRenameSmartCurtainBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.addTextValidator
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setButtonEnabledState
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class RenameSmartCurtainDialog : Hilt_RenameSmartCurtainDialog() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Scoped to the host activity, so the device shown here and the rename request use the same
     * instance as the screen that opened the dialog.
     */
    private val viewModel: SmartCurtainDetailViewModel by activityViewModels()

    private var _binding: DialogRenameSmartCurtainBinding? = null
    /**
     * Throws if read outside the view's lifetime; all uses here run from view callbacks or
     * listeners tied to that view.
     */
    val binding: DialogRenameSmartCurtainBinding get() = _binding!!

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so the simple name is used in that
         * case.
         */
        fun className(): String = RenameSmartCurtainDialog::class.java.canonicalName ?: RenameSmartCurtainDialog::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRenameSmartCurtainBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDataObserver()
        addViewListener()
    }

    private fun addDataObserver() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. A device
        // whose name is null leaves the field and hint untouched.
        viewModel.getDeviceLiveData().observe(viewLifecycleOwner) { curtain ->
            curtain.name?.let { deviceName ->
                binding.edtRename.apply {
                    setText(deviceName)
                    // SwitchCurtain models get the child-device name hint. Every other model gets
                    // the generic curtain hint.
                    editText.hint = getString(
                            if (curtain.hecModel.matchesModelCode(
                                    Constant.ModelCodeType.SwitchCurtain
                                )
                            ) {
                                R.string.fragment_setting_child_devices_name
                            } else {
                                R.string.curtain
                            }
                        )
                }
            }
        }
    }

    private fun addViewListener() {
        val btnRename = binding.btnRename
        btnRename.setOnSafeClickListener {
            // Trimmed, so "  Bedroom " is sent as "Bedroom".
            val deviceName = binding.edtRename.editText.text.toString().trim()
            val currentContext = context
            // A null context takes the offline branch, but its toast also needs a context, so the
            // tap then does nothing visible.
            if (currentContext != null && currentContext.hasInternetConnection()) {
                // In sharing mode the rename is refused with a toast instead of calling the view
                // model.
                if (dataManager.isSharing()) {
                    context?.let {
                        val error = getString(R.string.error_common_action_denied)
                        it.showLongToast(error)
                    }
                } else {
                    viewModel.renameDevice(deviceName)
                }
                // Runs after both the denied and the sent cases while online. Offline, the dialog
                // stays open so the user can retry.
                dismiss()
            } else {
                context?.let {
                    val noInternet = getString(R.string.error_have_no_internet)
                    it.showDefaultToast(noInternet)
                }
            }
        }

        binding.btnCancel.setOnSafeClickListener { dismiss() }

        binding.edtRename.apply {
            setGravityTextError(android.view.Gravity.START)
            // Keeps rename disabled while the text is empty or over the length limit that
            // addTextValidator applies, and enables it otherwise.
            addTextValidator(
                onTooLong = {
                    this@RenameSmartCurtainDialog.binding.btnRename.setButtonEnabledState(false)
                },
                onEmpty = {
                    this@RenameSmartCurtainDialog.binding.btnRename.setButtonEnabledState(false)
                },
                onValid = {
                    this@RenameSmartCurtainDialog.binding.btnRename.setButtonEnabledState(true)
                }
            )
        }
    }
}
