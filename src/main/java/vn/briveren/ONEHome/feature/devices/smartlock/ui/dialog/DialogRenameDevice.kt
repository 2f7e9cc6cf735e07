/*
 * A dialog that fills a text field with the current device name and hands a trimmed new name to a
 * callback the caller sets. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated fills in the name first and then attaches the listeners, so the length watcher is
 * added after the starting text is already set. The rename button enables or disables according to
 * the watcher, and a tap runs submitNewName.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.databinding.DialogRenameCameraBinding
import vn.briveren.ONEHome.utils.extension.addLengthWatcher
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.manager.OHNetworkManager

class DialogRenameDevice : BaseDialogFragment() {
    private var binding: DialogRenameCameraBinding? = null

    /**
     * Non-null view of binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binds get() = binding!!

    @JvmField
    var renameCallback: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRenameCameraBinding.inflate(inflater, container, false)
        return binds.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment holds no views once its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateDeviceName()
        addViewListener()
    }

    private fun addViewListener() {
        // Cancel
        binds.btnCancel.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissDialog()
            }

        with(OHNetworkManager) {
            binds.btnRename.setOnClickWithInternetCheck {
                submitNewName()
            }
        }

        // The empty and too-long cases both disable the rename button, and only onValid enables it
        // again.
        binds.edtRename.addLengthWatcher(
            onEmpty = {
                binds.btnRename.setEnabledAlpha(false)
            },
            onTooLong = {
                binds.btnRename.setEnabledAlpha(false)
            },
            onValid = {
                binds.btnRename.setEnabledAlpha(true)
            }
        )
    }

    fun dismissDialog() {
        dismiss()
    }

    /** Prefill name */
    fun populateDeviceName() {
        // A missing argument or missing key becomes an empty string, so the field is cleared
        // rather than left null.
        val oldDeviceName = arguments?.getString("key_device_name").orEmpty()
        binds.edtRename.setText(oldDeviceName)
        binds.edtRename.setGravityTextError(Gravity.START)
    }

    /** Pass the trimmed new name to the rename callback */
    fun submitNewName() {
        // Spaces are trimmed before the check, so "  Lock  " is passed on as "Lock", and an input
        // of only spaces never reaches the callback.
        val newName = binds.edtRename.text.trim().toString()
        if (newName.isNotEmpty()) {
            renameCallback?.invoke(newName)
        }
    }

    /** Sets the rename callback */
    fun setRenameCallback(callback: ((String) -> Unit)?) {
        this.renameCallback = callback
    }
}
