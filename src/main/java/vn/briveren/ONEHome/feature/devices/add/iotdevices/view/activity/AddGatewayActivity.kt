/*
 * Runs the gateway pairing wizard as a ViewPager2 whose visible page always follows the view
 * model's numberPager LiveData; each page index also sets the toolbar title and its back or cancel
 * control. Setup in onCommonViewLoaded copies the launching intent's bundle into the view model
 * before checking gatewayReady, so that flag reflects the caller's choice. Back presses step
 * numberPager down by one instead of closing, except at index 0, when numberPager is unset or
 * while the FAQ fragment is attached. A room device result from the view model navigates onward
 * and closes the activity with result 7000.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivityAddGatewayBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.AddGatewayPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermission
import vn.briveren.ONEHome.utils.extension.deviceModelFromCode
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class AddGatewayActivity : BaseActivity<ActivityAddGatewayBinding, AddSmartDeviceViewModel>() {

    /**
     * Injected by Hilt and assigned to the pager in onCommonViewLoaded, so it is only usable after
     * injection has run.
     */
    @Inject
    lateinit var pagerAdapter: AddGatewayPagerAdapter

    override val viewModel: AddSmartDeviceViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddGatewayBinding {
        return ActivityAddGatewayBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each emitted index first picks the toolbar title and controls, then animates the pager
        // to that same index.
        viewModel.numberPager.observe(this) {
            when (it) {
                Constant.PairFlow.AddGateway.PICK_WIFI_GATEWAY_SCREEN.index -> {
                    binding.toolbar.setUpTitle(resources.getString(R.string.fragment_select_wifi))
                }
                Constant.PairFlow.AddGateway.RESET_GATE_WAY_SCREEN.index -> {
                    // gatewayReady is filled by initData from the bundle's KEY_CHANGE_WIFI_GATEWAY
                    // boolean, so the same reset page gets one of two titles.
                    if (!viewModel.gatewayReady) {
                        binding.toolbar.setUpTitle(getString(R.string.add_gateway))
                    } else {
                        binding.toolbar.setUpTitle(getString(R.string.set_up_wifi_gateway))
                    }
                    binding.toolbar.setUpBackButton(true)
                }
                Constant.PairFlow.AddGateway.WIFI_CONFIG_FOR_GATEWAY_SCREEN.index -> {
                    binding.toolbar.setUpTitle(getString(R.string.fragment_connect_wifi_camera_title))
                }
                // Both pages use the waiting-connection title and show a Cancel text whose click
                // handler calls onBackPressed.
                Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SCREEN.index,
                Constant.PairFlow.AddGateway.WAIT_GATEWAY_WIFI_CHANGING_SCREEN.index -> {
                    binding.toolbar.setUpTitle(binding.toolbar.resources.getString(R.string.fragment_add_camera_qrcode_waiting_connection))
                    binding.toolbar.setTextLeft(getString(R.string.common_cancel))
                }
                Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index -> {
                    binding.toolbar.setUpTitle(getString(R.string.fragment_connect_fail))
                    binding.toolbar.setTextLeft(getString(R.string.common_cancel))
                }
                else -> {
                    // Any other index, including ones not named above, gets the generic
                    // configuration title and no back button.
                    binding.toolbar.setUpTitle(getString(R.string.device_configuration))
                    binding.toolbar.setUpBackButton(false)
                }
            }
            binding.vpAddGateway.setCurrentItem(it, true)
        }
        // Only the ChooseGatewayWifi state is handled here; its dialog callback is empty, so
        // dismissing it just closes the dialog.
        viewModel.connectionStateLive.observe(this) {
            when (it) {
                is Constant.ConnectionState.ChooseGatewayWifi -> {
                    val title = getString(R.string.navigation_drawer_close)
                    val message = getString(R.string.choose_wifi_gateway)
                    DialogView.showTitleInfoDialog(
                        this, title, message
                    ) {

                    }
                }
                else -> {}
            }
        }
        viewModel.roomDeviceResult.observe(this) {
            OHSchemeManager.instance.navigateView(
                it, mapOf("KEY_PAIR_MODE" to true)
            )
            // Result code 7000 marks a completed pairing, distinct from the 156 returned by a
            // cancel in onBackPressed.
            setResult(7000)
            finish()
        }
    }

    override fun onCommonViewLoaded() {
        with(binding.toolbar) {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.CENTER)
            setBackgroundResource(R.color.light_background)
        }
        with(binding.vpAddGateway) {
            // Swiping is disabled, so the page changes only when numberPager changes.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        // Neither outcome stops the flow: accepting does nothing, and denying only shows a dialog
        // whose buttons have empty handlers.
        requestLocationPermission(
            onAccept = {

            }, onDeny = {
                val title = getString(R.string.require_permission)
                val message = getString(R.string.require_permission_location)
                DialogView.showPermissionRequestDialog(
                    this, title, message, {

                    }, {

                    })
            }
        )
        // initData must run before the gatewayReady check, otherwise the flag still holds the view
        // model's own value rather than the intent's.
        initData()
        if (!viewModel.gatewayReady) {
            viewModel.initGatewayVirtualDevice()
        }
    }

    override fun onViewPortraitLoaded() {
        // On phones, portrait keeps the centred styling from onCommonViewLoaded; only tablets
        // switch to start-aligned titles on white.
        if (isTablet) {
            with(binding.toolbar) {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.START)
                setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onViewLandscapeLoaded() {
        with(binding.toolbar) {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.START)
            setBackgroundResource(R.color.white)
        }
    }

    override fun addViewListener() {
        with(binding) {
            toolbar.setOnClickBackPress {
                onBackPressed()
            }
            toolbar.setOnClickTextLeft {
                onBackPressed()
            }

        }
    }

    override fun onBackPressed() {
        viewModel.numberPager.value?.let {
            // Example: on page 3 with no FAQ fragment attached, back sets numberPager to 2; on
            // page 0, or while the FAQ fragment is attached, default back handling runs. If
            // numberPager has no value, nothing happens.
            if (supportFragmentManager.findFragmentByTag(OHFAQFragment::class.java.simpleName) == null && it > 0) {
                // On the connecting or failed page, a cancel event is logged and the activity
                // finishes with 156; the page decrement below still runs afterward.
                if (it == Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SCREEN.index || it == Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index) {
                    OHFirebaseAnalytics.sendEvent(
                        "add_device_cancel_clicked", hashMapOf(
                            "model_code" to Constant.DeviceModel.Gateway.value
                        )
                    )
                    setResult(156)
                    finish()
                }
                viewModel.setNumberPager(it - 1)
                return
            }
            super.onBackPressed()
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // A cancelled result from a launched activity resets pairing progress to 0 when
        // gatewayReady is false, then always re-checks the gateway Wi-Fi.
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            if (!viewModel.gatewayReady) {
                viewModel.pairingProgress.postValue(0)
            }
            viewModel.checkGatewayWifi()
        }
    }

    private fun initData() {
        with(viewModel) {
            with(intent) {
                // Without a KEY_BUNDLE extra no view model field is touched; deviceModel is set
                // only when modelAdding and its code are both non-null.
                getBundleExtra("KEY_BUNDLE")?.let {
                    deviceTypeAvatar = it.getString("KEY_DEVICE_TYPE_AVATAR")
                    deviceCode = it.getString("KEY_SEND_DEVICE_TYPE_NAME")
                    gatewayReady = it.getBoolean("KEY_CHANGE_WIFI_GATEWAY")
                    modelAdding = it.getParcelable("KEY_MODEL_ADDING")
                    modelAdding?.code?.let { code ->
                        deviceModel = deviceModelFromCode(code)
                    }
                    modelAdding?.let { model ->
                        selectDeviceModel(model)
                    }
                }
            }
        }
    }
}
