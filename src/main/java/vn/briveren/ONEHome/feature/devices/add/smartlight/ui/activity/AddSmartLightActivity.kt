/*
 * Runs a two-page flow for adding smart lights over Bluetooth mesh, driven by a page number held
 * in the view model. On load it reads the gateway and the model being added from the launching
 * intent and hands them to the view model, which starts the mesh service. Observers then turn page
 * changes, lighting states and request flags into toolbar updates, pager moves, dialogs and
 * Bluetooth scans. Listeners are registered in onCommonViewLoaded and removed in onDestroy, and
 * the mesh link is auto-connected on each onStart and released in finish. Back presses step back
 * one page at a time and ask for confirmation before discarding lights already added.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddSmartLightBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.AddSmartLightPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermission
import vn.briveren.ONEHome.utils.extension.deviceModelFromCode
import vn.briveren.ONEHome.utils.view.DialogView

@Keep
@AndroidEntryPoint
class AddSmartLightActivity : Hilt_AddSmartLightActivity<ActivityAddSmartLightBinding, AddSmartLightViewModel>() {

    /**
     * Supplied by Hilt and attached to the pager in onCommonViewLoaded, so the pager has no pages
     * before that call.
     */
    @Inject
    lateinit var pagerAdapter: AddSmartLightPagerAdapter

    /**
     * Scoped to this activity through viewModels(), so page number, added lights and mesh state
     * persist across configuration changes.
     */
    override val viewModel: AddSmartLightViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddSmartLightBinding {
        return ActivityAddSmartLightBinding.inflate(layoutInflater)
    }

    /**
     * Everything comes from a nested bundle under "KEY_BUNDLE"; if it is missing, nothing is set
     * and the mesh service is not started.
     */
    private fun initData() {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        bundle?.let {
            val gateway = it.getParcelable<DeviceResponse>("KEY_GATEWAY")
            gateway?.let { item ->
                // khoi tao ket noi mesh
                viewModel.setGateway(item)
                // The gateway is set first because the mesh service is started for it; without a
                // gateway the service is never started from here.
                viewModel.startBluetoothMeshService()
            }
            // Assigned even when the key is absent, so modelAdding becomes null; deviceModel is
            // only replaced when a model code exists.
            viewModel.modelAdding = it.getParcelable<DeviceModelResponse>("KEY_MODEL_ADDING")
            viewModel.modelAdding?.code?.let { code ->
                viewModel.deviceModel = deviceModelFromCode(code)
            }
            val deviceTypeAvatar = it.getString("KEY_DEVICE_TYPE_AVATAR")
            if (deviceTypeAvatar != null) {
                viewModel.setDeviceTypeAvatar(deviceTypeAvatar)
            }
        }
    }

    /**
     * Acts only on page 1, passing the lights added so far to the completion screen; on other
     * pages a tap does nothing.
     */
    private fun onClickTextRightToolBar() {
        if (viewModel.numberPager.value == 1) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_SEND_LIST_LIGHTING", viewModel.listDeviceSuccess)
            openActivity(CompleteAddLightingActivity::class.java, bundle)
        }
    }

    /**
     * Bluetooth and location states prompt the user, while the three mesh states are only logged
     * here.
     */
    private fun setViewStateLighting(state: Constant.LightingState) {
        when (state) {
            Constant.LightingState.BluetoothWarning -> {
                Timber.d("Show popup bluetooth")
                showDialogEnableBluetooth()
            }
            Constant.LightingState.LocationWarningPermission -> {
                // The granted callback is empty; on refusal the second callback shows an
                // explanatory dialog whose buttons both do nothing.
                requestLocationPermission({},
                    {
                        DialogView.showPermissionRequestDialog(
                            this@AddSmartLightActivity,
                            getString(R.string.require_permission),
                            getString(R.string.require_permission_location),
                            {

                            },
                            {

                            }
                        )
                    }
                )
            }
            Constant.LightingState.MeshDisconnect -> {
                Timber.d("Bluetooth Mesh Mesh server disconnect")
            }
            Constant.LightingState.MeshEmpty -> {
                Timber.d("Bluetooth Mesh No mesh server -> Init mesh server")
            }
            Constant.LightingState.Other -> {
                Timber.d("Bluetooth Mesh -> Other")
            }
        }
    }

    /**
     * The positive button only opens the system Bluetooth settings; the Bluetooth state is checked
     * again the next time page 1 is requested.
     */
    private fun showDialogEnableBluetooth() {
        val message = getString(R.string.request_turn_on_bluetooth)
        val nameBtnLeft = getString(R.string.deny)
        val nameBtnRight = getString(R.string.turn_on_bluetooth)
        DialogView.showConfirmDialog(
            context = this@AddSmartLightActivity,
            message = message,
            negativeText = nameBtnLeft,
            positiveText = nameBtnRight,
            onPositive = {
                val intent = Intent(
                    Settings.ACTION_BLUETOOTH_SETTINGS
                )
                startActivity(intent)
            },
            onNegative = {}
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(binding) {
            viewModel.apply {

                // Page 0 shows the model name with the right text hidden and blank, while page 1
                // starts scanning only if Bluetooth is on. Otherwise the Bluetooth dialog is shown
                // and the page is reset to 0.
                this.numberPager.observe(this@AddSmartLightActivity) {
                    when (it) {
                        0 -> {
                            toolbar.setUpTitle(getString(R.string.add_) + " " + modelAdding?.name)
                            toolbar.setStateRightActionText(false)
                            toolbar.setTextRight("")
                        }
                        1 -> {
                            if (viewModel.isOpenBlueTooth) {
                                toolbar.setUpTitle(resources.getString(R.string.request_lightning))
                                toolbar.setTextRight(resources.getString(R.string.common_next))
                                toolbar.setStateRightActionText(false)
                                viewModel.startScanDevicesBluetooth()
                            } else {
                                showDialogEnableBluetooth()
                                setNumberPager(0)
                            }
                        }
                    }
                    // Runs for every page value, including the 1 that was just reset to 0, so the
                    // pager follows each value it receives.
                    vpAddDevice.setCurrentItem(it, true)
                }

                this@AddSmartLightActivity.viewModel.lightingState.observe(this@AddSmartLightActivity) {
                    // A null result is skipped, so a state already consumed by an earlier delivery
                    // does not show its dialog again.
                    val state = it.getContentIfNotHandled()
                    state?.let {
                        setViewStateLighting(it)
                    }
                }

                // Only true changes the toolbar: the back icon turns on, and "next" is enabled
                // once at least one light has been added. False leaves the toolbar as it was.
                this@AddSmartLightActivity.viewModel.isRequestLighting.observe(this@AddSmartLightActivity) { isBack ->
                    if (isBack) {
                        toolbar.setEnableIconLeft(isBack)
                        if (listDeviceSuccess.isEmpty()) {
                            toolbar.setStateRightActionText(false)
                        } else {
                            toolbar.setStateRightActionText(true)
                        }
                    }
                }

                this@AddSmartLightActivity.viewModel.enableBackToolbar.observe(this@AddSmartLightActivity) {
                    toolbar.setEnableIconLeft(it)
                }
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                onBackPressed()
            }
        }
    }

    /**
     * Every path that closes the activity goes through here, so the idle mesh connection is always
     * released before finishing.
     */
    override fun finish() {
        viewModel.disconnectIdle()
        super.finish()
    }

    /**
     * With no FAQ fragment, page 1 goes to page 0. This assumes the page value is already set.
     * Other cases depend on whether a lighting request is active.
     */
    override fun onBackPressed() {
        val ohfaqFragment: Fragment? = supportFragmentManager
            .findFragmentByTag(OHFAQFragment::class.java.simpleName)
        if (ohfaqFragment == null && viewModel.numberPager.value!! > 0) {
            viewModel.setNumberPager(viewModel.numberPager.value?.minus(1) ?: 0)
        } else {
            // Reached when the FAQ fragment is shown or the page is already 0.
            if (viewModel.isRequestLighting.value == true) {
                if (viewModel.numberPager.value == 1) {
                    // Logged each time the user backs out of page 1 during a request, whether or
                    // not lights were added.
                    OHFirebaseAnalytics.sendEvent(
                        "add_device_cancel_clicked", hashMapOf(
                            "model_code" to Constant.DeviceCode.Light.value
                        )
                    )
                    // If no light has been added yet, the flow steps straight back a page with no
                    // dialog.
                    if (viewModel.listDeviceSuccess?.isNotEmpty() == true) {
                        DialogView.showConfirmDialog(
                            context = this@AddSmartLightActivity,
                            message = getString(R.string.confirm_delete_lighting),
                            negativeText = getString(R.string.bottom_selected_bar_text_cancel),
                            positiveText = getString(R.string.agree),
                            onPositive = {
                                viewModel.apply {
                                    // The steps go in this order: return to page 0, delete the
                                    // added lights, then clear the request flag so the toolbar
                                    // observer stops treating the flow as active.
                                    setNumberPager(0)
                                    deleteDeviceSuccess()
                                    isRequestLighting.value = false
                                }
                            },
                            onNegative = {}
                        )
                    } else {
                        viewModel.setNumberPager(viewModel.numberPager.value?.minus(1) ?: 0)
                    }
                } else {
                    super.onBackPressed()
                    return
                }
            } else {
                // Outside a request, the flow steps back a page while above 0 and otherwise falls
                // through to the default back handling.
                if ((viewModel.numberPager.value ?: 0) > 0) {
                    viewModel.setNumberPager(viewModel.numberPager.value?.minus(1) ?: 0)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * The event listener is registered before initData so events raised while the mesh service
     * starts are observed.
     */
    override fun onCommonViewLoaded() {
        viewModel.addListenerEventBase()
        initData()
        with(binding) {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.CENTER)
                setBackgroundResource(R.color.light_background)
                setOnClickTextRight {
                    onClickTextRightToolBar()
                }
            }
            vpAddDevice.apply {
                // Swiping is disabled, so pages change only through numberPager.
                isUserInputEnabled = false
                adapter = pagerAdapter
            }
        }

        // Permission is requested on every load, with the same dialog on refusal as the
        // LocationWarningPermission state.
        requestLocationPermission({},
            {
                DialogView.showPermissionRequestDialog(
                    this@AddSmartLightActivity,
                    getString(R.string.require_permission),
                    getString(R.string.require_permission_location),
                    {

                    },
                    {

                    }
                )
            }
        )
    }

    /**
     * Removes the listener registered in onCommonViewLoaded.
     */
    override fun onDestroy() {
        viewModel.removeListenerEventBase()
        super.onDestroy()
    }

    override fun onStart() {
        // Called on every start, including a return from Bluetooth settings, before the base class
        // runs its own onStart.
        viewModel.autoConnectBluetoothMesh()
        super.onStart()
    }

    /**
     * Landscape uses a start-aligned title on a white background instead of the centred title on
     * the light background.
     */
    override fun onViewLandscapeLoaded() {
        with(binding) {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.START)
                setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onViewPortraitLoaded() {
        // Only tablets are restyled in portrait; on phones this method leaves the toolbar
        // unchanged.
        if (isTablet) {
            with(binding) {
                toolbar.apply {
                    setColorTintToolbar(R.color.dark_blue)
                    setUpTitleGravity(Gravity.START)
                    setBackgroundResource(R.color.white)
                }
            }
        }
    }
}

/**
 * Same text as the keys initData reads directly, so callers that use these constants match what
 * this screen reads.
 */
const val KEY_MODEL_ADDING = "KEY_MODEL_ADDING"
const val KEY_GATEWAY = "KEY_GATEWAY"
