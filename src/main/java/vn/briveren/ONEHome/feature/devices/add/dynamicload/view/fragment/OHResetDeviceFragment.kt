/*
 * Shows the reset step of the add-device flow. It first copies device type and connection data
 * from the host activity's bundle into the activity-scoped OHAddDeviceViewModel. Each time
 * currentMode emits, it renders the reset instructions, image and pair-mode label. The reset
 * description is split on newlines: the first line becomes the skip label and the rest go to the
 * injected adapter. Two debounced click streams then move the pager on, and both subscriptions
 * live in one CompositeDisposable that is cleared in onDestroyView.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.adddevice.DeviceModelPairModeDTOS
import vn.briveren.ONEHome.databinding.FragmentResetCameraTuyaDeviceBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermissionFromFragment
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadRoundedImageUrl
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class OHResetDeviceFragment : Hilt_OHResetDeviceFragment<FragmentResetCameraTuyaDeviceBinding, OHAddDeviceViewModel>() {

    @Inject
    lateinit var resetDeviceInstructionAdapter: ResetDeviceInstructionAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var tuyaManager: TuyaManager

    /**
     * activityViewModels returns the instance owned by the host activity, so values set here
     * (device type, connectionType, currentIndex, currentStep) are shared with the other fragments
     * of the same activity.
     */
    override val viewModel: OHAddDeviceViewModel by activityViewModels()

    /**
     * Holds both click subscriptions. clear() disposes them but keeps the container usable, so
     * addViewListener can add new ones for a later view.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentResetCameraTuyaDeviceBinding {
        return FragmentResetCameraTuyaDeviceBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Each bundle key is optional, and a missing name leaves the viewmodel's name untouched.
        // connectionType is set only when both code and name exist, stored as the pair code to
        // name.
        activity?.intent?.getBundleExtra("KEY_BUNDLE")?.let { data ->
            viewModel.setDeviceType(data.getLong("KEY_DEVICE_TYPE_ID"))
            data.getString("KEY_DEVICE_TYPE_NAME")?.let { viewModel.setDeviceName(it) }
            data.getString("KEY_CONNECTION_TYPE_CODE")?.run {
                data.getString("KEY_CONNECTION_TYPE_NAME")?.let { viewModel.connectionType = this to it }
            }
        }
        setupView()
        // The location permission request runs 1000 ms after the view is set up.
        runAfterDelay(1000L) {
            checkLocationPermission()
        }
    }

    private fun setupView() {
        binding.rvResetCameraInstruction.run {
            layoutManager = linearLayoutManager
            adapter = resetDeviceInstructionAdapter
        }
    }

    /**
     * A null or empty avatar loads no image and only fills the background with light_background.
     * Otherwise errorResId is passed to the loader unchanged.
     */
    private fun loadResetImage(view: ImageView, avatar: String?, @DrawableRes errorResId: Int? = null) {
        if (!avatar.isNullOrEmpty()) {
            view.loadRoundedImageUrl(avatar, errorResId)
        } else {
            view.setBackgroundColor(view.context.getColorCompat(R.color.light_background))
        }
    }

    private fun bindPairMode(modelPairMode: DeviceModelPairModeDTOS) {
        viewModel.run {
            pairDeviceModel.run {
                // The mode's resetDesc wins, and pairDeviceModel's is used only when the mode's is
                // null. An empty string still splits into one empty element. For example,
                // "Reset\nHold 5s\nRelease" gives label "Reset" and steps ["Hold 5s", "Release"].
                var instructionList = modelPairMode.resetDesc?.split("\n")
                if (instructionList == null) {
                    instructionList = this?.resetDesc?.split("\n")
                }
                // The first line is the label, the remaining lines are the instruction steps
                val skipInstructionLabel = instructionList?.first()

                // A null description yields an empty step list and a null label.
                val instructions = instructionList?.run {
                    if (isNotEmpty()) {
                       drop(1)
                    } else {
                        emptyList()
                    }
                } ?: emptyList()

                binding.run {

                    this.tvSkipInstruction.text = skipInstructionLabel

                    resetDeviceInstructionAdapter.submitList(instructions)

                    // The mode's resetImage is used first, then the pair device model's.
                    loadResetImage(ivResetDevice, modelPairMode.resetImage ?: pairDeviceModel?.resetImage)
                    tvResetBtnNotFound.text = pairDeviceModel?.faqTitle
                    btnLightReady.text = getString(R.string.common_confirm)
                }
            }
        }
    }

    override val tagFragment get(): String {
        return OHResetDeviceFragment::class.java.simpleName
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Runs on every emission of currentMode, and a null mode leaves the screen as it was.
        viewModel.currentMode.collectFlowOnView { modelPairMode ->
            modelPairMode?.run {
                binding.tvPairMode.text = getString(R.string.warning_pair_mode,
                    pairMode?.name
                )
                bindPairMode(this)
            }
        }
    }

    /**
     * For Tuya pairing this first requests a Tuya login, and for IR pairing it resets currentStep
     * to 0. Child devices, or a pair mode whose code equals "Ethernet" ignoring case, connect at
     * once. Everything else pages to the Wi-Fi screen.
     */
    private fun handleResetClick(viewModel: OHAddDeviceViewModel, event: Unit) {
        (viewModel.pairViewModel as? OHPairTuyaDeviceViewModel)?.requestTuyaLogin()
        if (viewModel.pairViewModel is OHPairIrViewModel) viewModel.currentStep = 0
        if (viewModel.pairDeviceModel?.childDevice == true || viewModel.currentMode.value?.pairMode?.code.equals("Ethernet", true)) {
            viewModel.connectDevice()
        } else {
            viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_WIFI_SCREEN.index)
        }
    }

    private fun handleNotFoundClick(viewModel: OHAddDeviceViewModel, event: Unit) {
        // When online, it stores the reset screen's index in currentIndex before paging to the
        // question-and-answer screen. When offline, it only shows a toast, and only if the
        // fragment is attached to an activity.
        viewModel.checkInternetConnection { isConnect ->
            if (isConnect) {
                viewModel.currentIndex = Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index
                viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.QUESTION_ANSWER_SCREEN.index)
            } else {
                activity?.let {
                    it.showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }
        }
    }

    override fun addViewListener() {
        binding.run {

            // debounce emits a click only after 300 ms with no further clicks, so a burst of taps
            // triggers a single action. It delivers on a background scheduler, which is why
            // observeOn switches back to the main thread before the views and viewmodel are
            // touched.
            clickDisposables.add(btnLightReady.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> handleResetClick(viewModel, event) })

            clickDisposables.add(tvResetBtnNotFound.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> handleNotFoundClick(viewModel, event) })
        }
    }

    override fun onDestroyView() {
        clickDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    private fun checkLocationPermission() {
        // IR pairing skips the location permission request entirely.
        if (viewModel.pairViewModel is OHPairIrViewModel) {
            return
        }
        requestLocationPermissionFromFragment(onAccept = {
        }, onDeny = { showPermissionRationale() })
    }

    private fun showPermissionRationale() {
        // The dialog shows only while isEnabled is true. Clearing the flag first means repeated
        // denials do not stack more dialogs.
        if (viewModel.isEnabled) {
            viewModel.isEnabled = false
            activity?.let { safeActivity ->
                DialogView.showPermissionRequestDialog(safeActivity,
                    getString(R.string.require_permission),
                    getString(R.string.require_permission_location),
                    onPositive = {
                    },
                    onNegative = {
                    })
            }
        }
    }

    companion object
}
