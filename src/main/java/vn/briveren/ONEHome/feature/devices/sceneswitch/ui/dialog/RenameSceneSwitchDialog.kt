/*
 * A dialog fragment that lets the user rename the scene switch device held by an activity-scoped
 * view model. When its view is created it observes the device to prefill the text field, then
 * wires up the buttons and a validator that keeps the rename button enabled only while the input
 * is neither empty nor too long. A rename click trims the input and checks connectivity and the
 * sharing flag before handing the new name to the view model.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogRenameSceneSwitchBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.addTextValidator
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class RenameSceneSwitchDialog : Hilt_RenameSceneSwitchDialog() {
    @Inject
    lateinit var dataManager: DataManager

    companion object {
        /**
         * Falls back to the simple name because canonicalName can be null.
         */
        fun getClassName(): String {
            return RenameSceneSwitchDialog::class.java.canonicalName
                ?: RenameSceneSwitchDialog::class.java.simpleName
        }
    }

    /**
     * Scoped to the host activity, so this dialog reads and renames the same device as the screen
     * that opened it.
     */
    private val viewModel by activityViewModels<SceneSwitchDetailViewModel>()

    private var _binding: DialogRenameSceneSwitchBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    internal val binding get() = _binding!!

    private fun addDataObserver() {
        // Tied to viewLifecycleOwner so updates stop with the view; a null name leaves the field
        // as it is.
        viewModel.getDevice().observe(viewLifecycleOwner) { response ->
            response.name?.let { name ->
                binding.edtRename.setText(name)
            }
        }
    }

    private fun addViewListener() {
        with(binding) {
            btnRename.setOnClickListener {
                val newName = edtRename.editText.text.toString().trim()

                // With a null context (detached fragment) the click does nothing.
                context?.let {
                    if (!it.hasInternetConnection()) {
                        it.showDefaultToast(getString(R.string.error_have_no_internet))
                        return@setOnClickListener
                    }

                    // While sharing, the rename is refused and the dialog closes, whereas with no
                    // connection it stays open so the user can retry.
                    if (dataManager.isSharing()) {
                        it.showLongToast(getString(R.string.error_common_action_denied))
                        dismiss()
                        return@setOnClickListener
                    }

                    viewModel.renameDevice(newName)
                    dismiss()
                }
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

            edtRename.setGravityTextError(Gravity.START)
            edtRename.addTextValidator(
                onTooLong = {
                    btnRename.setEnabledAlpha(false)
                },
                onEmpty = {
                    btnRename.setEnabledAlpha(false)
                },
                onValid = {
                    btnRename.setEnabledAlpha(true)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRenameSceneSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDataObserver()
        addViewListener()
    }
}
