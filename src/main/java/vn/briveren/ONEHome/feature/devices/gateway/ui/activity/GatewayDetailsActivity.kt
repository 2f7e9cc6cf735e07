/*
 * Shows a gateway's details. onCommonViewLoaded reads a DeviceResponse from the intent bundle,
 * stores it in the view model's deviceLiveData and asks the view model for fresh details by its
 * id. The observer set up in addDataObserver passes every value of deviceLiveData to bindGateway.
 * The toolbar and the device-list row open other screens through launchSomeActivity, and their
 * results come back in onDataReceiverActivityForResult. Back navigation depends on the
 * GO_FROM_SCREEN value in the same bundle.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityGatewayDetailsBinding
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.filterSupportedDevices
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

@AndroidEntryPoint
class GatewayDetailsActivity :
    Hilt_GatewayDetailsActivity<ActivityGatewayDetailsBinding, GatewayViewModel>() {

    override val viewModel: GatewayViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityGatewayDetailsBinding =
        ActivityGatewayDetailsBinding.inflate(layoutInflater)

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if(bundle != null){
            // From API 33 the typed getParcelable is used. Older releases use the deprecated
            // untyped call with a safe cast, so a parcelable of another type gives null instead of
            // throwing.
            val gateway = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_SEND_GATEWAY", DeviceResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_SEND_GATEWAY") as? DeviceResponse
            }
            // With no gateway in the bundle, deviceLiveData keeps its current value and no view
            // event is logged.
            if(gateway!=null){
                viewModel.deviceLiveData.value = gateway
                firebaseAnalyticsLogEvents("device_detail_view", gateway)
            }
        }

        // This runs even when no gateway was found, so the id passed can be null.
        viewModel.callApiGetGatewayDetails(viewModel.deviceLiveData.value?.id)

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Every value rebinds the whole screen, including the one set from the bundle and any
        // later value.
        viewModel.deviceLiveData.observe(this) { gateway ->
            bindGateway(gateway)
        }
    }

    override fun addViewListener() {
        binding.tbGatewayDetails.setOnClickBackPress(::onBackPressed)
        binding.tbGatewayDetails.setOnClickFirstPress(::settingSmartDevices)
        binding.clGatewayListDevices.setOnClickListener {
            val intent = Intent(this@GatewayDetailsActivity, ChildDevicesActivity::class.java)
            // Both the id and the whole gateway are sent. The gateway extra is left out when
            // deviceLiveData has no value.
            intent.putExtra("KEY_SEND_ID_GATEWAY", viewModel.deviceLiveData.value?.id)
            viewModel.deviceLiveData.value?.let { intent.putExtra("KEY_GATEWAY", it) }
            launchSomeActivity.launch(intent)
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        //if opened from the home screen with an empty back stack, go back to the parent instead of finishing
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        val screenPressed = bundle?.getString("GO_FROM_SCREEN")
        // Opened from home with no fragments on the back stack, the app returns to the main
        // screen. Any other origin, or a non-empty back stack, cancels and finishes this screen.
        if(screenPressed == "FROM_HOME_ACTIVITY" && fm.backStackEntryCount == 0){
            clearAllActivityAndOpenMain()
        }else{
            setResult(Activity.RESULT_CANCELED)
            finish()
            super.onBackPressed()
        }
    }

    private fun firebaseAnalyticsLogEvents(
        eventName: String,
        deviceRespon: DeviceResponse?,
    ) {
        OHFirebaseAnalytics.logDeviceEvent(
            eventName,
            LogEvents.DeviceDetail(
                deviceRespon?.id.toString(),
                deviceRespon?.modelCode ?: ""
            )
        )
    }

    fun bindGateway(gw: DeviceResponse?) {
        if (gw != null) {
            //name
            binding.tvHomeGatewayName.text = gw.name
            //room
            if(gw.roomId != null && gw.roomId != -1L) binding.tvRoomName.text = gw.getDeviceRoomName(this)
            //gateway image
            gw.modelCode?.let { modelCode ->
                binding.ivGateway.loadImageWithPlaceholder(
                    gw.avatar,
                    getDeviceDrawableRes(modelCode)
                )
            }
            //MAC address
            if (!gw.configs?.get("mac_wifi").isNullOrEmpty()) binding.tvGatewayMacAddress.text =
                gw.configs?.get("mac_wifi") ?: ""
            else binding.tvGatewayMacAddress.text = gw.configs?.get("mac_ethernet") ?: ""

            //IP address
            binding.tvGatewayIpAddress.text = gw.configs?.get("ip") ?: ""
            //firmware version
            var firmwareVersion = gw.firmwareVersion
            // isEmpty is true for both null and "", so either one falls back to the
            // version_firmware config entry.
            if (TextUtils.isEmpty(firmwareVersion)) {
                firmwareVersion = gw.configs?.get("version_firmware") ?: ""
            }
            binding.tvGatewayFirmware.text = firmwareVersion
            //number of devices
            if (gw.children != null) {
                // Only children kept by filterSupportedDevices are counted. For example, 5
                // children of which 3 are supported show "3". Null children show "0".
                binding.tvChildDeviceCount.text =
                    filterSupportedDevices(gw.children ?: emptyList()).size.toString()
            } else binding.tvChildDeviceCount.text = "0"
        }
    }

    private fun settingSmartDevices() {
        firebaseAnalyticsLogEvents(
            eventName = "device_setting_clicked",
            deviceRespon = viewModel.deviceLiveData.value
        )
        val intent = Intent(this, SmartDevicesSettingActivity::class.java)
        intent.putExtra("KEY_SEND_ID_GATEWAY", viewModel.deviceLiveData.value?.id)
        // The cast to Parcelable? selects the Parcelable overload of putExtra, which also accepts
        // a null gateway.
        intent.putExtra("KEY_SEND_GATEWAY", viewModel.deviceLiveData.value as Parcelable?)
        launchSomeActivity.launch(intent)
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            // 155 closes this screen with RESULT_OK. 158 shows the KEY_LIST_DEVICE count, which
            // defaults to 0 when the extra is missing. 156 shows the new name and firmware.
            155 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            158 -> {
                val numberDevices = activityResult.data?.getIntExtra(
                    "KEY_LIST_DEVICE",
                    0
                )
                binding.tvChildDeviceCount.text = numberDevices.toString()
            }

            // These texts are set directly on the views and deviceLiveData is left unchanged, so a
            // later value from deviceLiveData would overwrite them.
            156 -> {
                val deviceNameUpdated =
                    activityResult.data?.getStringExtra("key_device_entity")
                binding.tvHomeGatewayName.text = deviceNameUpdated
                val versionUpdated =
                    activityResult.data?.getStringExtra("key_update_firmware_success")
                binding.tvGatewayFirmware.text = versionUpdated
            }
        }
    }

}
