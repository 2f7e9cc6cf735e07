/*
 * Tests the smart lock's native cells and panel for an owner whose lock is paired in the cloud SDK
 * and recorded on the back end. The @Before method builds a full setup per test, in order: a fresh
 * owner with a stored access token and current home, the SDK signed in and paired through the
 * app's tuyaManager, and then the device record keyed by the paired cloud id. The same method
 * opens the lock panel last. Each test then creates a cell directly and drives it through its
 * methods with callbacks. Results are awaited with until or by idling the main looper, then
 * checked against the back-end record, the SDK's device bean or the started intent.
 */
package vn.briveren.ONEHome.feature.devices.smartlock

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.panel.base.activity.ThingRCTSmartPanelActivity
import com.calverex.smart.sdk.bean.ProductBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.devices.smartlock.ui.cell.CheckUpdateFirmwareCell
import vn.briveren.ONEHome.feature.devices.smartlock.ui.cell.FrequentlyAskedQuestionsCell
import vn.briveren.ONEHome.feature.devices.smartlock.ui.cell.ProductInstructionCell
import vn.briveren.ONEHome.feature.devices.smartlock.ui.cell.SetNameDeviceCell
import vn.briveren.ONEHome.feature.devices.smartlock.ui.cell.SetPositionRoomCell
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.activity.OHUIRemoteUnlockActivity
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The smart lock's native parts for a signed-in owner whose lock is paired in the cloud SDK (its in-memory stand-in)
 * and recorded on the back-end stand-in: the lock panel and its name, room and firmware cells, and the remote-unlock request.
 */
@RunWith(RobolectricTestRunner::class)
class SmartLockJobsTest : BackEndTest() {

    /**
     * Kept in the companion so the count outlives each test instance and every test signs up a
     * different user.
     */
    companion object {
        private var users = 0
    }

    /**
     * A getter, so each use reads the current application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var owner: SignedInUser
    private var homeId = 0L
    private var lockId = 0L
    /**
     * lateinit: it is set only by the pairing success callback, and reading it before that throws.
     */
    private lateinit var cloudId: String

