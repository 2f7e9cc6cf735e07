package vn.briveren.ONEHome.feature.devices.lighting

import android.net.ConnectivityManager
import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import onehome.standin.GatewayStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A light's lighting modes on its detail screen: the modes its record holds are listed; a mode chosen past the
 * four shown moves to the front and its brightness, colour temperature and colour reach the light through its
 * gateway; the modes picked in the edit list are saved first on the light's record. Offline, the screen lists the
 * modes from the phone's copy, in their order, whatever the back end holds by then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class LightingModesJobsTest : BackEndTest() {


    @Test
    fun aModeChosenPastTheFourShownIsSentAndMovedFirstAndTheEditedModesAreSavedFirst() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-LM"""")
        val modes = (1..6).joinToString(",") {
            """{"id":$it,"name":"M$it","order":$it,"brightness":${10 * it},"tempColor":${3000 + it},"color":"#00000$it"}"""
        }
        val light = app.device(""""name":"Lamp","uid":"U-LM","deviceEui":"E-LM","iotGatewayName":"GW-LM","modelCode":"RGBCCT","configs":{},"scenes":[$modes]""")
        val gateway = GatewayStandIn("GW-LM", "127.0.0.1").also { backEnd.attachGateway(it) }
        val model = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) }).viewModel
        val ids = { model.getModeListLiveData().value.orEmpty().map { it.id } }
        until { ids().size == 6 }

        // A tap on a mode in the grid or the bottom sheet.
        model.modeLiveData.value = model.getModeListLiveData().value!![5]
        assertEquals(listOf(6L, 1L, 2L, 3L, 4L, 5L), ids())
        val onGateway = { trait: String -> gateway.valueOf("E-LM", "0", trait) }
        until { onGateway("traitColor") != null && onGateway("traitBrightness") != null && onGateway("traitTempColor") != null }
        assertEquals(listOf("1", "60", "3006", "#000006"),
            listOf("traitOnOff", "traitBrightness", "traitTempColor", "traitColor").map(onGateway))

        // The edit list's save: modes 5 and 2 ticked.
        model.updateListSelected(arrayListOf(5L, 2L), ArrayList(model.getModeListLiveData().value!!))
        until { model.getSaveSuccessLiveData().value == true }
        val saved = app.user.get("api/devices/${light.id}").asJsonObject
        assertEquals("[5, 2]", saved["configs"].asJsonObject["scenesIds"].asString)
        assertEquals(listOf(2L, 5L, 1L, 3L, 4L, 6L), saved["scenes"].asJsonArray.map { it.asJsonObject["id"].asLong })
        assertEquals(listOf(2L, 5L, 1L, 3L, 4L, 6L), model.getAvailableModesLiveData().value!!.map { it.id })
        gateway.close()
    }

    @Test
    fun offlineTheModesComeFromThePhonesCopyInTheirOrder() {
        val app = AppSignedIn(backEnd)
        val modes = listOf(3, 1, 2).joinToString(",") { """{"id":$it,"name":"M$it","brightness":${10 * it},"tempColor":3000,"color":"#00000$it"}""" }
        val light = app.device(""""name":"Lamp","uid":"U-LO","deviceEui":"E-LO","modelCode":"RGBCCT","configs":{},"scenes":[$modes]""")
        val bundle = Bundle().apply { putParcelable("key_device_entity", light) }
        val db = (RuntimeEnvironment.getApplication() as OneHomeApplication).appDatabase
        // The phone's copy of the home's devices, as the home screen saves it.
        db.iotDeviceDao().saveDeviceList(arrayListOf(DeviceNetworkMapper().mapToEntity(light))).subscribeOn(Schedulers.io()).blockingGet()
        app.open(DetailLightingActivity::class.java, bundle)
        val copy = db.orderAvailLightingDao()
        until { copy.getOrderAvailLightingByDeviceId("U-LO").subscribeOn(Schedulers.io()).blockingGet().size == 3 }

        app.user.services.updateDevices(light.id!!, light.copy(scenes = arrayListOf())).blockingGet()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = app.open(DetailLightingActivity::class.java, bundle).viewModel
        until { offline.getModeListLiveData().value?.size == 3 }
        assertEquals(listOf(3L, 1L, 2L), offline.getModeListLiveData().value?.map { it.id })
        app.closeScreens()
    }
}
