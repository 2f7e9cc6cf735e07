/*
 * Shows a camera's name, MAC address, LAN IP and firmware version, and lets the user rename the
 * camera through a dialog. The fragment shares the activity-scoped CameraSettingsViewModel, so
 * each device update observed there refills the fields. A confirmed rename is sent back through
 * the same view model. Taps on the name row are debounced before the dialog opens.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCameraNameBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class CameraNameFragment : Hilt_CameraNameFragment<FragmentCameraNameBinding, CameraSettingsViewModel>() {

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance and
     * its device data.
     */
    private val cameraSettingsViewModel: CameraSettingsViewModel by activityViewModels()

    override val tagFragment get(): String = javaClass.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCameraNameBinding =
        FragmentCameraNameBinding.inflate(layoutInflater)

    override val viewModel: CameraSettingsViewModel
        get() = cameraSettingsViewModel

    override fun addDataObserver() {
        super.addDataObserver()
        // Each emission rewrites all four fields.
        viewModel.observeDevice().observe(this) { deviceResponse ->
            bindDeviceInfo(deviceResponse)
        }
    }

    private fun bindDeviceInfo(deviceResponse: DeviceResponse) {
        binding.nameCamera.setText(deviceResponse.name)
        // The MAC and IP come from the "mac" and "ip" config keys. A null configs map or a missing
        // key passes null.
        binding.macAddressCamera.setText(deviceResponse.configs?.get("mac"))
        binding.lanIpCamera.setText(deviceResponse.configs?.get("ip"))
        binding.firmWareCamera.setText(deviceResponse.firmwareVersion)
    }

    override fun onCommonViewLoaded() = Unit

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress(requireActivity()::onBackPressed)
        // debounce emits only after 300 ms with no further tap, so a burst of taps opens one
        // dialog. It emits on a computation thread, hence the switch back to the main thread.
        binding.nameDevicesRow.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Users without update rights only get a denial message
                if (dataManager.isSharing()) {
                    activity?.showLongToast(getString(R.string.error_common_action_denied))
                    return@subscribe
                }

                // Prefilled with the current name, or empty before any device arrives.
                DialogView.showChangeCameraNameDialog(
                    requireActivity(),
                    viewModel.observeDevice().value?.name.orEmpty(),
                    { nameCamera, dialog ->
                        callRenameCamera(nameCamera)
                        // The cancel callback below does nothing.
                        dialog.dismiss()
                    },
                    {}
                )
            }

    }

    private fun callRenameCamera(nameCamera: String) {
        viewModel.setNameCamera(
            nameCamera
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): CameraNameFragment {
            // No arguments are set.
            val fragment = CameraNameFragment()
            return fragment
        }
    }
}
