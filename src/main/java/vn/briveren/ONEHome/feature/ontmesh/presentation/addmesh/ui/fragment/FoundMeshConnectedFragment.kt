/*
 * Lists the mesh networks found by a scan, lets the user pick one and connect, then swaps to a
 * connected card that lists the selected devices. The activity-scoped AddMeshWifiViewModel is
 * shared with the host activity. The fragment observes its scanResult, status and deviceCount
 * LiveData and feeds button clicks back into it. A connect click stores the chosen network's mac,
 * model and SSID in fields, and onAddDeviceResult later reads them when the status result arrives.
 * That handler branches on the result's errorKey to show the serial dialog, attempt errors, a
 * lockout notice or the success layout.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment

import android.annotation.SuppressLint
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.databinding.FragmentFoundMeshConnectedBinding
import vn.briveren.ONEHome.feature.ontmesh.data.ScanDeviceModel
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.ControllerDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.MeshDevicesAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmSerialFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.extension.setStatusBarColor2
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.SetConstraintUtils

/**
 * The unchecked-cast suppression covers the casts of the Pair contents coming from the view model
 * into lists of ScanDeviceModel and BaseModelMeshONTType.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class FoundMeshConnectedFragment :
    BaseFragment<FragmentFoundMeshConnectedBinding, AddMeshWifiViewModel>() {

    /**
     * Attached only to rvListController. rvListDeviceSelected builds its own LinearLayoutManager,
     * because a layout manager can serve just one RecyclerView.
     */
    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var controllerDeviceAdapter: ControllerDeviceAdapter

    /**
     * Shows the device list carried in the success status inside the connected card.
     */
    @Inject
    lateinit var meshSelected: MeshDevicesAdapter

    /**
     * These three fields are set on each connect click and read by onAddDeviceResult. They stay
     * empty until the first click.
     */
    private var deviceMac: String = ""
    private var modelName: String = ""
    private var ssidName: String = ""

    /**
     * activityViewModels returns the host activity's instance, so scan and selection state is
     * shared with the activity and its other pages.
     */
    private val viewModelLazy: AddMeshWifiViewModel by activityViewModels()

    private val viewDisposables = CompositeDisposable()

    /**
     * Kept so later status results can update or dismiss the dialog opened for
     * error.device.belongToOther. It stays null until that error arrives, so every use goes
     * through a safe call.
     */
    private var confirmSerialFragment: DialogConfirmSerialFragment? = null

    /**
     * Scan observation is started in the view model before the adapter is attached to the
     * controller list.
     */
    override fun onCommonViewLoaded() {
        viewModel.observeScanResults()
        binding.rvListController.apply {
            layoutManager = this@FoundMeshConnectedFragment.mLayoutManager
            adapter = controllerDeviceAdapter
        }
    }


    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentFoundMeshConnectedBinding {
        return FragmentFoundMeshConnectedBinding.inflate(layoutInflater)
    }

    override val viewModel: AddMeshWifiViewModel
        get() = viewModelLazy

    @SuppressLint("StringFormatInvalid")
    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            scanResult.observe(this@FoundMeshConnectedFragment) {
                updateDeviceList(it)
            }

            status.observe(this@FoundMeshConnectedFragment) {
                onAddDeviceResult(it)
            }

            deviceCount.observe(this@FoundMeshConnectedFragment) {
                showMeshSearchCount(it)
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            // debounce emits once after 300 ms with no further clicks, so a double tap submits
            // once. debounce delivers on a background scheduler, so observeOn returns to the main
            // thread before any view or loading state is touched.
            viewDisposables.add(btnConnect.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as? AddONTMeshActivity)?.showLoading(true)
                    // The loading indicator shown above is cleared at the start of
                    // onAddDeviceResult for every status result.
                    val selectedMesh = controllerDeviceAdapter.findSelectedMeshData()
                    val listSelected = controllerDeviceAdapter.selectedMeshes

                    // These are stored before onWifiSelected because onAddDeviceResult later reads
                    // deviceMac and modelName for the serial dialog and ssidName for the connected
                    // text. A null field becomes the text "null" through the string template.
                    deviceMac = "${selectedMesh.deviceMac}"
                    modelName = "${selectedMesh.modelName}"
                    ssidName = "${selectedMesh.ssidName}"
                    // The whole selected list goes to the view model before the single chosen
                    // network is submitted.
                    viewModel.setBaseDevices(listSelected)
                    viewModel.onWifiSelected(selectedMesh)
                })

            viewDisposables.add(btnNext.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // btnNext only becomes visible in the success branch of onAddDeviceResult, so
                    // this runs after a successful connect.
                    viewModel.setNumberPager(4)
                })

            viewDisposables.add(tvOtherWifi.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When location services are off, the location settings screen opens instead
                    // of the Wi-Fi settings screen.
                    if (requireActivity().isLocationEnabled()) {
                        openActivityWithAction(Settings.ACTION_WIFI_SETTINGS)
                    } else {
                        openActivityWithAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    }
                })
        }
    }

    /**
     * Uses the runtime class's simple name.
     */
    override val tagFragment get() = this::class.java.simpleName


    /**
     * The colours depend on which view is showing. Once cvDeviceConnected is visible the status
     * bar and toolbar are white; during the search they are transparent.
     */
    override fun onResume() {
        super.onResume()
        if (binding.cvDeviceConnected.visibility == View.VISIBLE) {
            activity?.setStatusBarColor2(
                requireActivity().getColorCompat(R.color.white),
                isLightStatusBar = true
            )
            (activity as? AddONTMeshActivity)?.binding?.apply {
                toolBarMesh.setBackgroundColor(
                    requireActivity().getColorCompat(
                        R.color.white
                    )
                )
            }
        } else {
            activity?.setStatusBarColor2(
                requireActivity().getColorCompat(R.color.transparent),
                isLightStatusBar = true
            )
            (activity as? AddONTMeshActivity)?.binding?.apply {
                toolBarMesh.setBackgroundColor(
                    requireActivity().getColorCompat(
                        R.color.transparent
                    )
                )
            }
        }
        // Runs on every resume, including the return from the settings screens opened by
        // tvOtherWifi.
        viewModel.checkSsidChanged()
    }

    override fun onViewLandscapeLoaded() {}

    /**
     * The link text is HTML in the string resource. The landscape hook does nothing, so that
     * layout keeps its own text.
     */
    override fun onViewPortraitLoaded() {
        binding.tvOtherWifi.text = Html.fromHtml(
            getString(R.string.select_other_wifi),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {

        @JvmStatic
        fun create(): FoundMeshConnectedFragment {
            // Sets the BaseFragment flag shouldClearDisposable to false. The click subscriptions
            // in viewDisposables are still cleared in onDestroyView.
            return FoundMeshConnectedFragment().apply {
                shouldClearDisposable = false
            }
        }

        /**
         * %02d zero-pads the count, so 3 becomes "03". It is wrapped in a fixed-colour font tag,
         * placed into find_mesh_network, and rendered as HTML.
         */
        private fun FoundMeshConnectedFragment.showMeshSearchCount(count: Int) {
            binding.tvNumberMesh.text = Html.fromHtml(
                String.format(
                    getString(R.string.find_mesh_network),
                    String.format("<font color=#0173B7>%02d</font>", count)
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
        }

        /**
         * The pair holds a number first and the scan result list second. Constraints are cloned
         * from parent and re-applied, so only containerList's bottom edge changes.
         */
        private fun FoundMeshConnectedFragment.updateDeviceList(dataUpdate: Pair<*, *>) {
            binding.apply {
                SetConstraintUtils().apply {
                    cloneFrom(parent)
                    // Example: if first is 3 and the list has 2 items, the list's bottom is pinned
                    // above btnConnect with a 15 margin. If first is 2, or the list has one item,
                    // the bottom constraint is cleared. Both casts throw if the pair carries other
                    // types.
                    if ((dataUpdate.first as Number).toInt() > 2 && (dataUpdate.second as ArrayList<*>).size > 1) {
                        constrainBottomToTop(containerList.id, btnConnect.id)
                        setMargin(binding.containerList.id, ConstraintSet.BOTTOM, 15)
                    } else {
                        clearConstraint(containerList.id, Constraints.BOTTOM)
                    }
                    applyConstraints(parent)
                }

                // The "choose one" hint only appears when there is more than one network to choose
                // from.
                if ((dataUpdate.second as ArrayList<*>).size > 1) {
                    tvChooseOne.show()
                } else {
                    tvChooseOne.hide()
                }
                controllerDeviceAdapter.submitList(dataUpdate.second as List<ScanDeviceModel>)

            }
        }

        /**
         * The event name depends on whether errorKey equals the StatusOk value. A first element
         * that is not an ErrorResponse counts as a failure and sends an empty error_key.
         */
        private fun FoundMeshConnectedFragment.onAddDeviceResult(dataMesh: Pair<*, *>) {
            (activity as? AddONTMeshActivity)?.showLoading(false)
            OHFirebaseAnalytics.sendEvent(
                if ((dataMesh.first as? ErrorResponse)?.errorKey == Constant.MeshChannel.StatusOk.value) "add_device_success" else "add_device_failed",
                hashMapOf(
                    "model_code" to Constant.DeviceModel.IgateWifi.value,
                    "error_key" to "${(dataMesh.first as? ErrorResponse)?.errorKey.orEmpty()}"
                )
            )
            when ((dataMesh.first as? ErrorResponse)?.errorKey) {
                "error.device.belongToOther" -> {
                    // The dialog gets the full SSID from the view model's selectedMesh, plus the
                    // mac and model stored at click time.
                    confirmSerialFragment = DialogConfirmSerialFragment.newInstance(
                        "${viewModel.selectedMesh?.ssidNameFull}",
                        deviceMac,
                        modelName
                    )
                    confirmSerialFragment?.show(
                        activity?.supportFragmentManager!!,
                        DialogConfirmSerialFragment::class.simpleName
                    )
                }

                "error.userAttempt.exceededAttemptScanWifi" -> {
                    // The serial dialog is dismissed only while attached. The info dialog's button
                    // then ends the activity through finishWithSuccess.
                    if (confirmSerialFragment?.isAdded == true) {
                        confirmSerialFragment?.dialog?.dismiss()
                    }
                    DialogView.showHtmlInfoDialog(
                        requireActivity(),
                        getString(R.string.notification),
                        getString(
                            R.string.notification_enter_serial_exceed,
                            "10 " + getString(R.string.minutes)
                        ),
                        getString(R.string.back_to_homepage),
                        true
                    ) {
                        finishWithSuccess()
                    }
                }

                "error.device.verifyScanWifiInvalid" -> {
                    // The attempt count reaches the dialog only while it is added; otherwise this
                    // result changes nothing.
                    if (confirmSerialFragment?.isAdded == true) {
                        confirmSerialFragment?.showAttemptsError((dataMesh.first as? ErrorResponse)?.attempt)
                    }
                }

                Constant.MeshChannel.StatusOk.value -> {
                    // A success that follows serial confirmation closes the dialog and shows a
                    // toast. Without a visible dialog, only the layout swap below runs.
                    confirmSerialFragment?.let { fragment ->
                        if (fragment.isAdded && fragment.isVisible) {
                            fragment.dialog?.dismiss()
                            activity?.showDefaultToast(getString(R.string.confirm_serial_number_success))
                        }
                    }

                    binding.apply {
                        val layoutManager = LinearLayoutManager(context)
                        rvListDeviceSelected.layoutManager = layoutManager
                        rvListDeviceSelected.adapter = meshSelected
                        (dataMesh.second as? List<BaseModelMeshONTType>)?.let {
                            meshSelected.submitList(
                                it
                            )
                        }

                        // With cvDeviceConnected visible, later onResume calls keep the white
                        // status bar and toolbar.
                        cvDeviceConnected.show()
                        tvNumberMesh.hide()
                        tvDeviceList.show()
                        containerList.hide()
                        cardviewDeviceSelected.show()
                        tvOtherWifi.hide()
                        btnNext.show()
                        btnConnect.hide()

                        activity?.setStatusBarColor2(
                            requireActivity().getColorCompat(R.color.white),
                            isLightStatusBar = true
                        )
                        (activity as? AddONTMeshActivity)?.setupSkipToolbar()
                        // Example: a 25-character SSID is cut to its first 20 characters with no
                        // ellipsis. Names of 20 or fewer characters are shown whole.
                        val mNameSsidText =
                            if (ssidName.count() > 20) ssidName.substring(0, 20) else ssidName
                        binding.tvConnectedText.text = Html.fromHtml(
                            String.format(
                                getString(R.string.found_the_internet),
                                String.format("<b><font color=#163255>%s</font></b>", mNameSsidText)
                            ),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                }

                // The handler does nothing here: no toast and no layout change.
                Constant.MeshUpdate.DeviceBelongToAccount.value -> {
                    // No message for this case
                }

                else -> {
                    // Any other key, including null when first is not an ErrorResponse, shows this
                    // toast.
                    activity?.showDefaultToast(getString(R.string.igatewifi_cannot_reset_factory))
                }

            }
        }

        /**
         * Sets result code 1996 and finishes. If the host is not an AddONTMeshActivity, nothing
         * happens.
         */
        private fun FoundMeshConnectedFragment.finishWithSuccess() {
            (activity as? AddONTMeshActivity)?.apply {
                this@apply.setResult(1996)
                this@apply.finish()
            }
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same container can accept new click subscriptions when
        // the view is recreated. It runs before super tears down the view.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
