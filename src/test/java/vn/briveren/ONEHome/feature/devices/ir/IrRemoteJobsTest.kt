/*
 * Signs a new user in against the test back end before each test, then creates a home, an IR
 * blaster with MAC AA:BB and a TV remote under it. It keeps the user's token so open can set it on
 * the app's data manager before each screen starts. Tests open IR, settings and automation screens
 * as the app does, with their arguments in a bundle under KEY_BUNDLE or in IRTempData. They then
 * call the screens' view models or tap their views and check the outcome on the server
 * (lastIrCommand, currentSetting, learningState, remotes and rules) or in LiveData, waiting with
 * until. The LAN tests broadcast blaster heartbeats over loopback to the app's blaster manager and
 * reset it in finally.
 */
package vn.briveren.ONEHome.feature.devices.ir

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.AvailRemoteContent
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceUpdateFirmwareActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.IRTempData

/**
 * The IR screens' own view models, as the opened screens hold them, against the back-end stand-in for a signed-in
 * user: sending keys through the blaster, remote and blaster settings, quick matching, common remotes, trying and saving a remote.
 */
@RunWith(RobolectricTestRunner::class)
class IrRemoteJobsTest : BackEndTest() {

    companion object {
        /**
         * Incremented before use, so the first test's username ends in 01.
         */
        private var users = 0
    }

    /**
     * Turns server JSON into the app's models.
     */
    private val gson = Gson()
    /**
     * The HTTP client of the user signed up in signIn; all server setup and checks go through it.
     */
    private lateinit var owner: SignedInUser
    /**
     * The user's access token, set on the app's data manager by open before each screen starts.
     */
    private lateinit var token: String
    /**
     * Reloaded from the server after it is created, so id, homeId and iotDeviceName are filled.
     */
    private lateinit var blaster: DeviceResponse
    /**
     * A TV remote named TV under the blaster, with no keys; several lists below expect it beside
     * the remotes a test adds.
     */
    private lateinit var tvRemote: AvailableRemoteResponse

    @Before
    fun signIn() {
        // %02d pads the count to two digits: the third test signs up as 0910000003.
        val username = "09100000%02d".format(++users)
        owner = SignedInUser(backEnd, username)
        // The token is read from data.token in the token reply.
        token = owner.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        // The home that the blaster and the automation devices below belong to.
        val homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        val blasterId = owner.post(
            "api/devices", """{"name":"Blaster","homeId":$homeId,"iotDeviceName":"IR-1","modelCode":"IR","configs":{"mac_wifi":"AA:BB"}}"""
        )["id"].asLong
        // Parsed into the app's DeviceResponse so screens can take it as a parcelable argument.
        blaster = device(blasterId)!!
        // Parsed into the response type that the remote screens take under KEY_SEND_REMOTE_IR_RES.
        tvRemote = gson.fromJson(
            owner.post("api/remote", """{"remoteName":"TV","type":1,"categoryId":1,"parentId":$blasterId,"protocol":"NEC"}"""),
            AvailableRemoteResponse::class.java
        )
    }

    /** The screen as its callers start it, with the app signed in as the owner. */
    private fun <A : Activity> open(screen: Class<A>, bundle: Bundle): A {
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.setAccessToken(token)
        // All arguments travel in one bundle under KEY_BUNDLE, as the app passes them.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_BUNDLE", bundle)
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Null when the reply is not an object with an id, as after the device is deleted; otherwise
     * the parsed device.
     */
    private fun device(id: Long): DeviceResponse? = owner.get("api/devices/$id").let {
        // The id check lets the deletion test tell a missing device from a present one.
        if (it.isJsonObject && it.asJsonObject.has("id")) gson.fromJson(it, DeviceResponse::class.java) else null
    }

    /**
     * Fetched again on each call, so polls see the server's current record.
     */
    private fun blasterRecord(): JsonObject = owner.get("api/devices/${blaster.id}").asJsonObject

    /**
     * Remote names under the blaster, first 20, in the server's order.
     */
    private fun remoteNames(): List<String> = owner.get("api/remote/search-full?query=parentId==${blaster.id}&page=0&size=20")
        .asJsonArray.map { it.asJsonObject["remoteName"].asString }

    @Test
    fun tvKeyGoesThroughTheCloudToTheBlasterThatIsNotOnTheLan() {
        // The remote and the blaster go in as the remote list would pass them.
        val screen = open(TVRemoteControlActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", tvRemote)
            putParcelable("KEY_SEND_IR", blaster)
        })
        // Calls the view model directly rather than a button; no heartbeat was sent, so the
        // blaster is not on the LAN.
        screen.viewModel.sendControl("NEC", "0x20DF10EF", "POWER")
        // The server sets lastIrCommand when it relays a command to the blaster.
        until { blasterRecord().has("lastIrCommand") }

        // The protocol is at the top of the data; key and code sit under control.
        val sent = blasterRecord()["lastIrCommand"].asJsonObject["data"].asJsonObject
        assertEquals("NEC", sent["protocol"].asString)
        assertEquals("POWER", sent["control"].asJsonObject["key"].asString)
        assertEquals("0x20DF10EF", sent["control"].asJsonObject["code"].asString)
    }

