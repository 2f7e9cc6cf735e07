/*
 * Shows and edits a camera's ONVIF settings: the on/off switch, whether the password is still the
 * default, the IP address fields and the IP mode. Once the view model's camera manager becomes
 * non-null, its flows update the rows. Taps go back to the view model, or open password sheets or
 * the IP mode screen. The view model is shared through the camera settings navigation graph. Click
 * subscriptions live in a disposable set that is cleared with the view.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.drop
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.databinding.FragmentSettingOnvifBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCreateOnvifPassword
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateOnvifPassword
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class SettingOnvifFragment : BaseFragment<FragmentSettingOnvifBinding, SettingCameraViewModel>() {
    /**
     * Scoped to nav_graph_setting_camera, so every fragment in that graph gets the same view model
     * instance while the graph stays on the back stack.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * Holds the RxBinding click subscriptions made in addViewListener; it is cleared rather than
     * disposed so it can take new subscriptions when the view is recreated.
     */
    private val viewClickDisposables = CompositeDisposable()

    override fun onDestroyView() {
        viewClickDisposables.clear()
        super.onDestroyView()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingOnvifBinding {
        return FragmentSettingOnvifBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        // canonicalName is null for local or anonymous classes, so simpleName is the fallback.
        return SettingOnvifFragment::class.java.canonicalName ?: SettingOnvifFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Row observers attach only after a camera manager exists; nulls emitted before that are
        // skipped.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) {
            observeCameraProperties(it)
        }

        // A true event opens the create sheet, which sends a null old password because there is
        // none to check yet.
        viewModel.getBooleanEvent().observe(viewLifecycleOwner) {
            if (it) {
                val sheet = BottomSheetCreateOnvifPassword.newInstance { password ->
                    viewModel.changeOnvifPassword(oldPassword = null, newPassword = password)
                }
                sheet.show(childFragmentManager, BottomSheetCreateOnvifPassword::class.java.name)
            }
        }
        // Comparing with true makes a null loading value count as not loading.
        viewModel.loadingStateFlow.collectFlowOnView(Lifecycle.State.STARTED) {
            if (it == true) {
                onLoading(true)
            } else {
                onLoading(false)
            }
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        manager.featureOnvifFlow.collectFlowOnView(Lifecycle.State.STARTED) { cameraState ->
            binding.icsOnvifMode.setSwitchChecked(cameraState?.state == true)
        }
        manager.featureOnvifIpConfigsFlow.collectFlowOnView(Lifecycle.State.STARTED) { ipConfigState ->
            val state = ipConfigState?.state ?: return@collectFlowOnView
            binding.onvifRouter.setDes(state.gateway)
            binding.onvifIpAddress.setDes(state.ipAddress)
            binding.onvifSubnetMask.setDes(state.subnetMask)
            binding.onvifDns.setDes(state.dns1)
        }
        manager.featureOnvifIpTypeFlow.collectFlowOnView(Lifecycle.State.STARTED) { ipModeState ->
            binding.icsOnvifIpConfig.setDes(ipModeState.state?.let { getString(it.titleRes) })
        }
        // drop(1) ignores the first emission, so the red dot reacts only to later password state
        // changes.
        manager.onvifPasswordState.drop(1).collectFlowOnView(Lifecycle.State.STARTED) { isDefaultPassword ->
            binding.icsOnvifPassword.setRedDotVisible(isDefaultPassword == true)
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolBar.setOnBackClickListener {
                findNavController().navigateUp()
            }
            icsOnvifMode.setOnSwitchCheckedChangeListener { isChecked ->
                viewModel.setOnvif(isChecked)
            }
            icsOnvifPassword.setOnSafeClickListener {
                // The update sheet opens only through this callback, so the view model decides
                // whether it appears.
                viewModel.validateDefaultPassword {
                    showUpdatePasswordSheet()
                }
            }
            // Debounce sends one click after 300 ms with no further taps. It delivers off the main
            // thread, so observeOn brings navigation back to the main thread.
            viewClickDisposables.add(icsOnvifIpConfig.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigateToOnvifIpMode()
                })
            viewClickDisposables.add(onvifIpAddress.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Tapping the address row goes through the IP config row's own debounced
                    // stream, so both rows lead to the same navigation.
                    binding.icsOnvifIpConfig.performClick()
                })
        }
    }

    private fun showUpdatePasswordSheet() {
        val sheet =
            BottomSheetUpdateOnvifPassword.newInstance(this@SettingOnvifFragment::class.java.simpleName)
                .apply {
                    onClickSave = { old, new ->
                        viewModel.changeOnvifPassword(old, new)
                    }
                }
        sheet.show(childFragmentManager, BottomSheetUpdateOnvifPassword::class.java.name)
    }

    private fun navigateToOnvifIpMode() {

        // Every OvifIpTypeConfig value is offered as an option, in declaration order.
        val typeWifi = OvifIpTypeConfig.values()

        val cameraManager = viewModel.cameraManager
        val ipConfigState = cameraManager?.featureOnvifIpConfigsFlow?.value

        // Only the address fields the camera reported are passed on, keyed by their row titles
        val addressList = LinkedHashMap<String, String>()
        // LinkedHashMap keeps this insertion order: address, subnet mask, gateway, DNS. A field
        // with a null value gets no entry.
        ipConfigState?.state?.ipAddress?.let {
            addressList[binding.onvifIpAddress.textTitle.toString()] = it
        }
        ipConfigState?.state?.subnetMask?.let {
            addressList[binding.onvifSubnetMask.textTitle.toString()] = it
        }
        ipConfigState?.state?.gateway?.let {
            addressList[binding.onvifRouter.textTitle.toString()] = it
        }
        ipConfigState?.state?.dns1?.let {
            addressList[binding.onvifDns.textTitle.toString()] = it
        }

        // The data travels as one Parcelable under "KEY_BUNDLE". selectedItem is null when there
        // is no manager or no reported IP type.
        findNavController().navigate(
            R.id.action_settingOnvifFragment_to_onvifIpModeFragment, Bundle().apply {
                putParcelable(
                    "KEY_BUNDLE", OnvifIPModeFragment.OnvifIPModeData(
                        options = typeWifi.toList(),
                        contentData = addressList,
                        selectedItem = cameraManager?.featureOnvifIpTypeFlow?.value?.state,
                        settingType = BottomSheetCommonSettingOptions.SettingType.OnvifIpConfig
                    )
                )
            }
        )
    }
}
