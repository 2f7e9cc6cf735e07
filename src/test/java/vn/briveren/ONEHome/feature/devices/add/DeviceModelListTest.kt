package vn.briveren.ONEHome.feature.devices.add

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceTypeResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DeviceModelsFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The older native model list: its tabs leave out hidden types, a tab lists its visible categories and models, the
 * search field keeps the models whose name or connection matches, and a tapped model opens the add flow with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class DeviceModelListTest : BackEndTest() {

    private val app = AppSignedIn(backEnd)

    @After
    fun closeScreens() = app.closeScreens()

    private val types: ArrayList<DevicesTypeModelResponse> = Gson().fromJson(
        """[{"id":1,"name":"All","deviceTypes":[
              {"name":"Cameras","code":"CAMERA","deviceModels":[
                {"name":"Indoor cam","code":"CAM1","childDevice":false,"connectionTypes":[{"code":"wifi","name":"Wi-Fi"}]},
                {"name":"Old cam","code":"CAM0","hideOnMobile":1}]},
              {"name":"Sockets","code":"SOCKET","deviceModels":[
                {"name":"Plug Z","code":"OHSPZ1CU01","childDevice":true,"connectionTypes":[{"code":"zigbee","name":"Zigbee"}]}]},
              {"name":"Retired","code":"OLD","hideOnMobile":1,"deviceModels":[{"name":"Relic","code":"R1"}]}]},
            {"id":2,"name":"Lab","hideOnMobile":1,"deviceTypes":[{"name":"Lab","deviceModels":[{"name":"Proto"}]}]}]""",
        object : TypeToken<ArrayList<DevicesTypeModelResponse>>() {}.type
    )

    @Test
    fun aTabListsItsVisibleModelsTheSearchNarrowsThemAndATappedModelOpensTheAddFlow() {
        val screen = app.open(DevicesTypesNewActivity::class.java, Bundle())
        // The device types as the screen's view model holds them (nothing in the app fetches them for this screen).
        screen.viewModel.getDeviceTypesLiveData().value = types
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("All"), screen.deviceTypesTitleAdapter.itemList.map { it.name })
        fun shown() = screen.deviceTypesContentAdapter.itemList.map { it.name to it.deviceModels!!.map { m -> m.name } }

        // The tab's tap, as its row calls it.
        screen.deviceTypesTitleAdapter.onItemClick(screen.deviceTypesTitleAdapter.itemList.single())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Cameras" to listOf("Indoor cam"), "Sockets" to listOf("Plug Z")), shown())

        screen.binding.edtSearchDevices.setText("zigbee")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Sockets" to listOf("Plug Z")), shown())
        screen.binding.edtSearchDevices.setText("")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Cameras", "Sockets"), shown().map { it.first })

        // A model's tap, as its row calls it: a camera opens the add flow with the model and its connection.
        screen.deviceTypesContentAdapter.onDetailItemClick(screen.deviceTypesContentAdapter.itemList[0].deviceModels!![0])
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OHAddDeviceActivity::class.java.name, next?.component?.className)
        val bundle = next!!.getBundleExtra("KEY_BUNDLE")!!
        assertEquals("CAM1" to "wifi", bundle.getParcelable<DeviceModelResponse>("KEY_MODEL_ADDING")?.code to bundle.getString("KEY_CONNECTION_TYPE_CODE"))
    }

    @Test
    fun theModelsPageKeepsItsTypeWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(DevicesTypesNewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DevicesTypesNewActivity::class.java).putExtra("KEY_BUNDLE", Bundle())).setup()
        try {
            // Nothing in the app opens this page: it is added over the model list, the host it expects.
            val sockets = Gson().fromJson("""{"code":"SOCKET","name":"Sockets","deviceModelResponses":[{"name":"Plug Z","code":"OHSPZ1CU01"}]}""",
                DeviceTypeResponse::class.java)
            controller.get().addFragment(DeviceModelsFragment.newInstance(sockets), false)
            controller.recreate()
            val page = { controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceModelsFragment>().firstOrNull() }
            until { page()?.bindingAvailable == true }
            assertEquals("Sockets" to listOf("Plug Z"),
                page()!!.binding.toolbar.binding.tvTitle.text.toString() to page()!!.deviceModelsAdapter.itemList.map { it.name })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
