/*
 * Shows a dialog for renaming the IR remote held in the activity-scoped SettingRemoteViewModel. On
 * view creation it fills the name field from availableRemote, then validates each edit to enable
 * or grey out the confirm button. Confirm builds an UpdateRemoteRequest that copies the remote's
 * other fields alongside the trimmed new name. The dialog watches renameResult and closes on 1 or
 * shows a failure toast on 0.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse
import vn.briveren.ONEHome.databinding.FragmentDialogChangeNameRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

class DialogChangeNameRemoteFragment : BaseDialogFragment() {
    private var _binding: FragmentDialogChangeNameRemoteBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * then.
     */
    val binding get() = _binding!!
    /**
     * activityViewModels shares this instance with the host activity, so availableRemote and
     * renameResult are the same objects the rest of that screen uses.
     */
    private val viewModel by activityViewModels<SettingRemoteViewModel>()
    private var remoteName = ""
    /**
     * Starts true so the first updateSaveButton call in onViewCreated leaves the button enabled
     * before the user edits anything.
     */
    private var valid = true

    private fun initView() {}

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSaveButton() = binding.btnConfirm.apply {
        isEnabled = valid
        background = if (valid) {
            context.getDrawable(R.drawable.bg_button_corner_30_blue)
        } else {
            context.getDrawable(R.drawable.bg_button_corner_30_blue_light_2)
        }
    }

    private fun setupCloseListener() = binding.btnCancel.setOnClickListener { dismiss() }

    private fun setupSaveListener() {
        binding.btnConfirm.setOnClickListener {
            // Each key is copied into a new KeyAddRemoteDeviceResponse with its key, name and
            // code. If keys is null, the list is sent empty.
            val keysRequestList = ArrayList<KeyAddRemoteDeviceResponse>()
            if (null != viewModel.availableRemote.value?.keys) {
                for (item in viewModel.availableRemote.value?.keys!!) {
                    keysRequestList.add(KeyAddRemoteDeviceResponse(item.key, item.name, item.code))
                }
            }
            // Writes the protocol into currentSetting.vendor on the view model's own object. Both
            // the vendor argument and the currentSetting argument below therefore carry that
            // protocol value.
            viewModel.availableRemote.value?.currentSetting?.vendor =
                viewModel.availableRemote.value?.protocol
            // id and type are read with !!, so a null remote or a null id or type throws on click.
            viewModel.updateDevice(
                viewModel.availableRemote.value?.id!!,
                UpdateRemoteRequest(
                    viewModel.availableRemote.value?.id ?: null,
                    remoteName.trim(),
                    viewModel.availableRemote.value?.type!!,
                    viewModel.availableRemote.value?.deviceId ?: null,
                    viewModel.availableRemote.value?.categoryId ?: null,
                    viewModel.availableRemote.value?.brandId ?: null,
                    viewModel.availableRemote.value?.parentId?.toLong(),
                    viewModel.availableRemote.value?.userId ?: null,
                    viewModel.availableRemote.value?.privateLibId ?: null,
                    true,
                    viewModel.availableRemote.value?.parentUid,
                    viewModel.availableRemote.value?.model,
                    keysRequestList,
                    // The "other" vendor placeholder is not sent
                    viewModel.availableRemote.value?.currentSetting?.vendor.takeIf { it != "Khác" },
                    viewModel.availableRemote.value?.currentSetting
                )
            )
        }
    }

    private fun setUIEdtDeviceName() {
        binding.edtDeviceName.apply {
            viewModel.availableRemote.value?.let {
                // Set before the watcher is attached in onViewCreated, so filling the field does
                // not run validation or change valid.
                this@DialogChangeNameRemoteFragment.binding.edtDeviceName.setText(it.remoteName ?: "")
                remoteName = it.remoteName ?: ""
                setGravityTextError(Gravity.START)
            }
        }
    }

    private fun onListenerEdtDeviceNameChange() {
        binding.edtDeviceName.apply {
            addTextWatcher(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // The text is trimmed first, so "  ab  " counts as length 2, and an
                        // all-space entry becomes blank and takes the empty-field error.
                        remoteName = it.toString().trim()
                        when {
                            remoteName.isBlank() -> {
                                setError(getString(R.string.this_field_cannot_be_empty))
                                valid = false
                            }

                            // For example, 51 characters fail here and exactly 50 pass to the next
                            // branch.
                            remoteName.length > 50 -> {
                                setError(getString(R.string.the_fields_maximum_length_is_50_characters))
                                valid = false
                            }

                            remoteName.length in 1..50 -> {
                                clearError()
                                valid = true
                            }

                            else -> {
                                clearError()
                                valid = false
                            }
                        }
                        // Runs after every change so the button reflects the latest verdict.
                        updateSaveButton()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDialogChangeNameRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Prefill must come before the watcher is added, and updateSaveButton runs after both, so
        // the button starts from the initial valid value.
        setUIEdtDeviceName()
        onListenerEdtDeviceNameChange()
        setupCloseListener()
        updateSaveButton()
        setupSaveListener()

        // Values other than 1 and 0 are ignored. On 0 the dialog stays open so the user can edit
        // the name and confirm again.
        viewModel.renameResult.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    dismiss()
                }
                0 -> {
                    requireActivity().showLongToast(
                        getString(R.string.noti_update_remote_fail)
                    )
                }
            }
        }
    }

    companion object
}
