/*
 * A bottom sheet lets the user name and annotate a gateway backup, either creating a new one or
 * editing an existing one. newInstance sets the mode and seeds the shared response object, and
 * populateFields copies that object into the two text fields when the view is created. Text
 * watchers switch the save button's enabled look and the error state. The debounced save click
 * writes the trimmed text back into the same response and passes it to onClickSave before
 * dismissing. The host must assign onClickSave after creating the sheet; otherwise saving only
 * dismisses, and a sheet recreated by the system closes itself.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.databinding.BottomSheetCreateBackupGatewayBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.show

class BottomSheetBackupGateway : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCreateBackupGatewayBinding
    /**
     * This is not passed through newInstance or kept in a Bundle, so every use checks
     * isInitialized first.
     */
    lateinit var onClickSave: (BackupRestoreResponse) -> Unit
    private var editMode = false
    private val disposables = CompositeDisposable()
    /**
     * The save click edits this object in place. In edit mode the caller therefore gets back the
     * same instance it passed to newInstance, with its name and description overwritten.
     */
    private var response = BackupRestoreResponse(name = "", description = "")

    companion object {
        @JvmStatic
        fun newInstance(
            isEdit: Boolean = false,
            response: BackupRestoreResponse? = null,
        ): BottomSheetBackupGateway {
            return BottomSheetBackupGateway().apply {
                editMode = isEdit
                // A null argument keeps the empty default, which leaves both fields blank.
                if (response != null) {
                    this.response = response
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetCreateBackupGatewayBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null && !::onClickSave.isInitialized) {
            // Recreated by the system without its save callback; close instead of saving nothing.
            dismiss()
            return
        }
        setBottomSheetHeight(view, 0.45)
        // Fields are filled before the watchers are attached, so seeding the text does not enable
        // save or show an error.
        populateFields()
        addViewListener()
    }

    override fun onDestroyView() {
        // Calling clear instead of dispose keeps the composite usable, so a recreated view can add
        // fresh click subscriptions.
        disposables.clear()
        super.onDestroyView()
    }

    fun populateFields() {
        binding.apply {
            if (editMode) {
                tvTitle.text = getString(R.string.edit_backup)
            } else {
                tvTitle.text = getString(R.string.backup_data)
            }
            if (!response.name.isNullOrEmpty()) {
                edtNameBackup.setText(response.name)
            }
            if (!response.description.isNullOrEmpty()) {
                edtNotesBackup.setText(response.description)
            }
            // Save starts with its disabled look in both modes. A non-blank name edit enables it,
            // and so does a note edit, but only in edit mode.
            tvSave.setEnabledAlpha(false)
            // Back presses and outside taps cannot close the sheet, so only llBack or a successful
            // save dismisses it.
            isCancelable = false
        }
    }

    private fun addViewListener() {
        binding.apply {
            // debounce emits only after 300 ms without another click, and it emits on a background
            // scheduler. observeOn brings the event back to the main thread before views are
            // touched or the sheet is dismissed.
            disposables.add(llBack.clicks()
                .debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                })
            disposables.add(tvSave.clicks()
                .debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The name is checked here regardless of the button's state. A blank or
                    // whitespace-only name shows the error and keeps the sheet open.
                    if (edtNameBackup.text.isNotBlank()) {
                        if (::onClickSave.isInitialized) {
                            // Both values are trimmed, so a name entered as "  a  " is saved as
                            // "a".
                            response.name = edtNameBackup.text.toString().trim()
                            response.description = edtNotesBackup.text.toString().trim()
                            onClickSave.invoke(response)
                        }
                        dismiss()
                    } else {
                        showError(getString(R.string.this_field_cannot_be_empty))
                    }
                })
            edtNameBackup.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateName(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            edtNotesBackup.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // In create mode, editing the note does not change save, which is left to the
                    // name watcher.
                    if (editMode) {
                        tvSave.setEnabledAlpha(true)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    private fun validateName(name: String) {
        binding.apply {
            // isBlank treats whitespace as empty, so typing a single space disables save and shows
            // the error.
            if (name.isBlank()) {
                tvSave.setEnabledAlpha(false)
                showError(getString(R.string.this_field_cannot_be_empty))
            } else {
                tvSave.setEnabledAlpha(true)
                hideError()
            }
        }
    }

    fun showError(message: String) {
        binding.apply {
            // The field's background switches to the red drawable while the error text is visible;
            // hideError switches it back to the neutral one.
            edtNameBackup.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_backup_red)
            tvError.apply {
                show()
                text = message
            }
        }
    }

    fun hideError() {
        binding.apply {
            edtNameBackup.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_backup_neutral)
            tvError.hide()
        }
    }
}