    @Before
    fun signInWithAPairedLockWhosePanelIsOpen() {
        // %02d pads the count to two digits, so the first user is 0920000001.
        val username = "09200000%02d".format(++users)
        owner = SignedInUser(backEnd, username)
        // The token from the owner's sign-in is stored in the app's data manager, so the app's own
        // requests are made with it.
        app.dataManager.setAccessToken(
            owner.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"].asJsonObject["token"].asString
        )
        // The new home becomes the app's current home, which the cells work within.
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        app.dataManager.setCurrentHomeId(homeId)
        // The cloud session and pairing as the app's TuyaManager runs them.
        OneHomeLogger.initialize(app)
        val tuya = app.tuyaManager
        tuya.initTuyaSdk(app)
        tuya.initTuya(app)
        // Runs the work that initialisation posted to the main looper before signing in.
        ShadowLooper.idleMainLooper()
        // The sign-in's outcome is not checked here; both callbacks are empty.
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", username, "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        // The activator token is fetched for the same home id, 81, that startPairing is given
        // below, and pairing reads it back through currentToken.
        tuya.getActivatorToken(81L) {}
        ShadowLooper.idleMainLooper()
        // The success callback stores the paired device's devId, which every later step uses as
        // the cloud id.
        tuya.startPairing("HomeWifi", "wifi-pw", "EZ", 81L, tuya.currentToken(), null, null, null, { cloudId = it.devId }, {})
        ShadowLooper.idleMainLooper()
        // The record uses the cloud id as its deviceEui and carries version_firmware 1.2.0, which
        // the firmware cell later shows.
        lockId = owner.post("api/devices", """{"name":"Lock","homeId":$homeId,"deviceEui":"$cloudId","modelCode":"LOCK-M1","configs":{"version_firmware":"1.2.0"}}""")["id"].asLong
        // The panel's start is left queued on the application, which the remote-unlock test drains
        // before it starts.
        tuya.openTuyaUi(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), cloudId)
        ShadowLooper.idleMainLooper()
    }

    private fun lockRecord() = owner.get("api/devices/$lockId").asJsonObject

    @Test
    fun theLockPanelOpensWithTheLinkageModuleHidden() {
        // The product panel data the cloud keeps for a lock (the stand-in pairs devices without it).
        ThingHomeSdk.getDataInstance().getDeviceBean(cloudId).apply {
            // The product and panel config are set on the bean before the panel opens, with
            // linkageModule on.
            productBean = ProductBean().apply { id = "lock-product" }
            panelConfig = mutableMapOf("fun" to mutableMapOf<String, Any>("linkageModule" to "on"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app.tuyaManager.openUITuyaWithHiddenFeature(host, cloudId)
        ShadowLooper.idleMainLooper()

        // The start is read from the host that opened the panel.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ThingRCTSmartPanelActivity::class.java.name, started.component?.className)
        assertEquals(cloudId, started.getStringExtra(ThingRCTSmartPanelActivity.EXTRA_DEV_ID))
        val functions = ThingHomeSdk.getDataInstance().getDeviceBean(cloudId).panelConfig["fun"] as Map<*, *>
        // Opening with the hidden feature has switched linkageModule to off in the bean's
        // panelConfig.
        assertEquals("off", functions["linkageModule"])
    }

    @Test
    fun theNameCellRenamesTheLockOnTheBackEndAndInTheCloud() {
        val cell = SetNameDeviceCell()
        var loaded = false
        // The detail callback gives a list; single makes the test fail unless exactly one device
        // comes back.
        cell.getDeviceDetail { cell.device = it.single(); loaded = true }
        until { loaded }
        var renamed: String? = null
        // The failure callback also sets a value, so the wait ends on failure too and the
        // assertion shows "failed".
        cell.renameDevice("Front door", { renamed = it }, { renamed = "failed" })
        until { renamed != null }

        assertEquals("Front door", renamed)
        assertEquals("Front door", lockRecord()["name"].asString)
        // The rename reaches the SDK's device bean as well as the back-end record.
        assertEquals("Front door", ThingHomeSdk.getDataInstance().getDeviceBean(cloudId).name)
    }

    @Test
    fun theRoomCellCreatesANewRoomAndMovesTheLockIntoIt() {
        val cell = SetPositionRoomCell()
        // The record is parsed into the class of the cell's current device.
        cell.device = Gson().fromJson(lockRecord(), cell.device.javaClass)
        var room: RoomResponse? = null
        // Creates the room Hall, with null and an empty list for the other two arguments, and
        // hands back the new room.
        cell.callApiAddNewRoom("Hall", null, emptyList()) { room = it }
        until { room != null }
        var moved: RoomResponse? = null
        // Saving the location moves the lock into the new room on the back end.
        cell.saveDeviceLocation(cell.device, room, { moved = it }, {})
        until { moved != null }

        assertEquals(room!!.id, lockRecord()["roomId"].asLong)
        // The room list that the cell offers next marks the lock's room.
        var listed: List<RoomResponse>? = null
        // Parses the record again so the cell sees the lock's new roomId.
        cell.getListRoom(Gson().fromJson(lockRecord(), cell.device.javaClass)) { listed = it }
        until { listed != null }
        // Only Hall is marked selected in the list.
        assertEquals(listOf("Hall"), listed!!.filter { it.selected }.map { it.name })
    }

    @Test
    fun aRemoteUnlockRequestOpensTheUnlockScreenOnlyWhileItIsStillValid() {
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // Drains every queued start so the intents checked below come only from the unlock
        // requests.
        while (shadowOf(app).nextStartedActivity != null) Unit // the lock panel that the set-up opened
        // A remote-unlock push (type 67), or a tap on its notification, hands its data to the scheme manager.
        fun request(messageId: String, sentAt: Long) = OHSchemeManager.instance.handleRemoteUnlockPayload(
            mapOf("itemId" to "$lockId", "deviceName" to "Lock", "messageId" to messageId, "timeStamp" to "$sentAt", "timeout" to "30")
        )

        // A request sent a minute earlier, with the same timeout of 30 as the fresh one.
        request("m-old", System.currentTimeMillis() - 60_000)
        // Only this fresh request is expected to open the unlock screen.
        request("m-1", System.currentTimeMillis())
        var started: Intent? = null
        until { shadowOf(app).nextStartedActivity?.also { started = it } != null }

        assertEquals(OHUIRemoteUnlockActivity::class.java.name, started!!.component!!.className)
        @Suppress("DEPRECATION")
        val args = started!!.getSerializableExtra("args") as HashMap<*, *>
        // Flutter gets the arguments as plain JSON values (numbers as doubles).
        assertEquals(listOf(lockId.toDouble(), "Lock", "m-1", 30.0), listOf(args["deviceId"], args["deviceName"], args["messageId"], args["timeout"]))
        // No second start is queued, so the old request opened nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theFirmwareCellShowsTheLocksVersion() {
        val cell = CheckUpdateFirmwareCell()
        // The cell's view is built inside a FrameLayout of a running activity and then bound.
        val view = cell.onCreateView(FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()))
        cell.onBindView(view)
        val status = { FragmentCustomItemCellBinding.bind(view).icsCell.textStatus.toString() }
        // The version loads asynchronously, so the test waits for a non-empty status.
        until { status().isNotEmpty() }

        // The record's 1.2.0 is shown with a leading v.
        assertEquals("v1.2.0", status())
    }

    @Test
    fun theQuestionAndGuideCellsOpenTheFaqScreenForTheLocksModelTheGuideOnceItsModelHasOne() {
        // Gives model LOCK-M1 a guide address in the back end's catalog; the guide cell gets its
        // faqUrl from there.
        backEnd.addCatalogRecord("deviceCategories",
            """{"name":"Security","deviceTypes":[{"name":"Locks","deviceModels":[{"code":"LOCK-M1","faqUrl":"http://guides.test/lock"}]}]}""")
        // As the app follows its screens: the cells act on the one on top, the lock panel.
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // Both cells are built inside this host, and the FAQ screen is started from it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val question = FrequentlyAskedQuestionsCell()
        val guide = ProductInstructionCell()
        val rows = listOf(question, guide).map { cell ->
            FragmentCustomItemCellBinding.bind(cell.onCreateView(FrameLayout(host)).also { cell.onBindView(it) }).icsCell
        }
        // Waits until the question cell has loaded the lock's record and the guide cell has its
        // URL.
        until { question.device.id != null && !guide.faqUrl.value.isNullOrEmpty() }
        // Lets the main-thread work that follows the URL run before the row's visibility is read.
        ShadowLooper.idleMainLooper()
        // The guide row is visible once its model has a guide.
        assertEquals(View.VISIBLE, rows[1].visibility)
        // Each row is tapped in turn and its started intent checked, giving the model code and URL
        // it carried.
        val opened = rows.map { row ->
            tap(row)
            val faq = shadowOf(host).nextStartedActivity
            assertEquals(OHFAQActivity::class.java.name, faq.component!!.className)
            assertTrue(faq.getBooleanExtra("KEY_QA_SCREEN", false))
            faq.getStringExtra("KEY_DEVICE_MODEL_CODE") to faq.getStringExtra("KEY_FAQ_URL")
        }

        // The question cell's intent is checked for its model code.
        assertEquals("LOCK-M1", opened[0].first)
        // The guide cell's intent carries both the model code and the catalog's guide address.
        assertEquals("LOCK-M1" to "http://guides.test/lock", opened[1])
    }
}
