/*
 * Opens the IR screens with Robolectric as the app starts them, with their arguments in a bundle
 * under KEY_BUNDLE or in IRTempData. It then taps, long-clicks or calls the screens' view models,
 * and checks the result on the blaster's server record: learningState while a key is learned,
 * lastIrCommand after a key is sent, and the remotes saved under the blaster. A learned code is
 * fed to a screen through mqttMessageReceived with a payload built by received, carrying the tid
 * that the screen's learning request left on the blaster record. Each opened controller is kept in
 * opened so that @After can tear it down, and until waits for asynchronous results.
 */
package vn.briveren.ONEHome.feature.devices.ir

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.QuickMatchingPowerFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.DialogChangeNameRemoteFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData

/**
 * Keys learned from the user's remote and keys sent from the pads, through the IR screens as the app opens them, against
 * the back-end stand-in: quick matching by the learned power key (and its not-found sheet), a fan key learned by hand,
 * the TV number pad, and the rename of a hand-learned remote. The blaster's report of a received code is handed to the
 * screen's view model as the MQTT client does.
 */
@RunWith(RobolectricTestRunner::class)
class IrKeysJobsTest : BackEndTest() {


    /**
     * Turns server JSON into the app's response models.
     */
    private val gson = Gson()
    /**
     * A signed-in app session on the test back end; it supplies homeId, the user's HTTP client and
     * device creation.
     */
    private lateinit var app: AppSignedIn
    /**
     * Created again for each test; its id keys every server query below.
     */
    private lateinit var blaster: DeviceResponse
    /**
     * Every controller that open builds, so closeScreens can pause, stop and destroy each one.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun signInWithABlaster() {
        // Each test gets a fresh signed-in session, so no home or device carries over from another
        // test.
        app = AppSignedIn(backEnd)
        // The iotDeviceName includes homeId, so it changes whenever the home does; the MAC AA:BB
        // in configs is the MAC the LAN heartbeat later names.
        blaster = app.device(""""name":"Blaster","iotDeviceName":"IR-${app.homeId}","modelCode":"IR","configs":{"mac_wifi":"AA:BB"}""")
        // The blaster's screen keeps the blaster for the screens it opens.
        IRTempData.deviceLiveData.value = blaster
    }

    /** The screens subscribe to the app's MQTT events through their view models: each is closed after its test. */
    @After
    fun closeScreens() {
        // runCatching keeps one failed teardown from skipping the rest of the controllers.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // Idling the main looper runs whatever the teardown posted before the next test starts.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The controller is added to opened before setup, so it is torn down even if setup throws.
     */
    private fun <A : Activity> open(screen: Class<A>, bundle: Bundle): A =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_BUNDLE", bundle))
            .also { opened += it }.setup().get()

    /**
     * The first fragment of type F now attached to the support fragment manager, or null while
     * none is added yet.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * Fetched again on every call, so each check sees the server's current record and not a copy
     * taken earlier.
     */
    private fun blasterRecord(): JsonObject = app.user.get("api/devices/${blaster.id}").asJsonObject

    /**
     * Remotes whose parentId is this blaster, first page of up to 20.
     */
    private fun remotes(): List<JsonObject> = app.user.get("api/remote/search-full?query=parentId==${blaster.id}&page=0&size=20")
        .asJsonArray.map { it.asJsonObject }

    /** What the blaster reports over MQTT when it received a code while learning under [tid]. */
    private fun received(tid: String, code: String, mappingCode: String = code) = JSONObject().put("messageType", "ir_received_code")
        .put("data", JSONObject().put("tid", tid).put("data", JSONObject().put("code", code).put("mappingCode", mappingCode)))

    /**
     * The tid that the screen's learning request stored on the blaster; passing it to received
     * makes the report answer that request.
     */
    private fun learningTid(): String = blasterRecord()["learningState"].asJsonObject["tid"].asString

    @Test
    fun aPowerKeyLearnedInQuickMatchingKeepsTheOneLibraryThatGivesItsCodeAndTriesIt() {
        // Two libraries of category 1 and brand 20 that differ only in their POWER key's code and
        // mapping code, so a learned code can match only one of them.
        backEnd.addCatalogRecord("officialLibs", """{"name":"LG TV 1","categoryId":1,"brandId":20,"protocol":"NEC",
            "keys":[{"key":"POWER","code":"0x20DF10EF","mappingCode":"A1"}]}""")
        backEnd.addCatalogRecord("officialLibs", """{"name":"LG TV 2","categoryId":1,"brandId":20,"protocol":"NEC",
            "keys":[{"key":"POWER","code":"0x20DF00FF","mappingCode":"B7"}]}""")
        // Category 1 and brand 20 pick out the two libraries just added.
        val screen = open(QuickMatchingActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 1)
            putLong("KEY_BRAND_ID", 20)
        })
        // The power page is added after the activity starts, so the test waits for it.
        until { screen.page<QuickMatchingPowerFragment>() != null }
        // A tap on the power card starts learning POWER; the wait is for the view model's power
        // state to be set.
        tap(screen.page<QuickMatchingPowerFragment>()!!.binding.cvSwPower)
        until { screen.viewModel.getPowerButtonState().value != null }
        // The learning request reached the server and named POWER as the key.
        assertEquals("POWER", blasterRecord()["learningState"].asJsonObject["data"].asJsonObject["key"].asString)