    @Test
    fun airConditionerSettingIsSentAndKeptOnTheRemote() {
        // An air conditioner remote with protocol DAIKIN, to be opened in the air conditioner
        // screen.
        val aircon = gson.fromJson(
            owner.post("api/remote", """{"remoteName":"Aircon","type":3,"categoryId":3,"parentId":${blaster.id},"protocol":"DAIKIN"}"""),
            AvailableRemoteResponse::class.java
        )
        val screen = open(AirConditionRemoteActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", aircon)
            putParcelable("KEY_SEND_IR", blaster)
        })
        // The command is parsed from JSON into the app's HavRemoteIrData shape: vendor DAIKIN,
        // power on, temperature 24.
        screen.viewModel.sendIrCommand(
            gson.fromJson("""{"protocol":"DAIKIN","control":{"vendor":"DAIKIN","power":true,"temp":24.0}}""", HavRemoteIrData::class.java)
        )
        // Looks the remote up by its id, one result, each time it is called.
        val kept = { owner.get("api/remote/search-full?query=id==${aircon.id}&page=0&size=1").asJsonArray[0].asJsonObject }
        // The sent setting is expected to be stored on the remote as currentSetting; the wait
        // lasts until it exists.
        until { kept().has("currentSetting") }

        val control = kept()["currentSetting"].asJsonObject["control"].asJsonObject
        assertEquals(true, control["power"].asBoolean)
        // The 24.0 sent reads back as 24f.
        assertEquals(24f, control["temp"].asFloat)
    }

    @Test
    fun remoteSettingsRenameTheRemoteThenDeleteIt() {
        // The remote settings screen takes the remote and its blaster.
        val screen = open(SettingRemoteIRActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", tvRemote)
            putParcelable("KEY_SEND_DEVICE_RESPONSE", blaster)
        })
        val model = screen.viewModel
        // The full update body keeps type, category and parent and changes only the name;
        // renameResult is set once the reply arrives.
        model.updateDevice(tvRemote.id, UpdateRemoteRequest(id = tvRemote.id, remoteName = "Bedroom TV", type = 1, categoryId = 1, parentId = blaster.id, currentSetting = null))
        until { model.renameResult.value != null }
        // renameResult reads 1 on success.
        assertEquals(1, model.renameResult.value)
        // The only remote under the blaster now has the new name.
        assertEquals(listOf("Bedroom TV"), remoteNames())

        // Deleting the only remote must leave the blaster with none; deleteResult reads 1 on
        // success.
        model.deleteOneRemote(tvRemote.id)
        until { model.deleteResult.value != null }
        assertEquals(1, model.deleteResult.value)
        assertEquals(emptyList<String>(), remoteNames())
    }

    @Test
    fun blasterSettingsRenameTheBlasterThenDeleteIt() {
        val screen = open(SettingIRActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) })
        val model = screen.viewModel
        // copy keeps every field but the name, so the rename sends the same device under its new
        // name.
        model.renameDevice(blaster.copy(name = "Living room IR"))
        until { model.observeRenameResult().value != null }
        assertEquals(true, model.observeRenameResult().value)
        // Read back from the server, not from the model.
        assertEquals("Living room IR", device(blaster.id!!)?.name)

        // deleteDevice takes no arguments, so deviceResult is filled by hand first.
        model.deviceResult.value = blaster
        model.deleteDevice()
        until { model.observeDeleteResult().value != null }
        assertEquals(true, model.observeDeleteResult().value)
        // The device endpoint no longer returns an object with an id, so device returns null.
        assertEquals(null, device(blaster.id!!))
    }

    @Test
    fun quickMatchingListsTheOfficialLibrariesOfTheChosenCategoryAndBrand() {
        // Four libraries, of which only LG TV 1 and LG TV 2 have category 1 and brand 20; Sony TV
        // differs by brand and LG Fan by category.
        backEnd.addCatalogRecord("officialLibs", """{"name":"LG TV 1","categoryId":1,"brandId":20,"protocol":"NEC"}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"LG TV 2","categoryId":1,"brandId":20,"protocol":"NEC"}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"Sony TV","categoryId":1,"brandId":21,"protocol":"SONY"}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"LG Fan","categoryId":2,"brandId":20,"protocol":"NEC"}""")
        val screen = open(QuickMatchingActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 1)
            putLong("KEY_BRAND_ID", 20)
        })
        val model = screen.viewModel
        // The request repeats the bundle's category 1 and brand 20.
        model.loadOfficialLibraries(OfficalLibraryRequest(categoryId = 1, brandId = 20, type = 1))
        until { model.getOfficialLibraries().value != null }

        // Sorted so the server's order is not tested.
        assertEquals(listOf("LG TV 1", "LG TV 2"), model.getOfficialLibraries().value!!.mapNotNull { it.name }.sorted())
    }

    @Test
    fun aVolumeKeyLearnedDuringQuickMatchingKeepsTheLibrariesThatGiveItsCode() {
        val model = open(QuickMatchingActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 1)
            putLong("KEY_BRAND_ID", 20)
        }).viewModel
        // A one-key list holding VOLUME_UP with the given mapping code; the two libraries get A1
        // and B7.
        val volumeUp = { code: String -> listOf(gson.fromJson("""{"key":"VOLUME_UP","mappingCode":"$code"}""", KeyAddRemoteDeviceResponse::class.java)) }
        // The libraries that the power key matched.
        model.setLibraryList(listOf(OfficalLibraryResponse(name = "LG TV 1", listKeysResponse = volumeUp("A1")),
            OfficalLibraryResponse(name = "LG TV 2", listKeysResponse = volumeUp("B7"))))
        // The learning request carries tid .2, so only a report under that tid is taken.
        model.learnUpVolumeButton(blaster.iotDeviceName!!, LearningRequest(msg_id = "change_learning_status",
            tid = "ir_change_learning_status.2", data = LearningKey(key = "VOLUME_UP", state = true)))
        // The volume-up state is set once the request's reply arrives.
        until { model.getVolumeUpState().value != null }
        // The server recorded VOLUME_UP as the key being learned.
        assertEquals("VOLUME_UP", blasterRecord()["learningState"].asJsonObject["data"].asJsonObject["key"].asString)

        // The blaster reports the code it received; a late reply to an earlier learning request is dropped.
        val received = { tid: String -> JSONObject().put("messageType", "ir_received_code")
            .put("data", JSONObject().put("tid", tid).put("data", JSONObject().put("mappingCode", "A1"))) }
        // A report under tid .1 answers an earlier request, so the key response stays null.
        model.mqttMessageReceived("ir", received("ir_change_learning_status.1"))
        assertEquals(null, model.getKeyButtonResponse().value)
        // The report under tid .2 fills the key response with mapping code A1.
        model.mqttMessageReceived("ir", received("ir_change_learning_status.2"))
        // What the volume page does with the code.
        model.filterKeyMappings("VOLUME_UP", model.getKeyButtonResponse().value!!.data!!.mappingCode!!)
        // Filtering keeps the library whose VOLUME_UP mapping code is A1, so LG TV 1 stays and LG
        // TV 2, with B7, goes.
        assertEquals(listOf("LG TV 1"), model.getVolumeKeyMappings().value!!.map { it.name })
    }

    @Test
    fun commonRemotesOfTheChosenCategoryAndBrandAreOfferedToTry() {
        // Only Panasonic fan has category 2 and brand 30; Panasonic TV differs by category and
        // Mitsubishi fan by brand.
        backEnd.addCatalogRecord("officialLibs", """{"name":"Panasonic fan","categoryId":2,"brandId":30,"type":1}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"Panasonic TV","categoryId":1,"brandId":30,"type":1}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"Mitsubishi fan","categoryId":2,"brandId":31,"type":1}""")
        // The category and brand lists keep the user's picks.
        IRTempData.category = CategoryResponse(2L, "Fan", "")
        IRTempData.brand = gson.fromJson("""{"id":30,"brandName":"Panasonic"}""", BrandResponse::class.java)
        // Cleared so the wait below ends only once the screen fills it again.
        IRTempData.remotesLiveData.value = null
        // Opening the screen is enough to start the load; no view model call is made.
        open(SelectCommonRemoteActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) })
        // The loaded common remotes end up in IRTempData.remotesLiveData.
        until { IRTempData.remotesLiveData.value != null }

        assertEquals(listOf("Panasonic fan"), IRTempData.remotesLiveData.value!!.map { it.name })
    }

    @Test
    fun relearningAKeyPutsTheBlasterIntoLearningState() {
        // The manual learning screen is opened for the existing TV remote and its blaster.
        val screen = open(ManualLearningRemoteActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_DEVICE_RESPONSE", tvRemote)
            putParcelable("KEY_SEND_IR", blaster)
        })
        val model = screen.viewModel
        // Learning POWER, with state true, under tid .1.
        model.startLearning(
            blaster.iotDeviceName!!,
            LearningRequest(msg_id = "change_learning_status", tid = "ir_change_learning_status.1", data = LearningKey(key = "POWER", state = true))
        )
        // The learning state is set once the request's reply arrives.
        until { model.getLearningStateLiveData().value != null }

        // No error, so the server accepted the request.
        assertEquals(null, model.getLearningStateLiveData().value!!.error)
        val learning = blasterRecord()["learningState"].asJsonObject
        // The server keeps the tid, key and state as sent; later reports are matched against this
        // tid.
        assertEquals("ir_change_learning_status.1", learning["tid"].asString)
        assertEquals("POWER", learning["data"].asJsonObject["key"].asString)
        assertEquals(true, learning["data"].asJsonObject["state"].asBoolean)
    }

    @Test
    fun theBrandsOfTheChosenCategoryAreListedByName() {
        // Category 1 has sony and Apple; Dyson is in category 2 and must be left out.
        backEnd.addCatalogRecord("brands", """{"brandName":"sony","categoryId":1}""")
        backEnd.addCatalogRecord("brands", """{"brandName":"Apple","categoryId":1}""")
        backEnd.addCatalogRecord("brands", """{"brandName":"Dyson","categoryId":2}""")
        // The brand screen reads the chosen category from IRTempData.
        IRTempData.category = CategoryResponse(1L, "TV", "")
        val screen = open(BrandePrivateLibActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 1)
        })
        // loadBrands is called directly after the screen opens.
        screen.viewModel.loadBrands()
        until { screen.viewModel.getBrands().value != null }

        // The brand list ends with the "other" choice that leads to manual learning.
        val other = screen.getString(R.string.other_item)
        // The brands come sorted by name, and the other choice comes last, after sony.
        assertEquals(listOf("Apple", "sony", other), screen.viewModel.getBrands().value!!.map { it.brandName })
    }

    @Test
    fun theBlastersLanHeartbeatIsHeardInTheForegroundAndReleasedInTheBackground() {
        val manager = (RuntimeEnvironment.getApplication() as OneHomeApplication).irBlasterManager
        // The device list as the home screen hands it on after loading: the user owns an IR blaster.
        manager.onDevicesLoaded(listOf(blaster))
        // The blaster on this machine broadcasts its heartbeat, naming its own address.
        val lan = DatagramSocket(InetSocketAddress("127.0.0.1", 0)).apply { broadcast = true }
        // The beat names IR-1, the blaster's iotDeviceName, loopback as its IP and the MAC from
        // its configs.
        val beat = """{"NAME":"IR-1","IP":"127.0.0.1","MAC":"AA:BB","DEVICETYPE":"IR"}""".toByteArray()
        // Sends the beat again on each check until the manager marks AA:BB online, so a beat sent
        // before the manager listens is not lost to the test.
        val beatUntilOnline = {
            until {
                // Sent as a broadcast to port 2255, the port this test's beats are sent to.
                lan.send(DatagramPacket(beat, beat.size, InetAddress.getByName("255.255.255.255"), 2255))
                manager.isDeviceOnline("AA:BB")
            }
        }
        try {
            // The first round shows that the manager hears beats while the app is in the
            // foreground.
            beatUntilOnline()
            // Beats still in flight replace the entry before it is bound to its device: poll.
            until { manager.isParentOnline(blaster.id) }
            // controlDevice reports through its callback whether it chose the local route and
            // which IP to use.
            var route: Pair<Boolean, String>? = null
            manager.controlDevice("AA:BB") { local, ip -> route = local to ip }
            // The local route, with the loopback IP from the beat.
            assertEquals(true to "127.0.0.1", route)

            // What the app's process observer calls when the app goes to the background (ON_STOP) ...
            manager.releaseUpd()
            // After the release the blaster is no longer online.
            until { !manager.isDeviceOnline("AA:BB") }
            // irSocket is the manager's receiving socket; it must be closed while the app is in
            // the background.
            assertEquals(true, manager.rxSocketConnect.irSocket!!.isClosed)

            // ... and when it comes back (ON_RESUME).
            manager.resumeBeating()
            // After resuming, beats are heard again and the blaster comes back online.
            beatUntilOnline()
        } finally {
            // Closing the socket and resetting the manager in finally keeps the online state out
            // of later tests, even when an assert fails.
            lan.close()
            manager.reset()
        }
    }

    /** What the blaster was last told to send, as the back end relays it. */
    private fun lastSent(): JsonObject = blasterRecord()["lastIrCommand"].asJsonObject["data"].asJsonObject

    @Test
    fun aFanKeyTriedFromTheMatchingListGoesToTheBlaster() {
        // The matching list hands on the quick-match results and the picked one's index.
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
        // The try screen takes its blaster from IRTempData, not from the bundle.
        IRTempData.deviceLiveData.value = blaster
        // The candidate's only key is SPIN.
        val spin = gson.fromJson("""{"key":"SPIN","name":"Spin","code":"0x11EE"}""", KeyAddRemoteDeviceResponse::class.java)
        // One quick-match result; the bundle's index 0 picks it.
        IRTempData.officialLiveData.value = arrayListOf(
            OfficalLibraryResponse(id = 6, name = "LG fan", categoryId = 2, brandId = 20, protocol = "NEC", listKeysResponse = listOf(spin))
        )
        // Only the selected index goes in the bundle.
        val remote = open(FanTryRemoteActivity::class.java, Bundle().apply { putInt("KEY_SELECTED_INDEX", 0) }).binding.vFanRemote

        // Speed is disabled and spin enabled, since the candidate has only SPIN.
        assertEquals(listOf(false, true), listOf(remote.btnSpeed.isEnabled, remote.btnSpin.isEnabled))
        tap(remote.btnSpin)
        // The candidate is not saved, yet its key goes to the blaster.
        until { blasterRecord().has("lastIrCommand") }
        // The protocol and key come from the candidate in IRTempData.
        assertEquals(listOf("NEC", "SPIN", "0x11EE"), lastSent().let { listOf(it["protocol"].asString,
            it["control"].asJsonObject["key"].asString, it["control"].asJsonObject["code"].asString) })
    }

    @Test
    fun anAirConditionerTriedFromTheCommonRemotesIsSwitchedOnThroughTheBlaster() {
        // In this mode the try screen reads the common remotes from remotesLiveData.
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
        // The blaster the tried remote is sent through.
        IRTempData.deviceLiveData.value = blaster
        // One common remote, protocol DAIKIN, picked by index 0.
        IRTempData.remotesLiveData.value = arrayListOf(
            gson.fromJson("""{"id":8,"name":"Daikin 1","brandName":"Daikin","protocol":"DAIKIN","categoryId":3}""", CommonRemote::class.java)
        )
        // Power is tapped on the air conditioner pad as soon as the screen is set up.
        tap(open(AirConditionTryRemoteActivity::class.java, Bundle().apply { putInt("KEY_SELECTED_INDEX", 0) }).binding.airConditionRemote.btnPower)
        until { blasterRecord().has("lastIrCommand") }

        // Not saved yet, the remote is tried through the blaster with the candidate's protocol.
        assertEquals(listOf("DAIKIN", "DAIKIN", true), lastSent().let { listOf(it["protocol"].asString,
            it["control"].asJsonObject["vendor"].asString, it["control"].asJsonObject["power"].asBoolean) })
    }

    @Test
    fun theMatchingListIsNamedSortedAndSearchedAndATappedFanIsTried() {
        // The LG brand lets the list name the library that has no name from its brand and model,
        // giving LG F1.
        IRTempData.brands = arrayListOf(gson.fromJson("""{"id":20,"brandName":"LG"}""", BrandResponse::class.java))
        // Sony 2 is first here, yet the list shows it second, after sorting.
        IRTempData.officialLiveData.value = arrayListOf(
            OfficalLibraryResponse(id = 1, officialLibraryName = "Sony 2", name = "Sony 2", categoryId = 1, brandId = 21),
            OfficalLibraryResponse(id = 2, officialLibraryName = "LG F1", model = "F1", categoryId = 2, brandId = 20),
        )
        // The list reads its libraries and brands from IRTempData, so the bundle is empty.
        val screen = open(MatchingRemoteListActivity::class.java, Bundle())
        val shown = { screen.viewModel.matchedLibraries.value!!.map { it.name } }
        // A library without a name is named by its brand and model.
        assertEquals(listOf("LG F1", "Sony 2"), shown())
        // Typing lg keeps LG F1, so the search ignores case.
        screen.binding.edtSearchbox.setText("lg")
        assertEquals(listOf("LG F1"), shown())

        // Idling lets the RecyclerView lay out its rows before one is clicked.
        ShadowLooper.idleMainLooper()
        // Row 0 is now LG F1, a category 2 library, so the fan try screen opens.
        screen.binding.rcvMactchingRemote.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FanTryRemoteActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getBundleExtra("KEY_BUNDLE")!!.getInt("KEY_SELECTED_INDEX"))
    }

    @Test
    fun theProvidersLibraryOfTheBrandIsSearchedByNameAndAPickedAirConditionerIsTried() {
        // Two libraries of brand 40 and one of brand 41, which must not be listed.
        backEnd.addCatalogRecord("officialLibs", """{"officialLibraryName":"Daikin B","categoryId":3,"brandId":40}""")
        backEnd.addCatalogRecord("officialLibs", """{"officialLibraryName":"daikin A","categoryId":3,"brandId":40}""")
        backEnd.addCatalogRecord("officialLibs", """{"officialLibraryName":"Gree","categoryId":3,"brandId":41}""")
        // The category and brand the provider list reads from IRTempData.
        IRTempData.category = CategoryResponse(3L, "Air conditioner", "")
        IRTempData.brand = gson.fromJson("""{"id":40,"brandName":"Daikin"}""", BrandResponse::class.java)
        val screen = open(LibraryProviderActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) })
        val shown = { screen.viewModel.filteredLibraries.value?.map { it.officialLibraryName } }
        // The list is loaded after the screen opens, so the test waits for it.
        until { shown() != null }
        // daikin A comes before Daikin B despite its lowercase d, so the sort ignores case.
        assertEquals(listOf("daikin A", "Daikin B"), shown())
        // b keeps only Daikin B, since daikin A has no b.
        screen.binding.edtSearchbox.setText("b")
        assertEquals(listOf("Daikin B"), shown())

        // Idling lets the RecyclerView lay out the filtered row before it is clicked.
        ShadowLooper.idleMainLooper()
        screen.binding.rcvLibraryProvider.getChildAt(0).performClick()
        // The picked one is tried by its place in the brand's whole list.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AirConditionTryRemoteActivity::class.java.name, next.component!!.className)
        // 1 is Daikin B's place in the sorted list before the search (daikin A, Daikin B),
        // although it is the only row shown.
        assertEquals(1, next.getBundleExtra("KEY_BUNDLE")!!.getInt("KEY_SELECTED_INDEX"))
    }

    @Test
    fun theBlastersWifiAndFirmwareAreShownWithTheirDetailAndUpdatePagesATapAway() {
        // A second blaster with firmware 1.4.2, status 2 and Wi-Fi configs, so the settings screen
        // has values to show.
        val id = owner.post("api/devices", """{"name":"Hall IR","homeId":${blaster.homeId},"iotDeviceName":"IR-2","modelCode":"IR",
            "firmwareVersion":"1.4.2","status":2,"configs":{"mac_wifi":"CC:DD","wifi_ssid":"Home Wi-Fi","ip":"127.0.0.1"}}""")["id"].asLong
        // The settings' pages ask whether the network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Only the id is passed; the screen loads the rest from the server.
        val screen = open(SettingIRActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", DeviceResponse(id = id)) })
        // The version text is filled once the device has loaded.
        until { screen.binding.tvVersion.text.isNotEmpty() }
        // Reads the value text of an info row.
        val value = { info: View -> info.findViewById<TextView>(R.id.tv_info_value).text.toString() }
        // The SSID shows as is; the version is shown with a Version prefix, so 1.4.2 reads Version
        // 1.4.2.
        assertEquals(listOf("Home Wi-Fi", "Version 1.4.2"), listOf(value(screen.binding.vNetworkConnect), screen.binding.tvVersion.text.toString()))

        val detail = screen.binding.vNetworkConnect.findViewById<View>(R.id.btn_info_detail)
        // The detail button is enabled once the SSID is known.
        assertEquals(true, detail.isEnabled)
        detail.performClick()
        // The Wi-Fi detail screen is built from the intent the settings screen started.
        val wifi = Robolectric.buildActivity(DetailWifiIRActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // SSID, IP and MAC all come from the device's configs.
        assertEquals(listOf("Home Wi-Fi", "127.0.0.1", "CC:DD"), listOf(wifi.binding.tvWifiName, wifi.binding.tvIpAddress, wifi.binding.tvMacAddress).map(value))

        // An online blaster's firmware button opens the firmware update page (the Flutter pages start from this app, as at its start).
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(RuntimeEnvironment.getApplication(), it) }
        // The firmware button is enabled for this blaster.
        assertEquals(true, screen.binding.btnFirmwareUpdate.isEnabled)
        screen.binding.btnFirmwareUpdate.performClick()
        var next: Intent? = null
        // The firmware page starts after the click returns, so the wait catches its intent.
        until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(OHUIDeviceUpdateFirmwareActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun thePrivateLibraryTabListsTheUsersOwnLibrariesOfTheChosenCategory() {
        // Remotes saved with "keep as private library", as the save screen sends them.
        owner.post("api/remote", """{"remoteName":"My TV","type":1,"categoryId":1,"parentId":${blaster.id},"isUpdatePrivateLib":true}""")
        // The fan library has category 2 and is left out of the TV tab.
        owner.post("api/remote", """{"remoteName":"My fan","type":1,"categoryId":2,"parentId":${blaster.id},"isUpdatePrivateLib":true}""")
        // The current-user reply carries its data as a JSON string, which is parsed again to read
        // the id.
        val me = JsonParser.parseString(owner.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject["id"].asLong
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.setUserId(me)
        IRTempData.category = CategoryResponse(1L, "TV", "")
        // The screen reads the chosen category from IRTempData.
        val model = open(BrandePrivateLibActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) }).viewModel
        model.loadPrivateLibraries()
        // The wait lasts until at least one private library is listed.
        until { model.privateLibraries.value!!.isNotEmpty() }

        // Only the TV library of category 1 is listed.
        assertEquals(listOf("My TV"), model.privateLibraries.value!!.map { it.name })
    }

    @Test
    fun theBlasterScreenListsItsRemotesOnceAndAgainAfterADelete() {
        // An active category, so the screen's category load has something to return before it
        // lists the remotes.
        backEnd.addCatalogRecord("categories", """{"name":"TV","active":1}""")
        // Fan is added here; TV comes from signIn.
        owner.post("api/remote", """{"remoteName":"Fan","type":1,"categoryId":2,"parentId":${blaster.id}}""")
        // The screen loads the categories, then the blaster's remotes.
        val screen = open(AddRemoteDeviceForIrActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) })
        val model = screen.viewModel
        val shown = { model.availableRemotesLive.value!!.mapNotNull { it.remoteName }.sorted() }
        // The wait lasts until the remotes are listed.
        until { shown().isNotEmpty() }
        assertEquals(listOf("Fan", "TV"), shown())

        // A remote picked in edit mode and deleted from the toolbar: the list is loaded again without it.
        model.remoteContentsLive.value = arrayListOf(AvailRemoteContent("", model.availableRemotesLive.value!!.first { it.remoteName == "Fan" }, true))
        // The remote marked in remoteContentsLive is Fan, so after the delete and reload only TV
        // is left.
        screen.deleteRemoteDevice()
        // The list is loaded again after the delete, so the test waits for it.
        until { shown() == listOf("TV") }
        assertEquals(listOf("TV"), shown())
    }

    @Test
    fun aFanKeyTappedOnItsRemoteGoesToTheBlaster() {
        // The key is stored in lowercase as speed; the tap must send it as stored.
        val fan = gson.fromJson(owner.post("api/remote", """{"remoteName":"Fan","type":1,"categoryId":2,"parentId":${blaster.id},
            "protocol":"NEC","keys":[{"key":"speed","name":"Speed","code":"0x10AF"}]}"""), AvailableRemoteResponse::class.java)
        val remote = open(FanRemoteControlActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", fan)
            putParcelable("KEY_SEND_IR", blaster)
        }).binding.vFanRemote

        // Only the keys the remote has are usable.
        assertEquals(listOf(false, true), listOf(remote.btnSpin.isEnabled, remote.btnSpeed.isEnabled))
        tap(remote.btnSpeed)
        until { blasterRecord().has("lastIrCommand") }

        val control = blasterRecord()["lastIrCommand"].asJsonObject["data"].asJsonObject["control"].asJsonObject
        // The key arrives in the lowercase it was stored in, with its code.
        assertEquals(listOf("speed", "0x10AF"), listOf(control["key"].asString, control["code"].asString))
    }

    @Test
    fun aTriedLibraryRemoteIsAddedToTheBlasterThenNamedOnTheSuccessScreen() {
        // Quick matching found one official library of the chosen brand.
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
        // The try screen takes its blaster from IRTempData.
        IRTempData.deviceLiveData.value = blaster
        // The brand list the try screen reads for brand 20.
        IRTempData.brands = arrayListOf(gson.fromJson("""{"id":20,"brandName":"LG"}""", BrandResponse::class.java))
        val power = gson.fromJson("""{"key":"POWER","name":"Power","code":"0x20DF10EF"}""", KeyAddRemoteDeviceResponse::class.java)
        // One quick-match result with its single POWER key, picked by index 0.
        IRTempData.officialLiveData.value = arrayListOf(
            OfficalLibraryResponse(id = 5, name = "LG TV 1", categoryId = 1, brandId = 20, protocol = "NEC", listKeysResponse = listOf(power))
        )
        val trying = open(TryRemoteActivity::class.java, Bundle().apply { putInt("KEY_SELECTED_INDEX", 0) })
        // Confirm adds the library as a remote under the blaster, then starts the success screen.
        trying.binding.btnConfirm.performClick()
        var next: Intent? = null
        // The success screen starts after the save, so the wait catches its intent.
        until { shadowOf(trying).nextStartedActivity?.also { next = it } != null }

        assertEquals(SettingControlSuccessActivity::class.java.name, next!!.component!!.className)
        // The new remote is named after the library, LG TV 1, beside TV from signIn.
        assertEquals(listOf("LG TV 1", "TV"), remoteNames().sorted())
        // The success screen is built from the intent the try screen started.
        val success = Robolectric.buildActivity(SettingControlSuccessActivity::class.java, next).setup().get()
        success.binding.nameBrandLibEdit.setText("Bedroom TV")
        success.binding.acceptButton.performClick()
        // Accepting the new name renames the added remote on the server.
        until { "Bedroom TV" in remoteNames() }

        // Renamed in place: still two remotes, and LG TV 1 is gone.
        assertEquals(listOf("Bedroom TV", "TV"), remoteNames().sorted())
        val saved = owner.get("api/remote/search-full?query=parentId==${blaster.id}&page=0&size=20").asJsonArray
            .map { it.asJsonObject }.single { it["remoteName"].asString == "Bedroom TV" }
        // Brand 20, protocol NEC and the POWER key carry over from the library to the saved
        // remote.
        assertEquals(listOf(20L, "NEC", "POWER"), listOf(saved["brandId"].asLong, saved["protocol"].asString, saved["keys"].asJsonArray[0].asJsonObject["key"].asString))
    }

    @Test
    fun aPrivateLibraryWhoseNameEndsInSpacesIsTriedUnderItsTrimmedName() {
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE
        IRTempData.deviceLiveData.value = blaster
        // The name ends in eight spaces.
        IRTempData.privateLiveData.value = arrayListOf(gson.fromJson("""{"id":7,"name":"Living room TV        ","type":2,"userId":1,
            "categoryId":1,"brandName":"LG","keys":[{"key":"POWER","name":"Power","code":"0x20DF10EF"}]}""", PrivateLibResponse::class.java))
        val trying = open(TryRemoteActivity::class.java, Bundle().apply { putInt("KEY_SELECTED_INDEX", 0) })

        // The spaces are trimmed before the ellipsis, and the brand follows after a space.
        assertEquals("Living room TV... LG", trying.binding.txtPrivateLibName.text.toString())
    }

    @Test
    fun aCategoryTappedOnTheAddRemotePageOpensItsBrands() {
        // addCatalogRecord returns the new category's id, which both checks at the end compare
        // against.
        val aircon = backEnd.addCatalogRecord("categories", """{"categoryName":"Air conditioner","imageUrl":"","active":1}""")
        val screen = open(AddRemoteDeviceForIrActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_IR", blaster) })
        // The page is moved only after the categories have loaded.
        until { screen.viewModel.categoriesLoaded.value == true }
        screen.viewModel.setNumberPager(1) // what the toolbar's add button does when online
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the pager's smooth scroll to the page
        // The category's row is shown with its name.
        val row = { screen.findViewById<RecyclerView>(R.id.rcv_device_types)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_name_device).text.toString() == "Air conditioner" } }
        // The row appears after the pager scrolls and the list lays out, so the test waits for it.
        until { row() != null }
        // A tap on the row opens the brands of its category.
        tap(row()!!)
        var next: Intent? = null
        until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(BrandePrivateLibActivity::class.java.name, next!!.component!!.className)
        // The category id goes both into the bundle under KEY_CATEGORY_ID and into
        // IRTempData.category.
        assertEquals(listOf(aircon, aircon), listOf(next!!.getBundleExtra("KEY_BUNDLE")!!.getLong("KEY_CATEGORY_ID"), IRTempData.category!!.id))
    }

    @Test
    fun aTvKeyPickedForAFlutterAutomationIsHandedBack() {
        // deviceId 77 ties this remote to the device the picker is opened for.
        owner.post("api/remote", """{"remoteName":"Hall TV","type":1,"categoryId":1,"parentId":${blaster.id},"deviceId":77,
            "protocol":"NEC","keys":[{"key":"POWER","name":"Power","code":"0x20DF10EF"}]}""")
        // The remote as OHSchemeManager.navigateRemoteViewFromFlutter hands it over.
        val screen = open(ChooseCommandIRActivity::class.java, Bundle().apply {
            // The wrapper carries only the category and the device id 77, the same id the remote
            // above was saved with.
            putParcelable("KEY_SEND_REMOTE_IR_RES", DevicesChildWrapper(categoryId = 1, deviceId = "77"))
        })
        // The picker is ready once it has loaded a command.
        until { screen.viewModel.selectedCommand.value != null }
        screen.binding.tvSmartboxRemote.btnPower.performClick()

        // The picker ends with result 156.
        assertEquals(156, shadowOf(screen).resultCode)
        @Suppress("DEPRECATION")
        assertEquals("0x20DF10EF", shadowOf(screen).resultIntent.getParcelableExtra<KeyRoom>("KEY_SEND_COMMAND")!!.code)
    }

    /**
     * A saved automation whose TV output sends POWER, opened as its list opens it, with CH+ picked on that output's
     * settings (the screen and the settings).
     */
    private fun chPlusPickedForTheTvOutputOfASavedAutomation(): Pair<DetailAutoActivity, SettingOutputDeviceAutoManager> {
        // The home the TV device and the rule belong to.
        val homeId = blaster.homeId!!.toLong()
        // A device of model REMOTE under the blaster, whose id the remote and the rule both point
        // to.
        val tv = owner.post("api/devices", """{"name":"Living TV","homeId":$homeId,"modelCode":"REMOTE","categoryId":1,
            "parentId":${blaster.id}}""")["id"].asLong
        // The remote's only key is CHANNEL_UP, labelled CH+.
        owner.post("api/remote", """{"remoteName":"Living TV","type":1,"categoryId":1,"parentId":${blaster.id},"deviceId":$tv,
            "protocol":"NEC","keys":[{"key":"CHANNEL_UP","name":"CH+","code":"0x20DF00FF"}]}""")
        // A saved rule with one remote output that sends POWER to the TV device.
        owner.postElement("api/rules/m", """{"name":"Evening TV","type":2,"state":1,"homeId":$homeId,"outPut":{"controlRemote":[{"delay":"0",
            "delayType":0,"ruleOutputRemoteHec":{"deviceID":$tv,"deviceName":"Living TV","modelCode":"REMOTE","categoryId":1,
            "singleControlCommandRequest":{"data":{"control":{"key":"POWER","code":"0x20DF10EF"}}}}}]}}""")
        // The rule list reply nests the rules under data.data; the single rule is parsed as the
        // list hands it on.
        val rule = gson.fromJson(owner.get("api/rules/search?page=0&size=20").asJsonObject["data"].asJsonObject["data"].asJsonArray
            .single(), RuleDevicesResponse::class.java)
        // The automation as its list opens it; its TV output's settings as a tap on the output opens them.
        val screen = open(DetailAutoActivity::class.java, Bundle().apply { putParcelable("key_device_entity", rule) })
        // The screen loads the rule's outputs after it opens.
        until { screen.viewModel.devices.value?.isNotEmpty() == true }
        // Clicking the single output opens its settings fragment; the wait is for that fragment's
        // binding.
        screen.deviceOutputAutomationAdapter.onItemClick(screen.viewModel.devices.value!!.single())
        until { screen.supportFragmentManager.fragments.any { it is SettingOutputDeviceAutoManager && it.bindingAvailable } }
        val settings = screen.supportFragmentManager.fragments.filterIsInstance<SettingOutputDeviceAutoManager>().single()
        // The remote action row starts the command picker for a result.
        settings.binding.vRemoteAction!!.performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        // The picker is built from the same intent the screen asked with.
        val picker = Robolectric.buildActivity(ChooseCommandIRActivity::class.java, asked.intent).setup().get()
        // The picker is ready once it has loaded a command.
        until { picker.viewModel.selectedCommand.value != null }
        // CH+ is the remote's only key.
        picker.binding.tvSmartboxRemote.btnChannelUp.performClick()

        assertEquals(156, shadowOf(picker).resultCode)
        // Hands the picker's result back to the automation screen as Android would when the picker
        // returns.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The settings fragment is returned as well, so a caller can confirm the output before
        // saving.
        return screen to settings
    }

    @Test
    fun chPlusPickedForTheTvRemoteOutputOfASavedAutomationIsKeptOnTheOutput() {
        val (screen, _) = chPlusPickedForTheTvOutputOfASavedAutomation()
        // The picked key and code now sit on the output the screen is editing.
        assertEquals("CHANNEL_UP" to "0x20DF00FF", screen.viewModel.currentDevice.singleControlCommand!!.control!!.let { it.key to it.code })
    }

    @Test
    fun aSavedAutomationsTvOutputChangedToChPlusIsSavedWithTheRemotesName() {
        val (screen, settings) = chPlusPickedForTheTvOutputOfASavedAutomation()
        // Confirms the output settings, then saves the automation from the toolbar.
        tap(settings.binding.btnConfirm!!)
        tap(screen.binding.toolbar.binding.tvRight)
        // The single remote output of the single saved rule, fetched again on each call.
        val output = { owner.get("api/rules/search?page=0&size=20").asJsonObject["data"].asJsonObject["data"].asJsonArray.single()
            .asJsonObject["outPut"].asJsonObject["controlRemote"].asJsonArray.single().asJsonObject["ruleOutputRemoteHec"].asJsonObject }
        // The wait lasts until the saved output's command holds CHANNEL_UP.
        until { output()["singleControlCommandRequest"].toString().contains("CHANNEL_UP") }
        // The output is saved with the remote's name, Living TV.
        assertEquals("Living TV", output()["deviceName"]?.asString)
    }
}
