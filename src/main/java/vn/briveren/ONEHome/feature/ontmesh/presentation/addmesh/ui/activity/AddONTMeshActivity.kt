/*
 * Runs a step-by-step flow for adding an ONT mesh device inside a ViewPager2 that the user cannot
 * swipe. The view model drives navigation: each numberPager value restyles the toolbar, is stored
 * in currentPage and moves the pager. The toolbar buttons and system back then read currentPage to
 * go back a page, open the device dashboard or finish with result code 1996. Connection results
 * and status errors from the view model are routed to analytics, the web GUI password dialog, info
 * dialogs or toasts.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.databinding.ActivityAddOntMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog.DialogConfirmWebGUI
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.ErrorKeyConnectMeshSecurity
import vn.briveren.ONEHome.utils.Constant.MeshChannel
import vn.briveren.ONEHome.utils.Constant.MeshUpdate
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermission
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setStatusBarColor2
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class AddONTMeshActivity : Hilt_AddONTMeshActivity<ActivityAddOntMeshBinding, AddMeshWifiViewModel>() {

    /**
     * Injected page adapter. It is attached to the pager in onCommonViewLoaded.
     */
    @Inject
    lateinit var addONTMeshPagerAdapter: AddONTMeshPagerAdapter
    // Page 0: connection guide, 1: device scan, 2 and 3: device connection
    var currentPage = 0
    /**
     * Created only in the PasswordWrong branch for the ConnectDevice channel. It is reused later
     * to show a password error, and closed through dismissWebGuiDialog.
     */
    private var webGuiDialog: DialogConfirmWebGUI? = null

    override val viewModel: AddMeshWifiViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddOntMeshBinding =
        ActivityAddOntMeshBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        binding.viewPagerAddOntMesh.apply {
            // Swiping is disabled, so the page changes only through setCurrentItem in
            // updateToolbarForPage. This keeps currentPage matching the visible page.
            isUserInputEnabled = false
            adapter = addONTMeshPagerAdapter
        }
        // The first lambda runs when location permission is granted and is currently empty. The
        // second shows the explanation dialog when permission is refused.
        requestLocationPermission(
            { onPermissionGranted() },
            { showPermissionDialog(this) }
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // This is the only place that moves the pager and updates currentPage.
        viewModel.numberPager.observe(this) { page ->
            updateToolbarForPage(page)
        }
        viewModel.connectMeshResult.observe(this) {
            handleConnectResult(it)
        }
        viewModel.status.observe(this) {
            handleErrorResponse(it)
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolBarMesh.setOnClickBackPress {
                handleToolbarBack()
            }
            toolBarMesh.setOnClickTextRight {
                handleToolbarRightClick()
            }
        }
    }

    private fun onPermissionGranted() {
    }

    private fun showPermissionDialog(context: Context) {
        DialogView.showPermissionRequestDialog(
            context,
            context.getString(R.string.require_permission),
            context.getString(R.string.require_permission_location),
            { onPermissionDialogConfirm() },
            { onPermissionDialogCancel() }
        )
    }

    private fun onPermissionDialogConfirm() {

    }

    private fun onPermissionDialogCancel() {

    }

    /**
     * result.first holds the channel or device type and result.third holds the error key.
     * result.second is not read. If first matches none of the branches, nothing happens and the
     * loading dialog is left as it is.
     */
    private fun handleConnectResult(result: Triple<*, *, *>) {
        val deviceType = result.first

        when (deviceType) {
            // Both channels are handled the same way, except for the PasswordWrong case further
            // down. The analytics error_key is the matching constant's toString(). Any unknown key
            // is sent as "cannotFoundMesh".
            MeshChannel.ConnectDevice.value, Constant.CustomChannelName.ConnectDeviceByUser.value -> {
                showLoading(false)
                // false = loading cho igate, true= loading cho mesh
                OHFirebaseAnalytics.sendEvent(
                    "add_device_failed",
                    hashMapOf(
                        "model_code" to DeviceModel.IgateWifi.value,
                        "error_key" to when (result.third) {
                            ErrorKeyConnectMeshSecurity.PasswordWrong.value -> ErrorKeyConnectMeshSecurity.PasswordWrong.toString()
                            ErrorKeyConnectMeshSecurity.RanOutOfTimeEnteringPassword.value -> ErrorKeyConnectMeshSecurity.RanOutOfTimeEnteringPassword.toString()
                            ErrorKeyConnectMeshSecurity.RequireChangePassWord.value -> ErrorKeyConnectMeshSecurity.RequireChangePassWord.toString()
                            else -> "cannotFoundMesh"
                        }
                    )
                )



                when (result.third) {
                    ErrorKeyConnectMeshSecurity.PasswordWrong.value -> {
                        // show dialog nhập sai mật khẩu

                        viewModel.timer.cancel()
                        // A ConnectDeviceByUser result means the password was typed into the
                        // existing dialog, so the error is shown in place. Otherwise a new dialog
                        // is opened with the selected mesh's IP address, which is null when no
                        // mesh is selected.
                        if (result.first == Constant.CustomChannelName.ConnectDeviceByUser.value) {
                            webGuiDialog!!.showPasswordError()
                        } else {
                            val meshData = viewModel.selectedMesh
                            webGuiDialog = DialogConfirmWebGUI.newInstance(meshData?.ipAddr)
                            webGuiDialog!!.show(supportFragmentManager,DialogConfirmWebGUI::class.simpleName)
                        }
                    }

                    ErrorKeyConnectMeshSecurity.RanOutOfTimeEnteringPassword.value -> {
                        // show dialog hết lần nhập => quay về trang chủ
                        dismissWebGuiDialog()

                        // The message is built by formatting "3" plus the localized word for
                        // minutes into the string. Confirming finishes the activity with result
                        // code 1996.
                        DialogView.showHtmlInfoDialog(
                            this,
                            getString(R.string.notification),
                            getString(
                                R.string.enter_web_gui_password_exceed,
                                "3 ${getString(R.string.minutes)}"),
                            getString(R.string.back_to_homepage),
                            true
                        ) {
                            // quay về home
                            finishWithSuccess()

                        }
                    }

                    ErrorKeyConnectMeshSecurity.RequireChangePassWord.value -> {
                        // phải đổi mật khẩu cũ với mật khẩu mới
                        viewModel.timer.cancel()
                        showDefaultToast(getString(R.string.igatewifi_cannot_reset_factory))
                    }

                    else -> {
                        viewModel.timer.cancel()
                        showDefaultToast(getString(R.string.igatewifi_cannot_reset_factory))

                    }
                }
            }

            // An iGate still in its factory state gets the same handling as the generic failure:
            // hide the loading dialog, stop the timer, show the toast.
            Constant.MeshType.IGateWifiFactory.value -> {
                showLoading(false)
                viewModel.timer.cancel()
                showDefaultToast(getString(R.string.igatewifi_cannot_reset_factory))
            }
        }
    }

    /**
     * The result code is set before finish() so the calling screen receives it. Every exit path in
     * this activity uses 1996.
     */
    private fun finishWithSuccess() {
        setResult(1996)
        finish()
    }

    /**
     * Only the ErrorResponse in the pair is read. A null response gives a null key, which matches
     * no branch and is ignored.
     */
    private fun handleErrorResponse(error: Pair<ErrorResponse?, *>) {
        when (error.first?.errorKey) {
            MeshChannel.StatusOk.value -> {
                dismissWebGuiDialog()
            }

            "error.device.belongToOther" -> {
                dismissWebGuiDialog()
            }


            MeshUpdate.DeviceBelongToAccount.value ->{
                // Đi thẳng tới trang dashboard của device
                openDashboard(viewModel.deviceResponse)
            }
        }
    }

    private fun updateToolbarForPage(page: Int?) {
        binding.apply {
            toolBarMesh.apply {
                // Page 3 turns the toolbar and status bar white. Every other page first resets
                // them to transparent, so leaving page 3 does not keep the white styling.
                if (page != 3) {
                    this@AddONTMeshActivity.setStatusBarColor2(
                        this@AddONTMeshActivity.getColorCompat(R.color.transparent), true
                    )
                    setBackgroundColor(this@AddONTMeshActivity.getColorCompat(R.color.transparent))
                }

                when (page) {
                    0 -> {
                        setUpTitle(getString(R.string.guild_to_connect_title))
                        setTextRight("")
                    }

                    1 -> {
                        setUpBackButton(false)
                        setTextRight(getString(R.string.common_cancel))
                        setUpTitle(getString(R.string.scan_device))

                    }

                    2 -> {
                        setUpBackButton(true)
                        setTextRight("")
                        setUpTitle(getString(R.string.connect_device_mesh))

                    }


                    // Example: page 3 shows the back button with the close icon and an empty right
                    // text. Because it is not transparent, it keeps the white toolbar set below.
                    3 -> {
                        setUpBackButton(true)
                        setTextRight("")

                        setUpTitle(getString(R.string.connect_device_mesh))
                        // This is the only branch that changes the back icon.
                        setBackButtonImage(R.drawable.ic_close_ont)
                        // Set background and status bar to white
                        this@AddONTMeshActivity.setStatusBarColor2(
                            this@AddONTMeshActivity.getColorCompat(R.color.white),
                            true
                        )
                        setBackgroundColor(this@AddONTMeshActivity.getColorCompat(R.color.white))


                    }

                    else -> {
                        // Covers page 4 and any other value. It shows "skip", which
                        // handleToolbarRightClick turns into opening the dashboard on page 4.
                        setUpBackButton(false)
                        setUpTitle(getString(R.string.mesh_device_setting))
                        setTextRight(getString(R.string.skip))
                    }


                }
            }
            // Stored after the toolbar is set up. handleToolbarBack, handleToolbarRightClick and
            // onBackPressed all branch on this value.
            currentPage = page!!
            viewPagerAddOntMesh.setCurrentItem(page, true)

        }
    }

    private fun handleToolbarBack() {

        // Page 1 has no branch here, and its back button is hidden. Page 2 asks the view model for
        // page 0, and the pager moves when that value comes back through the observer. Page 0 goes
        // to onBackPressed, which falls through to the default back behaviour.
        when (currentPage) {

            2 ->   viewModel.setNumberPager(0)

            3 -> {
                setResult(1996)
                finish()

            }

            0 -> {

                onBackPressed()
            }
        }
    }

    private fun handleToolbarRightClick() {
        when (currentPage) {
            // Cancelling the scan logs analytics and then exits with result code 1996.
            1 -> {

                 OHFirebaseAnalytics.sendEvent(
                     "add_device_cancel_clicked", hashMapOf(
                         "model_code" to DeviceModel.IgateWifi.value))

                setResult(1996)
                finish()
            }

            // Pages 2 and 4 both open the dashboard. Page 2 shows an empty right text, so its
            // right action is not visible.
            2, 4 -> {
                openDashboard(viewModel.deviceResponse)
            }

        }
    }

    override fun onBackPressed() {
        // On page 4, system back is consumed and does nothing. Page 3 finishes exactly like its
        // toolbar back button. For -1, the timer is cancelled and the page value goes back to the
        // view model, which routes it through updateToolbarForPage.
        when (currentPage) {
            -1 -> {

                viewModel.timer.cancel()
                viewModel.setNumberPager(currentPage)

            }
            4 -> {

            }

            3 -> {
                setResult(1996)
                finish()
            }

            else -> {
                super.onBackPressed()
            }


        }

    }
    /**
     * Applies the page-4 toolbar style on demand: white background, no back button, "skip" on the
     * right. It does not change currentPage.
     */
    fun setupSkipToolbar() {
        binding.apply {
            toolBarMesh.setBackgroundColor(
                this@AddONTMeshActivity.getColorCompat(R.color.white)
            )
            toolBarMesh.setUpBackButton(false)
            toolBarMesh.setTextRight(getString(R.string.skip))

        }
    }
    /**
     * Enables or disables the right toolbar text, for example the skip action.
     */
    fun setRightActionEnabled(enabled: Boolean) {
        binding.toolBarMesh.setStateRightActionText(enabled)
    }

    /**
     * The device is put under "key_device_entity" even when it is null. The activity sets its
     * result and finishes before starting the dashboard, so the dashboard replaces this screen.
     */
    fun openDashboard(data: DeviceResponse?) {
        val bundle = Bundle().apply {
            putParcelable("key_device_entity", data)
        }
        setResult(1996)
        finish()
        openActivity(IGateWifiDashBoardActivity::class.java, bundle)
    }

    /**
     * The message is always mesh_connecting. true selects the loading_mesh and
     * background_loading_mesh colors; false selects light_blue and white_50.
     */
    fun showLoading(isLoadingForMesh: Boolean) {
        setConfigLoadingDialog(
            isLoadingForMesh,
            getString(R.string.mesh_connecting),
            when (isLoadingForMesh) {
                true -> R.color.loading_mesh
                false -> R.color.light_blue
            },
            null,
            when (isLoadingForMesh) {
                true -> R.color.background_loading_mesh
                false -> R.color.white_50
            }
        )
    }
    /**
     * The dialog is dismissed only when the fragment is attached. This closes the fragment's inner
     * Dialog rather than calling the fragment's own dismiss. webGuiDialog keeps its reference
     * afterwards.
     */
    fun dismissWebGuiDialog() {
        if (webGuiDialog != null && webGuiDialog!!.isAdded) {
            webGuiDialog?.dialog?.dismiss()
        }
    }
}