        // Reports LG TV 1's code and mapping code under the current tid, as the blaster would.
        screen.viewModel.mqttMessageReceived("ir", received(learningTid(), "0x20DF10EF", "A1"))
        until { screen.viewModel.getLibraryList().value != null }
        // A single match is tried on its own after two seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // nextStartedActivity takes the started intent off the shadow's queue; it must be the try
        // screen.
        assertEquals(TryRemoteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The try screen's candidates are read from IRTempData: only LG TV 1 is left, with its
        // single POWER key.
        val tried = IRTempData.officialLiveData.value!!.single()
        // The name and the one key's code both belong to LG TV 1, the library whose code was
        // reported.
        assertEquals(listOf("LG TV 1", "0x20DF10EF"), listOf(tried.name, tried.listKeysResponse!!.single().code))
    }

    @Test
    fun aPowerKeyThatNoLibraryGivesOffersToLearnTheRemoteByHand() {
        // Brand 22 has only this Sony library, and its POWER code is not the one reported below,
        // so no library matches.
        backEnd.addCatalogRecord("officialLibs", """{"name":"Sony TV","categoryId":1,"brandId":22,"protocol":"SONY",
            "keys":[{"key":"POWER","code":"0xA90","mappingCode":"S1"}]}""")
        // Category 1 and brand 22 point the screen at the Sony library alone.
        val screen = open(QuickMatchingActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 1)
            putLong("KEY_BRAND_ID", 22)
        })
        until { screen.page<QuickMatchingPowerFragment>() != null }
        tap(screen.page<QuickMatchingPowerFragment>()!!.binding.cvSwPower)
        // Waiting for the power state shows that learning started before the code is reported.
        until { screen.viewModel.getPowerButtonState().value != null }
        // 0x1234 with mapping Z9 is in no library of brand 22.
        screen.viewModel.mqttMessageReceived("ir", received(learningTid(), "0x1234", "Z9"))
        // Waiting for the library list, then idling the looper, lets the not-found sheet be shown
        // before it is looked up.
        until { screen.viewModel.getOfficialLibraries().value != null }
        ShadowLooper.idleMainLooper()

        // The not-found sheet names the two ways on, in bold.
        val sheet = ShadowDialog.getLatestDialog()
        // The latest dialog is the not-found sheet and it must be showing.
        assertEquals(true, sheet.isShowing)
        // The description is a Spanned; its StyleSpans are sorted by start so the bold parts come
        // out in text order.
        val text = sheet.findViewById<TextView>(R.id.tv_description).text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).sortedBy { text.getSpanStart(it) }
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        // The bold parts must equal the two string resources, in this order.
        assertEquals(listOf(screen.getString(R.string.learn_manual_in_text), screen.getString(R.string.send_feedback_in_text)), bold)
        // Choosing manual learning starts ManualLearningRemoteActivity and sets the shared remote
        // mode to manual learning.
        tap(sheet.findViewById(R.id.btn_learn_manual))
        assertEquals(ManualLearningRemoteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE, IRTempData.remoteMode)
    }

    @Test
    fun aFanKeyLearnedByHandIsSavedWithTheNewRemote() {
        // Category and brand are put in IRTempData as the earlier pages leave them; the new remote
        // is named after this category.
        IRTempData.category = CategoryResponse(2L, "Fan", "")
        IRTempData.brand = gson.fromJson("""{"id":30,"brandName":"Panasonic"}""", BrandResponse::class.java)
        // The bundle names category 2, the same fan category as IRTempData.
        val screen = open(ManualLearningRemoteActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", blaster)
            putLong("KEY_CATEGORY_ID", 2)
        })
        // The fan learning page is added after the activity starts, so the test waits for it.
        until { screen.page<CommandLearningFanRemoteFragment>() != null }
        val page = screen.page<CommandLearningFanRemoteFragment>()!!
        // A long click on the speed button starts learning SPEED.
        page.binding.btnFanSpeed.performLongClick()
        // The learning state is set once the request's reply arrives.
        until { screen.viewModel.getLearningStateLiveData().value != null }
        // The server recorded SPEED as the key being learned.
        assertEquals("SPEED", blasterRecord()["learningState"].asJsonObject["data"].asJsonObject["key"].asString)

        // A late reply to another learning request is not taken as the key's code.
        screen.viewModel.mqttMessageReceived("ir", received("ir_change_learning_status.1", "0x0000"))
        // Only a report carrying the tid now on the blaster record is taken as SPEED's code.
        screen.viewModel.mqttMessageReceived("ir", received(learningTid(), "0x10AF"))
        // Idling three seconds runs the screen's delayed steps before the success button is
        // checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, page.binding.btnSuccess.visibility)
        // Success saves the new remote; the wait lasts until the server lists it under the
        // blaster.
        tap(page.binding.btnSuccess)
        until { remotes().isNotEmpty() }

        val saved = remotes().single()
        // The remote is named Fan, the category's name, with category id 2.
        assertEquals(listOf("Fan", 2L), listOf(saved["remoteName"].asString, saved["categoryId"].asLong))
        // Its keys hold SPEED alone, with the code 0x10AF from the report that matched, not the
        // 0x0000 from the late reply.
        assertEquals(listOf("SPEED" to "0x10AF"), saved["keys"].asJsonArray.map { it.asJsonObject.let { k -> k["key"].asString to k["code"].asString } })
        var next: Intent? = null
        // The next screen can start after the save returns, so the wait catches its intent in
        // next.
        until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(SettingControlSuccessActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aNumberTappedOnTheTvNumberPadGoesToTheBlaster() {
        // The remote's only key is 5, with its code; the pad's channel 5 button must send it.
        val tv = gson.fromJson(app.user.post("api/remote", """{"remoteName":"TV","type":1,"categoryId":1,"parentId":${blaster.id},
            "protocol":"NEC","keys":[{"key":"5","name":"5","code":"0x20DF6A95"}]}"""), AvailableRemoteResponse::class.java)
        val screen = open(TVRemoteControlActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", tv)
            putParcelable("KEY_SEND_IR", blaster)
        })
        // The number button shows the pad sheet; page finds it right after the tap.
        tap(screen.binding.btnNumber)
        val pad = screen.page<TvListNumberBottomSheetFragment>()!!
        tap(pad.binding.btnChannel5)
        // The server records the last command the blaster was told to send as lastIrCommand; the
        // wait lasts until it exists.
        until { blasterRecord().has("lastIrCommand") }

        // The command's data holds the protocol at its top and the key and code under control.
        val sent = blasterRecord()["lastIrCommand"].asJsonObject["data"].asJsonObject
        // The protocol comes from the remote record, and the key and code come from its key 5.
        assertEquals(listOf("NEC", "5", "0x20DF6A95"), listOf(sent["protocol"].asString,
            sent["control"].asJsonObject["key"].asString, sent["control"].asJsonObject["code"].asString))
    }

    @Test
    fun theTvFunctionSheetKeepsItsKeysWhenTheScreenIsRotatedAndTheFanSheetWithoutItsCallbackCloses() {
        // The remote's only key is NETFLIX, so the function sheet lists one item.
        val tv = gson.fromJson(app.user.post("api/remote", """{"remoteName":"TV","type":1,"categoryId":1,"parentId":${blaster.id},
            "protocol":"NEC","keys":[{"key":"NETFLIX","name":"Netflix","code":"0x20DF6A11"}]}"""), AvailableRemoteResponse::class.java)
        // The same bundle serves the TV remote and later the fan remote.
        val bundle = Bundle().apply { putParcelable("KEY_SEND_REMOTE_IR_RES", tv); putParcelable("KEY_SEND_IR", blaster) }
        // btnOther shows the function sheet; recreate then rebuilds the activity as a rotation
        // does.
        tap(open(TVRemoteControlActivity::class.java, bundle).binding.btnOther)
        // The sheet is looked up on the rebuilt activity, so it must be the restored sheet with
        // its key list.
        val sheet = (opened.last().recreate().get() as FragmentActivity).page<TvListFunctionBottomSheetFragment>()!!
        // Clicking the sole item sends NETFLIX through the blaster.
        sheet.listFunctionAdapter.onItemClick(sheet.listFunctionAdapter.itemList.single())
        until { blasterRecord().has("lastIrCommand") }
        assertEquals("NETFLIX", blasterRecord()["lastIrCommand"].asJsonObject["data"].asJsonObject["control"].asJsonObject["key"].asString)

        // The fan remote's more button shows the fan sheet before the activity is rebuilt.
        tap(open(FanRemoteControlActivity::class.java, bundle).binding.vFanRemote.btnMore)
        val fan = opened.last().recreate().get() as FragmentActivity
        // After the rebuild the test waits until no fan sheet is attached.
        until { fan.page<FanListFunctionControlBottomSheetFragment>() == null }
        assertEquals(null, fan.page<FanListFunctionControlBottomSheetFragment>())
    }

    @Test
    fun theTryScreensNotFoundSheetIsRebuiltForItsScreenWhenTheScreenIsRotated() {
        // The try screen is set up for a private library: one entry in privateLiveData, picked by
        // index 0.
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE
        IRTempData.privateLiveData.value = arrayListOf(gson.fromJson("""{"id":7,"name":"Hall TV","type":2,"userId":1,"categoryId":1,
            "brandName":"LG","keys":[{"key":"POWER","name":"Power","code":"0x20DF10EF"}]}""", PrivateLibResponse::class.java))
        // btnOption shows the not-found sheet before the activity is rebuilt.
        tap(open(TryRemoteActivity::class.java, Bundle().apply { putInt("KEY_SELECTED_INDEX", 0) }).binding.btnOption)

        // The sheet is found again on the rebuilt activity, and its title must be the not-found
        // string, so its view was built again.
        val sheet = (opened.last().recreate().get() as FragmentActivity).page<CannotFoundRemoteDialogFragment>()!!
        assertEquals(sheet.getString(R.string.cannot_found_the_remote), sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aTvKeyGoesByTheCloudWithoutTheBlastersHeartbeatAndOverTheLanWithIt() {
        // The remote's POWER key is the one sent by both taps.
        val tv = gson.fromJson(app.user.post("api/remote", """{"remoteName":"TV","type":1,"categoryId":1,"parentId":${blaster.id},
            "protocol":"NEC","keys":[{"key":"POWER","name":"Power","code":"0x20DF10EF"}]}"""), AvailableRemoteResponse::class.java)
        val screen = open(TVRemoteControlActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_REMOTE_IR_RES", tv)
            putParcelable("KEY_SEND_IR", blaster)
        })
        // No heartbeat has been heard yet, so this POWER goes through the cloud and sets
        // lastIrCommand.
        tap(screen.binding.btnPower)
        until { blasterRecord().has("lastIrCommand") }
        // The first command's record is kept to compare with after the LAN tap.
        val byCloud = blasterRecord()["lastIrCommand"]
        assertEquals("POWER", byCloud.asJsonObject["data"].asJsonObject["control"].asJsonObject["key"].asString)

        // The blaster on this machine beats, naming its own address, as the home screen's device list starts listening.
        val manager = (RuntimeEnvironment.getApplication() as OneHomeApplication).irBlasterManager
        // The manager gets the blaster as the loaded device list.
        manager.onDevicesLoaded(listOf(blaster))
        // Bound to loopback on a free port, with broadcast on so it can send to 255.255.255.255.
        val lan = DatagramSocket(InetSocketAddress("127.0.0.1", 0)).apply { broadcast = true }
        // The beat names the blaster's iotDeviceName, loopback as its IP and AA:BB, the MAC from
        // its configs.
        val beat = """{"NAME":"${blaster.iotDeviceName}","IP":"127.0.0.1","MAC":"AA:BB","DEVICETYPE":"IR"}""".toByteArray()
        try {
            // The beat is sent again on each check until the manager marks AA:BB online, so a beat
            // sent before the manager listens does not fail the test.
            until {
                lan.send(DatagramPacket(beat, beat.size, InetAddress.getByName("255.255.255.255"), 2255))
                manager.isDeviceOnline("AA:BB")
            }
            // With the blaster now online on the LAN, this POWER is sent again.
            tap(screen.binding.btnPower)
            // The key goes to the blaster's address: the cloud's record keeps the first key (polled for five seconds).
            until { blasterRecord()["lastIrCommand"] != byCloud }
            assertEquals(byCloud, blasterRecord()["lastIrCommand"])
        } finally {
            // Closing the socket and resetting the manager in finally keeps the blaster's online
            // state out of later tests, even when an assert fails.
            lan.close()
            manager.reset()
        }
    }

    @Test
    fun aRemoteLearnedByHandIsRenamedFromItsSettings() {
        // A hand-learned remote whose only key is SPEED, to check that the rename leaves its keys
        // alone.
        val remote = gson.fromJson(app.user.post("api/remote", """{"remoteName":"Fan","type":1,"categoryId":2,"parentId":${blaster.id},
            "keys":[{"key":"SPEED","name":"Speed","code":"0x10AF"}]}"""), AvailableRemoteResponse::class.java)
        // The rename opens only while the phone reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The shadow's active network is given the internet capability, so the settings screen
        // lets the rename open.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val screen = open(SettingRemoteManualIRActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", remote)
            putParcelable("KEY_SEND_DEVICE_RESPONSE", blaster)
        })
        // The name row's detail button opens the rename dialog.
        tap(screen.binding.vDeviceName.findViewById(R.id.btn_info_detail))
        val dialog = screen.page<DialogChangeNameRemoteFragment>()!!
        // Spaces at both ends are typed on purpose; the saved name must come back trimmed.
        dialog.binding.edtDeviceName.setText("  Bedroom fan ")
        tap(dialog.binding.btnConfirm)
        // The dialog is removed once the rename has gone through.
        until { screen.page<DialogChangeNameRemoteFragment>() == null }

        val saved = remotes().single()
        assertEquals("Bedroom fan", saved["remoteName"].asString)
        // The keys are the same as before the rename.
        assertEquals(listOf("SPEED" to "0x10AF"), saved["keys"].asJsonArray.map { it.asJsonObject.let { k -> k["key"].asString to k["code"].asString } })
    }
}
