/*
 * Shows the settings screen of a manually learned IR remote, where the user can open a rename
 * dialog. The remote and device records arrive inside a nested "KEY_BUNDLE" bundle of the
 * launching intent, and are handed to the shared view model. The remote's name is shown in the
 * name row. The toolbar back arrow, the name row's detail button and the lower action button are
 * wired once the common view loads. Both dialog paths first check the network.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.setting

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySettingRemoteMunualIractivityBinding
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.DialogChangeNameRemoteFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel
import vn.briveren.ONEHome.utils.extension.hasInternetConnection

@AndroidEntryPoint
class SettingRemoteManualIRActivity : BaseActivity<ActivitySettingRemoteMunualIractivityBinding,SettingRemoteViewModel>() {
    override val viewModel: SettingRemoteViewModel by viewModels()

    /**
     * The detail button on the name row opens the rename dialog. It shares the connectivity check
     * with the lower action button.
     */
    private fun setupDetailButton() {
        binding.vDeviceName.setOnClickBtnDetail { view -> showChangeNameDialog(view) }
    }

    private fun showChangeNameDialog(it: View) {
        showDialogIfConnected(DialogChangeNameRemoteFragment())
    }

    private fun setupBackButton(){
        binding.toolbar.setOnClickBackPress{
            onBackPressed()
        }
    }

    /**
     * Even though the view is named btnDeleteDevice, this button is wired to the same rename
     * dialog as the detail button.
     */
    private fun setupChangeNameButton() {
        binding.btnDeleteDevice.setOnClickListener { view -> onChangeNameClick(view) }
    }

    private fun onChangeNameClick(it: View) {
        showDialogIfConnected(DialogChangeNameRemoteFragment())
    }

    /**
     * The edit-name card gets a listener that swallows taps, so a tap on the card starts no
     * action.
     */
    private fun setupSecondaryButton() {
        binding.cvMunualEditDeviceName.setOnClickListener { view -> onNoopClick(view) }
    }

    private fun onNoopClick(it: View) {
        // The click is consumed without any action.
    }

    /**
     * When the device is offline, the dialog is silently skipped and no message is shown. The tag
     * is the dialog's simple class name, which keeps one recognisable tag per dialog type.
     */
    private fun showDialogIfConnected(dialogFragment: DialogFragment) {
        if (hasInternetConnection()) {
            dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
        }
    }

    /**
     * Each extra is optional. A missing bundle, remote or device skips only its own step. If the
     * remote is absent, the name row keeps whatever text the layout gives it.
     */
    override fun addViewListener() {
        intent?.getBundleExtra("KEY_BUNDLE")?.let {
            it.getParcelable<AvailableRemoteResponse>("KEY_SEND_IR")?.let {
                viewModel.setAvailableRemote(it)
                binding.vDeviceName.setTextValue(it.remoteName)
            }
            it.getParcelable<DeviceResponse>("KEY_SEND_DEVICE_RESPONSE")?.let {
                    device-> viewModel.setDevice(device)
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySettingRemoteMunualIractivityBinding
            = ActivitySettingRemoteMunualIractivityBinding.inflate(layoutInflater)

    /**
     * Only click wiring happens here. The data comes from the intent in addViewListener.
     */
    override fun onCommonViewLoaded() {
        setupBackButton()
        setupDetailButton()
        setupChangeNameButton()
        setupSecondaryButton()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
}
