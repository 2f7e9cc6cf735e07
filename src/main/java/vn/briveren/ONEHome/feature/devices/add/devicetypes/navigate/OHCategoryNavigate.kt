/*
 * Routes a device model that arrives as JSON to the right pairing screen. navigateFromJson takes
 * the current activity, refuses while the data manager reports sharing, parses the payload with
 * OHPairDeviceModelParser and passes the result to routeDeviceModel. Child devices go to a gateway
 * picker fragment shown through showFragment, the IgateWifi category goes to AddONTMeshActivity,
 * and any other model goes to openDeviceModel, which drives the category activity's view model.
 * The pairing and launch helpers do nothing unless the activity is an OHUICategoryActivity.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.navigate

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.isDirectDevice
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager

/**
 * Helpers for category → [vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity]
 * navigation, including JSON intake.
 */
object OHCategoryNavigate {

    /**
     * Shared Gson instance, used only to turn the optional gateway JSON into a DeviceResponse.
     */
    private val gson = Gson()

    /**
     * Add a fragment on top of the activity content
     * @param animate Set to true if using animation on showing fragment or false otherwise
     */
    internal fun showFragment(
        activity: FragmentActivity,
        fragment: BaseFragment<*, *>,
        animate: Boolean=false,
        clearStack: Boolean=false,
        tag: String? = null
    ) {
        val supportFragmentManager = activity.supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()

        // With clearStack, every back stack entry is popped synchronously before the add, and the
        // new fragment is left off the back stack, so Back leaves the flow; otherwise Back removes
        // only this fragment.
        if(clearStack) {
            while (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            ft.addToBackStack(tag ?: fragment.tagFragment)
        }

        // The tag, or the fragment's tagFragment when tag is null, acts as a guard: if a fragment
        // with that tag is already attached, nothing is committed, so repeated taps open only one
        // copy.
        if (supportFragmentManager.findFragmentByTag(tag ?: fragment.tagFragment) == null) {
            fragment.underStatusBar = true
            if (animate) {
                ft.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                ft.setCustomAnimations(0, 0)
            }
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.add(android.R.id.content, fragment, tag ?: fragment.tagFragment)
            // Commits even after the activity state is saved, so the add can be lost on recreation
            // instead of throwing.
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Starts pairing for the given device model on a category activity.
     */
    internal fun openDeviceModel(activity: Activity, deviceModel: DeviceModelResponse) {
        // For any other activity type the whole call does nothing, including the loading
        // indicator.
        val categoryActivity = activity as? OHUICategoryActivity
        categoryActivity?.apply {
            onLoading(true)
            val dataManager = OneHomeApplication.getNonNullInstance().dataManager
            if (deviceModel.isDirectDevice()) {
                // When the stored Tuya home id is anything other than -1, the user is logged in
                // with this model; when it is -1, an account is registered first.
                if (dataManager.getTuyaHomeId() != -1L) {
                    viewModel.loginTuya(deviceGroup = deviceModel)
                } else {
                    viewModel.registerTuyaAccount(deviceModel)
                }
            } else {
                viewModel.onTuyaLoggedIn(deviceModel)
        }
        }
    }

    fun launchActivity(activity: Activity,clazz: Class<*>, data: Bundle) {
        val categoryActivity = activity as? OHUICategoryActivity
        categoryActivity?.startActivityWithBundle(clazz,data)
    }

    fun routeDeviceModel(
        activity: FragmentActivity,
        deviceModel: DeviceModelResponse,
        deviceModelJson: JSONObject,
        onlyChildTypes: Boolean,
        gatewayJson: JSONObject?
    ) {
        // childDevice comes from the top-level payload flag set by the parser, and a true value
        // ends routing at the gateway picker.
        if (deviceModel.childDevice == true) {
            showGatewayPicker(
                activity = activity,
                deviceModelJson = deviceModelJson,
                onlyChildTypes = onlyChildTypes,
                gatewayJson = gatewayJson,
            )
            return
        }

        when (deviceModel.deviceCategory?.code) {
            // The code compared here is the top-level code that the parser copied into
            // deviceCategory, so a payload whose code equals IgateWifi's value opens
            // AddONTMeshActivity with an empty bundle.
            Constant.DeviceCode.IgateWifi.value -> {
                val data = Bundle()
                launchActivity(activity, AddONTMeshActivity::class.java, data)
                return
            }
        }
        openDeviceModel(activity, deviceModel)
    }

    fun showGatewayPicker(
        activity: FragmentActivity,
        deviceModelJson: JSONObject,
        onlyChildTypes: Boolean,
        gatewayJson: JSONObject?,
    ) {
        // The JSON is parsed again here instead of reusing the caller's model, and a parse failure
        // shows no picker.
        val deviceModel = OHPairDeviceModelParser.parseDeviceModel(deviceModelJson) ?: return
        val initGateway = gatewayJson?.toString()?.let { json ->
            gson.fromJson(json, DeviceResponse::class.java)
        }

        val fragment = GatewaysPickerFragment.newInstance(
            model = deviceModel,
            deviceTypeAvatar = deviceModel.avatar,
            selectedGateway = initGateway,
        )
        showFragment(activity, fragment, animate = true, clearStack = false, tag = null)
    }

    /**
     * Entry from a device model JSON.
     */
    fun navigateFromJson(deviceModelJson: JSONObject, onlyChildTypes: Boolean, gatewayJson: JSONObject?) {
        // Without a current FragmentActivity, or after a failed parse below, the call returns with
        // no feedback; only the sharing case tells the user.
        val activity = OHActivityManager.getInstance().currentActivity as? FragmentActivity ?: return

        if (OneHomeApplication.getNonNullInstance().dataManager.isSharing()) {
            activity.showLongToast(
                activity.getString(R.string.error_common_action_denied)
            )
            return
        }
        val deviceModel = OHPairDeviceModelParser.parseDeviceModel(deviceModelJson) ?: return

        routeDeviceModel(
            activity = activity,
            deviceModel = deviceModel,
            deviceModelJson = deviceModelJson,
            onlyChildTypes = onlyChildTypes,
            gatewayJson = gatewayJson,
        )
    }
}
