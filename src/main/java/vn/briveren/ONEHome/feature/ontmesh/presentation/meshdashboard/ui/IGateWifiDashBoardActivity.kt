/*
 * Drives a mesh Wi-Fi dashboard screen. It reads a DeviceResponse from the launching intent, hands
 * it to the view model, and then draws whatever the view model publishes on its LiveData streams.
 * The connectDevice stream carries results keyed by channel name, and requestError carries
 * failures keyed the same way, so each branch of the two when blocks updates its own part of the
 * layout. Taps open fragments or child activities, and returning results or a Wi-Fi name change
 * clear the fragment back stack and request network info again through refreshDeviceInfo. A speed
 * test starts on the upload channel, and the download branch asks again every three seconds until
 * a result can be shown.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityMeshWifiDashboardBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmWebGUI
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshDetailFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui.TroubleShootingMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.RebootWifiMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermission
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.formatDecimal
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.trackClick
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * The activity holds one password dialog reference that both the connect-success path and the
 * connect-error path read, so those two observer branches depend on each other.
 */
@AndroidEntryPoint
class IGateWifiDashBoardActivity :
    Hilt_IGateWifiDashBoardActivity<ActivityMeshWifiDashboardBinding, IGateWifiDashBoardViewModel>() {
    /**
     * Stays null until a wrong-password error arrives on an automatic connect channel. It is then
     * reused to show later password errors for ConnectDeviceByUser, and it is dismissed when a
     * connect succeeds or the time for entering the password runs out.
     */
    private var webGuiDialog: DialogConfirmWebGUI? = null
    /**
     * The viewModels() delegate scopes the view model to this activity, so its state outlives
     * configuration changes of the screen.
     */
    override val viewModel: IGateWifiDashBoardViewModel by viewModels()

    /**
     * When device is null, id becomes the text "null", because toString on a null value gives that
     * string, and modelCode falls back to an empty string.
     */
    private fun firebaseAnalyticsLogEvents(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                id = device?.id.toString(),
                modelCode = device?.modelCode ?: ""
            )
        )
    }

    /**
     * Checks preconditions in a fixed order and stops at the first failure: the mesh must be
     * connected, and meshData must report a node count of at most 10, a nonzero enable flag and an
     * authentication mode other than "open". If meshData or any of those fields is missing, the
     * trouble_shooting_failed toast is shown instead. Failures sent through setErrorString are
     * left to the view model to present.
     */
    private fun onAddDeviceClicked() {
        if (!viewModel.isMeshConnected()) {
            viewModel.setErrorString(getString(R.string.validate_add_child_local))
            return
        }

        if (viewModel.meshData != null && viewModel.meshData?.nodeNum != null) {
            // Example: a node count of 11 gives 11 > 10, so the toast is shown and the flow stops,
            // while a count of 10 passes.
            if (viewModel.meshData?.nodeNum!!.toInt() > 10) {
                showToast(getString(R.string.exceed_device_number_in_network))
                return
            }
        } else {
            showToast(getString(R.string.trouble_shooting_failed))
            return
        }

        if (viewModel.meshData != null && viewModel.meshData?.enable != null) {
            // The value is converted to a float and then truncated to an int. A value of 0.0 or
            // 0.9 therefore becomes 0 and counts as disabled, while 1.0 passes.
            if (viewModel.meshData?.enable!!.toFloat().toInt() == 0) {
                viewModel.setErrorString(getString(R.string.disable_5ghz_band))
                return
            }
        } else {
            showToast(getString(R.string.trouble_shooting_failed))
            return
        }

        if (viewModel.meshData != null && viewModel.meshData?.authenMode != null) {
            // The comparison is exact, so only the lowercase string "open" is rejected.
            if (viewModel.meshData?.authenMode == "open") {
                viewModel.setErrorString(getString(R.string.enable_authen_password_5G))
                return
            }
        } else {
            showToast(getString(R.string.trouble_shooting_failed))
            return
        }
        // The child activity receives this dashboard's device under KEY_SEND_DEVICE.
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_DEVICE", viewModel.device)
        }

        // The device type reported by meshData wins. The igateProperties value is used only when
        // meshData or its deviceType is null.
        val deviceType =
            viewModel.meshData?.deviceType?.toInt() ?: viewModel.device?.igateProperties?.deviceType

        // Only the ONT-only type opens AddCapActivity. Every other type, and a null type, opens
        // AddMreActivity. Either result comes back through onDataReceiverActivityForResult.
        deviceType?.also {
            if (it == Constant.IGateWifiType.IGateWifiONTOnly.value) {
                openActivityForResult(AddCapActivity::class.java, bundle)
            } else {
                openActivityForResult(AddMreActivity::class.java, bundle)
            }
        } ?: openActivityForResult(AddMreActivity::class.java, bundle)
    }

    /**
     * Sets the toolbar title and puts neutral placeholders on the internet icon and the history
     * text until the first network or speed test data arrives.
     */
    private fun initView(device: DeviceResponse) {
        binding.toolbar.setUpTitle(device.name)
        binding.ivInternet.setImageState(intArrayOf(R.attr.state_internet_normal), true)
        binding.tvHistoryTest.text = "---"
    }

    /**
     * One switch drives both the loading overlay and its colours: mesh loading colours while
     * loading, light blue on white_50 otherwise. The loadingState observer calls it, and the
     * connect and error branches call it with false to end loading.
     */
    fun setLoading(isLoading: Boolean) {
        setConfigLoadingDialog(
            loadingEnable = isLoading,
            loadingDescription = getString(R.string.enter_network),
            colorAnimation = if (isLoading) R.color.loading_mesh else R.color.light_blue,
            colorBackground = if (isLoading) R.color.background_loading_mesh else R.color.white_50
        )
    }

    /**
     * Restores the static icons and puts "---" in every value field. The speedTest observer uses
     * it when the view model holds no result.
     */
    fun showSpeedTestIdle() {
        binding.ivDownload.setImageState(intArrayOf(R.attr.state_downloaded), true)
        binding.ivUploadLottie.hide()
        binding.ivDownloadLottie.hide()
        binding.ivUpload.show()
        binding.ivDownload.show()
        binding.speedTestAni.hide()
        binding.buttonSpeedTest.show()
        binding.tvHistoryTest.show()

        binding.tvValueUpload.text = "---"
        binding.tvValueDownload.text = "---"
        binding.tvHistoryTest.text = "---"
        binding.tvLatency.text = "---"
        binding.tvSponsor.text = "---"
    }

    /**
     * enable = true means a test is starting: every value field shows "---", the running
     * animations replace the static icons, and the upload channel is requested. enable = false
     * means a finished result is drawn: the given values are shown and the history line gets a
     * formatted time.
     */
    fun updateSpeedTest(
        uploadValue: String = "", downloadValue: String = "", enable: Boolean,
        timeSpeedTest: Long? = null, latency: String = "", sponsor: String = ""
    ) {
        // While running, the fields are blanked whatever values were passed, so the speed test
        // button passes only enable.
        binding.tvValueUpload.text = if (enable) "---" else uploadValue
        binding.tvValueDownload.text = if (enable) "---" else downloadValue
        binding.tvLatency.text = if (enable) "---" else latency
        binding.tvSponsor.text = if (enable) "---" else sponsor

        // Running
        if (enable) {
            binding.ivUploadLottie.show()
            binding.ivDownloadLottie.show()
            binding.ivUpload.hide()
            binding.ivDownload.hide()
            binding.speedTestAni.show()
            binding.buttonSpeedTest.hide()
            binding.tvHistoryTest.hide()
            // The download branch in addDataObserver checks speedTestAni.finishedTheView, so the
            // animation started here decides when a result may be drawn.
            binding.speedTestAni.startAnimation()
            viewModel.startSpeedTestChannel(Constant.CustomChannelName.GetUpLoadDashBoard.value)
        } else {
            binding.ivDownload.setImageState(intArrayOf(R.attr.state_downloaded), true)
            binding.ivUploadLottie.hide()
            binding.ivDownloadLottie.hide()
            binding.ivUpload.show()
            binding.ivDownload.show()
            binding.speedTestAni.hide()
            binding.buttonSpeedTest.show()
            binding.tvHistoryTest.show()

            // The download-branch caller passes no timestamp, so the view model's lastRequestTime
            // is used in that case.
            val value = timeSpeedTest ?: viewModel.lastRequestTime

            // The pattern gives day/month/year, a spaced hyphen, then 24-hour hours and minutes.
            val timeStr = value.run {
                TimeUtil.formatTimestamp(
                    this,
                    "dd/MM/yyyy - HH:mm"
                )
            }
            // The history line is the localized label, one space, then the formatted time.
            binding.tvHistoryTest.text = String.format("%s %s", getString(R.string.last_time_speed_test), timeStr)
        }
    }

    /**
     * The single button calls onBackPressed, so the fragment-specific back rules below apply here
     * too. From the bare dashboard this resets the Wi-Fi state and leaves.
     */
    fun showCannotConnectDialog() {
        DialogView.showInfoDescriptionDialog(
            this,
            title = getString(R.string.notification),
            content = getString(R.string.cannot_connect_to_mesh),
            getString(R.string.navigation_drawer_close)
        ) {
            onBackPressed()
        }
    }

    /**
     * model_code is always the IgateWifi model constant, and model is the device's modelCode, or
     * an empty string when there is no device.
     */
    fun trackingParams(): HashMap<String, String> {
        return hashMapOf(
            Pair("model_code", Constant.DeviceModel.IgateWifi.value),
            Pair("model", viewModel.device?.modelCode ?: ""),
        )
    }

    /**
     * Registers the observers that turn view model events into UI changes. Both connectDevice and
     * requestError deliver a channel name first, so the same channel constants appear in both when
     * blocks with success and failure handling.
     */
    override fun addDataObserver() {
        super.addDataObserver()

        // The pair holds the channel name that answered and that channel's response data. Channels
        // not listed below are ignored.
        viewModel.connectDevice.observe(this@IGateWifiDashBoardActivity) { (actionType, data) ->
            binding.apply {
                when (actionType) {
                    // The dashboard and troubleshooting network-info channels update the same
                    // widgets. A null isConnected counts as lost, since only == true is treated as
                    // online.
                    Constant.CustomChannelName.GetNetworkInfoDashBoard.value,
                    Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value -> {
                        networkStatus.stop()
                        networkStatus.hide()
                        dashNetworkStatus.show()

                        ivInternet.setImageState(
                            intArrayOf(
                                if (data.isConnected == true)
                                    R.attr.state_internet_online else R.attr.state_internet_lost
                            ), true
                        )

                        dashNetworkStatus.setImageState(
                            intArrayOf(
                                if (data.isConnected == true)
                                    R.attr.state_internet_online else R.attr.state_internet_lost
                            ), true
                        )
                        ivStateConnection.setImageState(
                            intArrayOf(
                                if (data.isConnected == true)
                                    R.attr.state_internet_online else R.attr.state_internet_lost
                            ), true
                        )

                        tvStateConnection.text =
                            getString(
                                if (data.isConnected == true)
                                    R.string.network_connected_state
                                else
                                    R.string.network_lost_connected_state
                            )
                        // The lost-connection marker and the diagnostics entry appear only when
                        // the network is not connected. Tapping the diagnostics entry opens
                        // troubleshooting.
                        ivDashLostConnect.visibility = if (data.isConnected == true) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        containerNetworkDiagnostics.visibility = if (data.isConnected == true) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }

                    // Each count label changes only when its number is non-null; otherwise it
                    // keeps its previous text. Example: nodeNum 3 gives the device label followed
                    // by " (3)".
                    Constant.MeshChannel.GetTopology.value -> {
                        clientStatus.stop()
                        clientStatus.hide()
                        dashClientStatus.show()
                        data.nodeNum?.let {
                            tvDeviceWifi.text =
                                String.format(
                                    "%s (%d)",
                                    getString(R.string.wifi_device_number),
                                    it
                                )
                        }

                        data.clientNum?.let {
                            tvClientConnect.text =
                                String.format(
                                    "%s (%d)",
                                    getString(R.string.client_number),
                                    it
                                )
                        }
                    }

                    // A result is shown only after the animation reports that it has finished and
                    // meshData has a download speed. Otherwise the download channel is requested
                    // again after 3000 ms, so this branch repeats until both hold. Upload and
                    // download come from meshData, while latency and sponsor come from this
                    // event's server data, and a missing sponsor shows "---".
                    Constant.CustomChannelName.GetDownLoadDashBoard.value -> {
                        if (speedTestAni.finishedTheView && viewModel.meshData?.downloadSpeed != null) {
                            updateSpeedTest(
                                uploadValue = formatDecimal(viewModel.meshData?.uploadSpeed?.toString(), 1),
                                downloadValue = formatDecimal(viewModel.meshData?.downloadSpeed?.toString(), 1),
                                false,
                                latency = formatDecimal(data.server?.latency?.toString(), 1),
                                sponsor = data.server?.sponsor ?: "---"
                            )
                        } else {
                            runAfterDelay(3000L) {
                                viewModel.startSpeedTestChannel(Constant.CustomChannelName.GetDownLoadDashBoard.value)
                            }
                        }
                    }

                    // Covers both an automatic connect and one using a password the user entered.
                    // It ends loading and closes the password dialog only if it is still attached.
                    Constant.MeshChannel.ConnectDevice.value, Constant.CustomChannelName.ConnectDeviceByUser.value -> {
                        cvSpeedTestWarning.hide()
                        buttonSpeedTest.show()
                        setLoading(false)
                        if (webGuiDialog?.isAdded == true) {
                            webGuiDialog!!.dismiss()
                        }
                    }

                    // A device-info answer shows the warning card and hides the speed test button.
                    // A later connect success reverses both.
                    Constant.MeshChannel.GetDeviceInfo.value -> {
                        cvSpeedTestWarning.show()
                        buttonSpeedTest.hide()
                        setLoading(false)
                    }
                }
            }
        }

        // A stored result is drawn with its own lastTimeTest, and a null value returns the card to
        // its idle state.
        viewModel.speedTest.observe(this@IGateWifiDashBoardActivity) {
            if (it != null) {
                updateSpeedTest(
                    uploadValue = formatDecimal(it.upload?.toString(), 1),
                    downloadValue = formatDecimal(it.download?.toString(), 1),
                    false,
                    timeSpeedTest = it.lastTimeTest,
                    latency = formatDecimal(it.latency?.toString(), 1),
                    sponsor = it.sponsor ?: "---"
                )
            } else {
                showSpeedTestIdle()
            }
        }

        // The pair holds the failing channel name and an error code, which is compared against the
        // ErrorKeyConnectMeshSecurity and ErrorCode constants.
        viewModel.requestError.observe(this@IGateWifiDashBoardActivity) { (typeApi, code) ->
            binding.apply {
                when (typeApi) {
                    // The three connect-related channels share the same cleanup, ending loading
                    // and stopping both spinners, before the error code chooses a dialog.
                    Constant.MeshChannel.ConnectDevice.value,
                    Constant.MeshChannel.GetDeviceInfo.value,
                    Constant.CustomChannelName.ConnectDeviceByUser.value -> {
                        setLoading(false)
                        networkStatus.stop()
                        networkStatus.hide()
                        dashNetworkStatus.show()
                        clientStatus.stop()
                        clientStatus.hide()
                        dashClientStatus.show()

                        // Nothing is shown during a reboot. For a user-entered password the
                        // existing dialog shows the error. For an automatic connect a new dialog
                        // is built with the gateway and stored in webGuiDialog, so the user's
                        // later attempts and the success branch can reach it.
                        if (code == Constant.ErrorKeyConnectMeshSecurity.PasswordWrong.value) {
                            if (!viewModel.rebooting) {
                                if (typeApi == Constant.CustomChannelName.ConnectDeviceByUser.value) {
                                    webGuiDialog!!.showPasswordError()
                                } else {
                                    val dialog = DialogConfirmWebGUI.newInstance(viewModel.getGateway())
                                    webGuiDialog = dialog
                                    dialog.show(
                                        this@IGateWifiDashBoardActivity.supportFragmentManager,
                                        DialogConfirmWebGUI::class.java.simpleName
                                    )
                                }
                            }
                        } else if (code == Constant.ErrorKeyConnectMeshSecurity.RanOutOfTimeEnteringPassword.value) {
                            // Closes the password dialog if it is attached, then shows the timeout
                            // notice. Its positive button sets result code 1996 and finishes the
                            // activity.
                            if (webGuiDialog?.isAdded == true) {
                                webGuiDialog?.dialog?.dismiss()
                            }

                            DialogView.showHtmlInfoDialog(
                                context = this@IGateWifiDashBoardActivity,
                                title = getString(R.string.notification),
                                content = getString(
                                    R.string.enter_web_gui_password_exceed,
                                    "3 ${getString(R.string.minutes)}"
                                ),
                                positiveString = getString(R.string.back_to_homepage),
                                cancelAble = true
                            ) {
                                setResult(1996)
                                finish()
                            }
                        } else if (code != Constant.ErrorKeyConnectMeshSecurity.RequireChangePassWord.value && !viewModel.rebooting) {
                            showCannotConnectDialog()
                        }
                    }

                    // Only the dashboard network-info channel is handled. NoKDeviceNotConnected
                    // draws the same lost state as isConnected being false, UnReachableNetwork
                    // shows a dialog, and other codes only stop the spinner.
                    Constant.CustomChannelName.GetNetworkInfoDashBoard.value -> {
                        setLoading(false)
                        networkStatus.stop()
                        networkStatus.hide()
                        dashNetworkStatus.show()

                        if (code == Constant.ErrorCode.NoKDeviceNotConnected.value) {
                            ivInternet.setImageState(intArrayOf(R.attr.state_internet_lost), true)
                            dashNetworkStatus.setImageState(intArrayOf(R.attr.state_internet_lost), true)
                            ivStateConnection.setImageState(intArrayOf(R.attr.state_internet_lost), true)
                            tvStateConnection.text = getString(R.string.network_lost_connected_state)
                            ivDashLostConnect.visibility = View.VISIBLE
                            containerNetworkDiagnostics.visibility = View.VISIBLE
                        } else if (code == Constant.ErrorCode.UnReachableNetwork.value) {
                            showCannotConnectDialog()
                        }
                    }

                    // Pop-ups appear only when the client list fragment is missing or not added,
                    // so a user already viewing that list sees no message from here.
                    // NoKDeviceNotConnected gives a toast; every other code gives the
                    // cannot-connect dialog.
                    Constant.MeshChannel.GetTopology.value -> {
                        clientStatus.stop()
                        clientStatus.hide()
                        dashClientStatus.show()
                        val fragment =
                            this@IGateWifiDashBoardActivity.supportFragmentManager.findFragmentByTag(
                                IGateWifiListClientConnectedFragment::class.java.simpleName
                            )
                        if (code == Constant.ErrorCode.NoKDeviceNotConnected.value) {
                            if (fragment == null || !fragment.isAdded) {
                                this@IGateWifiDashBoardActivity
                                    .showToast(getString(R.string.can_not_connect_to_mesh))
                            }
                        } else {
                            if (fragment == null || !fragment.isAdded) {
                                showCannotConnectDialog()
                            }
                        }
                    }
                }
            }
        }

        // Every loading change from the view model goes straight to the shared overlay switch.
        viewModel.loadingState.observe(this) {
            setLoading(it)
        }

        // On true, the whole back stack is popped immediately, one entry per loop pass, and
        // network info is requested again. On false, nothing happens.
        viewModel.wifiNameChanged.observe(this@IGateWifiDashBoardActivity) {
            if (it) {
                while (this@IGateWifiDashBoardActivity.supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
                refreshDeviceInfo()
            }
        }
    }

    /**
     * Wires every user input: pull to refresh, speed test, toolbar actions and the dashboard
     * tiles.
     */
    override fun addViewListener() {
        // Restarts both spinners in place of the static icons. The swipe indicator clears at once,
        // and the spinners keep showing progress until the matching result or error branch in
        // addDataObserver stops them.
        binding.swipeLayout.setOnRefreshListener {
            binding.clientStatus.start()
            binding.clientStatus.show()
            binding.dashClientStatus.hide()

            binding.networkStatus.start()
            binding.networkStatus.show()
            binding.dashNetworkStatus.hide()

            refreshDeviceInfo()
            binding.swipeLayout.isRefreshing = false
        }

        // A tap only switches the card to its running state. updateSpeedTest then requests the
        // upload channel itself.
        binding.buttonSpeedTest
            .trackClick(
                "wifi_speed_test_clicked",
                trackingParams()
            )
            .setOnClickListener {
                updateSpeedTest(
                    enable = true
                )
            }

        binding.toolbar.apply {
            setOnClickBackPress {
                onBackPressed()
            }

            // The analytics event is logged before validation, so it is recorded even when
            // onAddDeviceClicked rejects the tap.
            setOnClickFirstPress {
                OHFirebaseAnalytics.logWifiEvent(
                    "wifi_add_device",
                    LogEvents.IGateWifiEvents(
                        modelCode = Constant.DeviceModel.IgateWifi.value,
                        model = viewModel.device?.modelCode ?: ""
                    )
                )
                onAddDeviceClicked()
            }
        }

        // The tap stream is debounced by 300 ms, so only the last tap of a quick burst opens the
        // fragment. RxJava's debounce emits on its computation scheduler, so observeOn moves the
        // fragment work back to the main thread.
        binding.ivDeviceWifi
            .trackClick(
                "wifi_list_device_clicked",
                trackingParams()
            )
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addFragment(WifiMeshListFragment.newInstance(), true)
            }

        // Opens the speed test history with the same debounce but without analytics tracking.
        binding.ivInternet.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addFragment(IGateWifiSpeedTestHistoryFragment.newInstance(), true)
            }

        binding.ivClientConnect
            .trackClick(
                "wifi_list_client_clicked",
                trackingParams()
            )
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addFragment(IGateWifiListClientConnectedFragment.newInstance(), true)
            }

        // Sets troubleShootingRetry to true before the troubleshooting fragment is added.
        binding.containerNetworkDiagnostics
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.troubleShootingRetry = true
                addFragment(TroubleShootingMeshFragment.newInstance(), true)
            }

        // Empties the current mesh and guest lists before requesting 5G data, so the management
        // fragment starts from empty lists. It then turns loading on through onLoading.
        binding.cvIgateWifiManager
            .trackClick(
                "wifi_list_ssid_clicked",
                trackingParams()
            )
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.meshList.value?.clear()
                viewModel.guestList.value?.clear()

                viewModel.requestWifi5G()

                addFragment(WifiMeshManagementFragment.newInstance(), true)
                onLoading(true)
            }
    }

    /**
     * Accepting the location permission does nothing extra; denying it shows an explanation dialog
     * with empty handlers. The device sits under key_device_entity inside the KEY_BUNDLE extra. If
     * either is missing, no device is set and initView is not called.
     */
    override fun onCommonViewLoaded() {
        requestLocationPermission(
                onAccept = {}
            ) {
                DialogView.showPermissionRequestDialog(
                    this,
                    title = getString(R.string.require_permission),
                    message = getString(R.string.require_permission_location),
                    onNegative = { },
                    onPositive = { }
                )
            }

        viewModel.loadCurrentSsid()
        intent?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("key_device_entity")
            ?.also {
                viewModel.setMeshDevice(it)
                initView(it)
                firebaseAnalyticsLogEvents(
                    "device_detail_view",
                    it
                )
            }
    }

    /**
     * No orientation-specific work is done; all setup happens in onCommonViewLoaded.
     */
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater) = ActivityMeshWifiDashboardBinding.inflate(layoutInflater)

    /**
     * Fragments are looked up by tag in a fixed order (troubleshooting detail, troubleshooting,
     * reboot), and the first match decides what back does.
     */
    override fun onBackPressed() {
        // handle fragment back stack
        val troubleShootingDetailFragment =
            supportFragmentManager.findFragmentByTag(TroubleShootingMeshDetailFragment::class.java.simpleName)
        val troubleShootingFragment =
            supportFragmentManager.findFragmentByTag(TroubleShootingMeshFragment::class.java.simpleName)
        val rebootWifiMeshFragment =
            supportFragmentManager.findFragmentByTag(RebootWifiMeshFragment::class.java.simpleName)

        // Resets the progress to 0, then pops every back stack entry, because a null name with
        // POP_BACK_STACK_INCLUSIVE pops everything. This returns straight to the dashboard.
        if (troubleShootingDetailFragment is TroubleShootingMeshDetailFragment) {
            viewModel.speedTestProgress.value = 0

            supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            return
        }

        // Resets the progress to 0, then performs the normal single-step back.
        if (troubleShootingFragment is TroubleShootingMeshFragment) {
            viewModel.speedTestProgress.value = 0

            super.onBackPressed()
            return
        }

        // Cancels the reboot timer and resets the Wi-Fi state, then closes the whole activity
        // instead of popping the reboot fragment.
        if (rebootWifiMeshFragment is RebootWifiMeshFragment) {
            viewModel.apply {
                rebootTimer.cancel()
                resetWifiState()
            }

            finish()
            return
        }

        // Only when no fragment is stacked does back reset the Wi-Fi state before leaving; both
        // branches then call the default back handling.
        if (supportFragmentManager.backStackEntryCount == 0) {
            viewModel.resetWifiState()
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Result code 0 clears the whole back stack, and 1238 pops only the top entry. Both then
     * request network info again, and any other code gets only the base handling.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            0 -> {
                // Clear Back stack, then reload.
                while (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
                refreshDeviceInfo()
            }

            1238 -> {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
                refreshDeviceInfo()
            }
        }
    }

    /**
     * Starts observing SSID changes again on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.observeSsidChange()
    }

    /**
     * The one entry point for reloading network info. Its answers come back through the
     * connectDevice and requestError observers.
     */
    fun refreshDeviceInfo() {
        viewModel.requestNetworkInfo()
    }
}
