/*
 * Loads a firmware policy by id and shows its release details. onCommonViewLoaded reads the id
 * from the "KEY_BUNDLE" extra, asks the shared view model to load the policy and turns the loading
 * state on. When firmwarePolicy emits, the observer renders the policy and turns loading off. A
 * policy whose active value is not exactly 1 only gets an info dialog, and the content container
 * is never made visible.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.databinding.FragmentFirmwareDetailBinding
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel
import vn.briveren.ONEHome.utils.FileUtil
import vn.briveren.ONEHome.utils.extension.formatMillisWithPattern
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class DetailNotificationFirmwareActivity :
    Hilt_DetailNotificationFirmwareActivity<FragmentFirmwareDetailBinding, DetailNotificationCameraDetectViewModel>() {

    override val viewModel: DetailNotificationCameraDetectViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentFirmwareDetailBinding =
        FragmentFirmwareDetailBinding.inflate(layoutInflater)

    /**
     * Stays 0 when no bundle is passed; Bundle.getLong also returns 0 for a missing "policy_id"
     * key.
     */
    private var policyId: Long = 0L
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        intent.getBundleExtra("KEY_BUNDLE")?.run {
            policyId = getLong("policy_id")
            viewModel.checkPolicyToDisplay(policyId)
        }
        onLoading(true)
    }

    override fun addDataObserver() {
        viewModel.firmwarePolicy.observe(this) { response ->
            displayFirmwareInfo(response!!)
            onLoading(false)

        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }
    }

    private fun displayFirmwareInfo(firmwarePolicyResponse: FirmwarePolicyResponse) {
        // Only active == 1 counts as open; null, 0 or any other value shows the locked message
        // with a no-op dialog action and skips the rendering below.
        if (firmwarePolicyResponse.active == null ||
            firmwarePolicyResponse.active != 1
        ) {
            val message = resources.getString(R.string.firmware_update_locked)
            DialogView.showInfoDialog(this, message) {
            }
            return
        }
        binding.nsvContentContainer.visibility = View.VISIBLE
        // Falls back to the built-in release description when the policy has no notification
        // content.
        binding.tvFirmwareVersionReleaseDescription.text =
            firmwarePolicyResponse.notificationContent
                ?: resources.getString(R.string.detail_notification_firmware_version_release_description)
        val firmwareVersion: String? =
            firmwarePolicyResponse.fwVersioning?.firmwareVersion
        // The same version string fills both the formatted label and the plain version field.
        binding.tvVersionName.text = getString(R.string.firmware_lbl_version, firmwareVersion)
        binding.tvFirmwareVersionName.text = firmwareVersion
        // Size is converted to Long for FileUtil.formatSize; a missing fwVersioning or size leaves
        // the text null, so the field shows nothing.
        binding.tvFirmwareVersionSize.text =
            firmwarePolicyResponse.fwVersioning?.size?.toLong()
                ?.let { FileUtil.formatSize(it) }
        // The updated timestamp is formatted as day/month/year with 24-hour time; a null timestamp
        // leaves the field empty.
        binding.tvFirmwareVersionReleaseTime.text =
            firmwarePolicyResponse.updated?.let { formatMillisWithPattern(it, "dd/MM/yyyy HH:mm:ss") }
    }

}
