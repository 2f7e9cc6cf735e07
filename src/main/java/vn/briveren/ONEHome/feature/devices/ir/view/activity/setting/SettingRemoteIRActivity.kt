/*
 * Shows the settings screen for one infrared remote and lets the user rename it, delete it, or
 * start manual learning of its buttons. On load it reads the remote and its device from the intent
 * bundle into the view model and shows the remote's name. It also records the remote's category in
 * the shared IRTempData holder, which later picks the control screen to return to. Rename, delete
 * and learning each run inside the view model's online check. Rename and delete then open a
 * dialog, and the rename result is observed here to refresh the name and set this activity's
 * result.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySettingRemoteIractivityBinding
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.DialogChangeNameRemoteFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.DialogDeleteRemoteFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingRemoteViewModel
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SettingRemoteIRActivity : Hilt_SettingRemoteIRActivity<ActivitySettingRemoteIractivityBinding, SettingRemoteViewModel>() {
    override val viewModel: SettingRemoteViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySettingRemoteIractivityBinding {
        return ActivitySettingRemoteIractivityBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Both extras are optional. If the bundle or an entry is missing, that step is skipped and
        // the view model keeps its earlier value.
        intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            this.getParcelable<AvailableRemoteResponse>("KEY_SEND_IR")?.apply {
                if (this.categoryId?.toInt() == 3) {
                    binding.cvModifyRemote.visibility = View.GONE
                }
                viewModel.setAvailableRemote(this)
                binding.vDeviceName.setTextValue(remoteName)
                // The category is written to the process-wide IRTempData so that openRemoteControl
                // can pick the fan or TV screen without the bundle.
                IRTempData.category.id = categoryId
            }
            this.getParcelable<DeviceResponse>("KEY_SEND_DEVICE_RESPONSE")?.apply {
                viewModel.setDevice(this)
            }
        }
        // This runs after the bundle is read, so it checks the remote just stored. The modify card
        // stays visible only for type 1, and is hidden when no remote was passed.
        binding.cvModifyRemote.visibility = if (viewModel.availableRemote.value?.type == 1) View.VISIBLE else View.GONE
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun addViewListener() {
        setupBackButton()
        setupDetailButton()
        setupDeleteButton()
        setupManualLearningButton()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The dialog reports through renameResult. Only code 1 changes anything on screen.
        viewModel.renameResult.observe(this) { onRemoteValueChanged(it) }
    }

    private fun backToSetting() {
        openRemoteControl()
    }

    private fun onRemoteValueChanged(resultCode: Int?) {
        if (resultCode == 1) {
            viewModel.availableRemote.value?.apply {
                remoteName?.let { binding.vDeviceName.setTextValue(it) }
            }
            // The result intent carries the whole updated remote object, not just the name string,
            // under the name key.
            setResult(FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE, Intent().putExtra("KEY_NEW_REMOTE_NAME", viewModel.availableRemote.value))
        }
    }

    private fun setupDetailButton() {
        binding.vDeviceName.setOnClickBtnDetail { view -> onDetailClicked(view) }
    }

    private fun onDetailClicked(view: View) {
        // Users of a shared home cannot rename. They get a toast and no dialog.
        if (dataManager.isSharing()) {
            showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        viewModel.whenOnline { showChangeNameDialog() }

    }

    private fun showChangeNameDialog() {
        // The result is reset before the dialog opens, so the value 1 from an earlier rename is
        // not treated as new. The observer sees -1 and does nothing.
        viewModel.renameResult.value = -1
        showDialog(DialogChangeNameRemoteFragment())
    }

    private fun setupBackButton() {
        // When the intent's flags equal exactly 2, back reopens the remote control screen instead
        // of the normal back action.
        binding.toolbar.setOnClickBackPress(if (intent.flags == 2) ::backToSetting else ::onBackPressed)
    }

    private fun setupDeleteButton() {
        binding.btnDeleteDevice.setOnClickListener { view -> onDeleteClicked(view) }
    }

    private fun onDeleteClicked(view: View) {
        viewModel.whenOnline { showDeleteDialog() }
    }

    private fun showDeleteDialog() {
        showDialog(DialogDeleteRemoteFragment())
    }

    private fun onManualLearningClicked(view: View) {
        viewModel.whenOnline { startManualLearning() }
    }

    private fun startManualLearning() {
        openManualLearning()
    }

    private fun showDialog(dialog: DialogFragment) {
        // Connectivity is checked again when the dialog opens. If offline, only a toast is shown.
        if (hasInternetConnection()) {
            dialog.show(supportFragmentManager, dialog::class.java.simpleName)
        } else {
            this.showDefaultToast(getString(R.string.error_have_no_internet))
        }
    }

    fun openRemoteControl() {
        val bundle = Bundle().apply {
            this.putParcelable("KEY_SEND_REMOTE_IR_RES", viewModel.availableRemote.value)
            this.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
        }
        // A category id of 2 opens the fan remote screen. Any other value, including null, opens
        // the TV remote screen.
        if (IRTempData.category.id == 2L) {
            openActivity(FanRemoteControlActivity::class.java, bundle)
        } else {
            openActivity(TVRemoteControlActivity::class.java, bundle)
        }
    }

    fun openManualLearning() {
        val bundle = Bundle().apply {
            // The remote object goes under the device-response key and the device goes under the
            // IR key. The learning screen reads them with this pairing.
            this.putParcelable("KEY_SEND_DEVICE_RESPONSE", viewModel.availableRemote.value)
            this.putParcelable("KEY_SEND_IR", viewModel.device.value)
        }
        // The learning screen is opened with 2 as the extra argument to openActivity.
        openActivity(ManualLearningRemoteActivity::class.java, bundle, 2)
    }

    fun setupManualLearningButton() {
        binding.layoutModifyRemote.setOnClickListener { view -> onManualLearningClicked(view) }
    }
}
