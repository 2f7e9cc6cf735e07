/*
 * Opens every device-add, gateway and ONT-mesh screen under Robolectric and asserts that none of
 * them reports a problem. The `screens` list pairs each activity class with a lambda that fills
 * its launch Intent, and the shared `gateway` and `mesh` fixtures supply the parcelable extras.
 * `problems` builds one screen, drives it through setup and turns each failed check into a
 * message. The single test first fakes a two-activity task, then gathers the messages from all
 * screens into one list.
 */
package vn.briveren.ONEHome.feature.devices.add

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.ChildDevicesActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity

/**
 * Every screen of the device-add, gateway and ONT-mesh part opens through the app's own Hilt component, with the
 * extras its callers give: it stays open, shows its layout, and it and its view model hold every injected member.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceAddScreensTest : BackEndTest() {


    /**
     * Passed as a parcelable to the gateway-detail, child-device and device-type screens; its `id`
     * also goes in as the plain `KEY_SEND_ID_GATEWAY` extra.
     */
    private val gateway = DeviceResponse(id = 11, name = "Hub", homeId = 1, modelCode = "gateway", iotDeviceName = "GW-1", status = 1)
    /**
     * Used by the mesh dashboard and the cap/mre add screens, which all receive it inside the
     * `KEY_BUNDLE` bundle.
     */
    private val mesh = DeviceResponse(id = 12, uid = "IGW-SERIAL-1", name = "Mesh", homeId = 1, modelCode = "IGATE_WIFI", deviceEui = "IGW-1", status = 1)
    /**
     * Built with Gson from JSON, so only the listed fields are set; `childDevice` is true.
     */
    private val childModel = Gson().fromJson("""{"id":5,"name":"Zigbee plug","code":"OHSPZ1CU01","childDevice":true}""", DeviceModelResponse::class.java)

    /**
     * Pairs the screen with a no-op filler, so its Intent carries no extras.
     */
    private fun plain(type: Class<out Activity>) = type to { _: Intent -> }
    /**
     * Wraps every extra in one Bundle stored under `KEY_BUNDLE`, instead of putting them on the
     * Intent directly.
     */
    private fun bundled(type: Class<out Activity>, fill: Bundle.() -> Unit) = type to { it: Intent ->
        it.putExtra("KEY_BUNDLE", Bundle().apply(fill))
        // `putExtra` returns the Intent, so without this `Unit` the lambda would return an Intent
        // and would not fit the list's `(Intent) -> Unit` type.
        Unit
    }

    // Each as its caller starts it: OHUICategoryActivity/OHCategoryNavigate, GatewaysPickerFragment, AddSmartLightActivity,
    // NavigateToGatewayAction, GatewayDetailsActivity, DevicesTypesNewActivity, IGateWifiDashBoardActivity, NavigateToDetailONTMESH.
    private val screens: List<Pair<Class<out Activity>, (Intent) -> Unit>> = listOf(
        plain(OHUICategoryActivity::class.java),
        bundled(DevicesTypesNewActivity::class.java) { putParcelable("KEY_GATEWAY", gateway) },
        bundled(OHAddDeviceActivity::class.java) {
            // The same model also supplies the type name on the next line, so the two values stay
            // consistent.
            putParcelable("KEY_MODEL_ADDING", childModel)
            putString("KEY_DEVICE_TYPE_NAME", childModel.name)
            putBoolean("KEY_CHANGE_WIFI_GATEWAY", false)
        },
        bundled(AddGatewayActivity::class.java) { putBoolean("KEY_CHANGE_WIFI_GATEWAY", true) },
        bundled(CompleteAddLightingActivity::class.java) {
            // A one-element list holding a lamp with only an id, a name and an EUI set.
            putParcelableArrayList("KEY_SEND_LIST_LIGHTING", arrayListOf(DeviceResponse(id = 21, name = "Lamp", deviceEui = "E-LAMP")))
        },
        plain(DevicesPickerActivity::class.java),
        bundled(GatewayDetailsActivity::class.java) { putParcelable("KEY_SEND_GATEWAY", gateway) },
        ChildDevicesActivity::class.java to { it: Intent ->
            it.putExtra("KEY_SEND_ID_GATEWAY", gateway.id).putExtra("KEY_GATEWAY", gateway)
            // This `Unit` does the same job as the one in `bundled`, because the chained
            // `putExtra` calls return the Intent.
            Unit
        },
        SmartDevicesSettingActivity::class.java to { it: Intent ->
            it.putExtra("KEY_SEND_ID_GATEWAY", gateway.id).putExtra("KEY_SEND_GATEWAY", gateway)
            Unit
        },
        bundled(AddONTMeshActivity::class.java) {},
        bundled(IGateWifiDashBoardActivity::class.java) { putParcelable("key_device_entity", mesh) },
        bundled(AddCapActivity::class.java) { putParcelable("KEY_SEND_DEVICE", mesh) },
        bundled(AddMreActivity::class.java) { putParcelable("KEY_SEND_DEVICE", mesh) },
    )

    /**
     * Returns an empty list when the screen passes every check. A screen that throws while it is
     * built yields exactly one message, and the later checks are skipped.
     */
    private fun problems(screen: Class<out Activity>, extras: (Intent) -> Unit): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).also(extras)
        val activity = try {
            // `setup()` runs the activity through create, start, post-create, resume and visible,
            // so its layout is attached before the checks run.
            Robolectric.buildActivity(screen, intent).setup().get()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Walks the `cause` chain to its end and reports the innermost throwable. For example,
            // a RuntimeException wrapping an IllegalStateException is reported as the
            // IllegalStateException.
            return listOf("${screen.simpleName} fails: ${generateSequence(e) { it.cause }.last()}")
        }
        // The Flutter-hosted category screen has no binding or view model of its own: its content view is its layout.
        val base = activity as? BaseActivity<*, *>
        // This is null for activities that are not a `BaseActivity`, and in that case no
        // view-model injections are checked.
        val viewModel = base?.viewModel
        viewModel?.dataManager
        // If there is no binding, the first child of the content frame is used. A null layout also
        // counts as "shows no layout", because the check tests `!= true`.
        val layout = base?.binding?.root ?: activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return listOfNotNull(
            "${screen.simpleName} finished".takeIf { activity.isFinishing },
            "${screen.simpleName} shows no layout".takeIf { layout?.isAttachedToWindow != true },
        ) + missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
    }

    @Test
    fun everyScreenOpensWithItsLayoutAndInjectedMembers() {
        // The add flow is opened over the category screen: its task holds two activities (alone, it leaves for home).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
        // Comparing the whole list with an empty list lists every failing screen in one assertion
        // message instead of stopping at the first failure.
        assertEquals(emptyList<String>(), screens.flatMap { (screen, extras) -> problems(screen, extras) })
    }
}
