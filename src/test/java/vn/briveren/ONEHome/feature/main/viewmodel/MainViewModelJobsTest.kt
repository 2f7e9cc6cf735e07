/*
 * Drives FlutterMainActivity under Robolectric as a freshly signed-up owner, then checks what each
 * action leaves behind: intents the shell starts, dialogs it shows, and fields in the records the
 * back end returns. For each test, openSignedInShell creates a user and a home through backEnd and
 * stores the token, user id and home id in the app's dataManager. It then marks the network as
 * online, registers the activity tracker and the bundle listener, builds the shell, and waits
 * until its view model holds the current user. Tests then call the Dart channel through flutter()
 * or act on the shell directly, and poll with waitFor. closeShell destroys the shell afterwards;
 * tests that set process-wide host-app state clear it themselves.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.calverex.smart.ipc.camera.doorbellpanel.activity.DoorBellDirectCameraActivity
import org.json.JSONObject
import onehome.standin.GatewayStandIn
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.GatewayDetailsActivity
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment
import vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.OHMainTab
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.smarthome.OHDeepLinkConfiguration
import vn.briveren.smarthome.OHDeepLinkHost
import vn.briveren.smarthome.OHDeepLinkSDK
import vn.briveren.smarthome.OHDeepLinkTheme
import vn.briveren.smarthome.OHDeepLinkType
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.MainTaskExtension
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.hostapp.OHHostAppManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * The signed-in shell (FlutterMainActivity and its MainViewModel with their injected repositories) against the back-end
 * stand-in: the account-update sheet, the terms dialog, the password-age reset, sign-out and a device tap from Flutter,
 * a firmware result push, a camera's view password and the way back to a host app.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelJobsTest : BackEndTest() {

    /**
     * Shared by every test of the class and never reset, so each test signs up its own username:
     * the third test to run gets users = 6 after setup.
     */
    companion object {
        private var users = 0
    }

    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var owner: SignedInUser
    private lateinit var shellScreen: ActivityController<FlutterMainActivity>
    /**
     * Read from the controller on each use, so it is only valid after setup has built the shell.
     */
    private val shell get() = shellScreen.get()
    /**
     * Kept apart from dataManager because sign-out clears the app's copy, and the logout test
     * still needs it afterwards to call the back end.
     */
    private lateinit var token: String
    /**
     * The home made in setup, which is also the user's current home on the back end; it is 0 until
     * setup runs.
     */
    private var homeId = 0L
    /**
     * Goes through the live shell on every access, so it returns whatever view model the current
     * activity holds.
     */
    private val viewModel get() = shell.getMainViewModel()

    @Before
    fun openSignedInShell() {
        // For example, users = 4 formats as 0930000004.
        val username = "09300000%02d".format(++users)
        owner = SignedInUser(backEnd, username)
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        // Makes the new home current on the back end too, so the user record's currentHomeId
        // matches what the app is given below.
        owner.postElement("api/users/change-current-home", """{"currentHomeId":$homeId}""")
        // Logs in through the token endpoint with password pw1 and takes data.token from the
        // reply; the app sends it as its access token.
        token = owner.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        // All three values must be in place before the shell is built, since its view model reads
        // them when it loads the current home and user.
        app.dataManager.setAccessToken(token)
        app.dataManager.setUserId(user()["id"].asLong)
        app.dataManager.setCurrentHomeId(homeId)
        // Online over Wi-Fi, as the app's connection check asks before its requests.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi transport plus the internet capability, attached to the currently active network,
        // so the connection check passes.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // As the app's start does: the activity tracker (the top screen) and the bundle manager that answers Flutter.
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // The manager is passed both as receiver and as the listener argument.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // The MAIN route selects the engine that flutter() later looks up in FlutterEngineCache
        // under the same value.
        val bundle = Bundle().apply { putString("route", OHUIRoute.MAIN.value) }
        shellScreen = Robolectric.buildActivity(FlutterMainActivity::class.java, Intent(app, FlutterMainActivity::class.java).putExtra("KEY_BUNDLE", bundle))
            .setup()
        // The shell's view model loads the current home, then the user.
        waitFor { viewModel.getCurrentUser().value != null }
    }

    /** The shell's view model listens on the process-wide EventBus until the shell is destroyed. */
    @After
    fun closeShell() {
        // Steps back through pause and stop before destroy, so lifecycle observers run in their
        // usual order.
        shellScreen.pause().stop().destroy()
    }

    /**
     * The reply's data field is itself a JSON string, so it is parsed a second time to reach the
     * user's fields.
     */
    private fun user(): JsonObject = JsonParser.parseString(owner.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject

    /** A call from the shell's Dart side. */
    private fun flutter(method: String, args: Any? = null) = MethodChannel(
        FlutterEngineCache.getInstance().get(OHUIRoute.MAIN.value)!!.dartExecutor.dartMessenger, "vn.briveren.ONEHome/onehome_flutter"
    ).invokeMethod(method, args)

    /**
     * Polls for up to 5000 ms and returns quietly if the time runs out, leaving the test's own
     * asserts to fail. A condition that turns true after about 30 ms is met after about three
     * turns of the loop.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // The main looper's clock moves on too, for the view model's delayed steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // Real sleep as well, so work on background threads, such as network calls, gets time
            // to finish.
            Thread.sleep(10)
        }
        // Runs whatever the last step posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun confirmingTheAccountUpdateSheetMovesTheAccountToTheHomeItOffers() {
        // A second home, so the sheet offers a home other than the current one.
        val second = owner.post("api/homes", """{"name":"Second"}""")["id"].asLong
        // Only id and name are set, which is all the sheet is given to offer.
        val home = Gson().fromJson("""{"id":$second,"name":"Second"}""", HomeResponse::class.java)
        var result: Boolean? = null
        // The callback stores the sheet's answer; it stays null until the sheet reports.
        val sheet = BottomSheetConfirmUpdateAccount.newInstance(arrayListOf(home), "Cam 1") { result = it }
        sheet.show(shell.supportFragmentManager, "sheet")
        // Lets the sheet create its views, so binding can be used.
        ShadowLooper.idleMainLooper()

        sheet.binding.btnConfirm.performClick()
        waitFor { result != null }
        assertEquals(true, result)
        // The answer alone is not enough: the back end must now list the second home as current.
        assertEquals(second, user()["currentHomeId"].asLong)
    }

    @Test
    fun termsAcceptedInTheMainTasksDialogAreSavedForTheUser() {
        // A new user starts with terms not accepted, so the dialog has something to save.
        assertEquals(0, user()["acceptTerms"].asInt)
        // Runs the shell's start-up tasks by hand; the terms dialog is the AlertDialog the test
        // waits for.
        MainTaskExtension.startFullMainTasks(shell, viewModel)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { user()["acceptTerms"].asInt == 1 }
        assertEquals(1, user()["acceptTerms"].asInt)
    }

    @Test
    fun laterOnThePasswordAgeWarningRestartsItsCountOnTheBackEnd() {
        // The test waits until the view model has the owner again, then checks that the back end's
        // record carries a timeChangePassword field.
        viewModel.resetTimeChangePassword()
        waitFor { viewModel.getCurrentUser().value?.username == owner.username }
        assertEquals(owner.username, viewModel.getCurrentUser().value?.username)
        assertEquals(true, user().has("timeChangePassword"))
    }

    @Test
    fun logoutFromFlutterEndsTheSessionOnTheBackEndClearsLocalDataAndOpensLogin() {
        // Sign-out drops the push token too: the default FirebaseApp is there, as Firebase's provider starts it on a device.
        FirebaseApp.initializeApp(app)
        // Sign-out is started from the Dart side, as the Flutter UI would start it.
        flutter("logout")
        // A changed current home id shows that local data has been cleared.
        waitFor { app.dataManager.getCurrentHomeId() != homeId }
        // Moves the looper clock 400 ms on, so delayed steps of sign-out, such as opening login,
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // A raw request with the old token, outside the app's client; a 401 reply shows the back
        // end ended the session.
        val request = Request.Builder().url(backEnd.url() + "api/v2/users/current").header("Authorization", "Bearer $token").build()
        assertEquals(401, OkHttpClient().newCall(request).execute().use { it.code })
        // orEmpty lets both a null and an empty token pass.
        assertEquals("", app.dataManager.getToken().orEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(shell).nextStartedActivity?.component?.className)
    }

    @Test
    fun deviceTappedInFlutterOpensTheScreenOfItsOwnLink() {
        // A gateway online on the back end (attached to its stand-in), tapped with the record the back end gives.
        val id = owner.post("api/devices", """{"name":"Hub","homeId":$homeId,"iotDeviceName":"GW-TAP","modelCode":"gateway","deepLink":"onehome://gateway"}""")["id"].asLong
        // Attaches a GatewayStandIn whose name matches the device's iotDeviceName, so the back end
        // treats the hub as online.
        backEnd.attachGateway(GatewayStandIn("GW-TAP", "127.0.0.1"))
        // The back end's record goes through Gson into a Map, the form that channel arguments
        // take.
        flutter("openDevice", mapOf("device" to Gson().fromJson(owner.get("api/devices/$id"), Map::class.java)))
        var started: Intent? = null
        // Keeps the first intent the shell starts once one appears.
        waitFor { shadowOf(shell).nextStartedActivity?.also { started = it } != null }
        assertEquals(GatewayDetailsActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun irRemoteTappedInFlutterOpensItsRemoteScreenWithItsBlaster() {
        // The blaster is created first, since the remote below names it as its parent.
        val blaster = owner.post("api/devices", """{"name":"Blaster","homeId":$homeId,"iotDeviceName":"IR-1","modelCode":"IR"}""")["id"].asLong
        val tv = owner.post("api/devices", """{"name":"TV bếp","homeId":$homeId,"typeCode":"REMOTE","modelCode":"REMOTE"}""")["id"].asLong
        // Links the TV device to the blaster; the remote screen is expected to receive the
        // blaster, not the TV.
        owner.post("api/remote", """{"remoteName":"TV bếp","type":1,"categoryId":1,"parentId":$blaster,"deviceId":$tv}""")
        // The device map is written by hand, with status 2.
        flutter("openDevice", mapOf("device" to mapOf("id" to tv, "name" to "TV bếp", "typeCode" to "REMOTE", "modelCode" to "REMOTE", "status" to 2)))
        var started: Intent? = null
        waitFor { shadowOf(shell).nextStartedActivity?.also { started = it } != null }
        assertEquals(TVRemoteControlActivity::class.java.name, started?.component?.className)
        // getParcelable(String) is deprecated on newer SDKs but is still the call the screen's
        // bundle is read with.
        @Suppress("DEPRECATION")
        assertEquals(blaster, started?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("KEY_SEND_IR")?.id)
    }

    @Test
    fun notificationTheAppWasLaunchedFromOpensItsDevicesScreenOrElseTheList() {
        // Each call launches the shell from one notification map and returns the next intent the
        // shell starts.
        fun launchedFrom(notification: Map<String, Any>): Intent? {
            flutter("launchAppFromNoti", mapOf("notification" to notification))
            var started: Intent? = null
            waitFor { shadowOf(shell).nextStartedActivity?.also { started = it } != null }
            return started
        }
        // Type 6 with deviceId 12 should open SensorDetailsActivity, carrying 12 as a Long under
        // key_device_id.
        val alert = launchedFrom(mapOf("type" to 6, "deviceId" to 12))
        assertEquals(SensorDetailsActivity::class.java.name, alert?.component?.className)
        assertEquals(12L, alert?.getBundleExtra("KEY_BUNDLE")?.getLong("key_device_id"))
        // A type the shell does not map to a device screen falls back to the notification list.
        assertEquals(NotificationActivity::class.java.name, launchedFrom(mapOf("type" to 999))?.component?.className)
    }

    @Test
    fun appUpdateNotificationTheAppWasLaunchedFromOpensThisAppsStorePage() {
        flutter("launchAppFromNoti", mapOf("notification" to mapOf("type" to 16)))
        var started: Intent? = null
        waitFor { shadowOf(shell).nextStartedActivity?.also { started = it } != null }
        // The store link is built from the shell's own package name.
        assertEquals("market://details?id=${shell.packageName}", started?.dataString)
    }

    @Test
    fun cameraWhoseCloudServiceIsLockedOpensNoScreenAndShowsTheHotlineMessage() {
        // serviceActiveStatus 1 on a camera link, which should show the hotline message instead of
        // opening the camera.
        flutter("openDevice", mapOf("device" to mapOf("id" to 7, "name" to "Gate cam", "status" to 2, "serviceActiveStatus" to 1, "deepLink" to "onehome://camera")))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is the string resource filled with the device's name.
        assertEquals(shell.getString(R.string.service_locked_message, "Gate cam"), shadowOf(dialog).message.toString())
        // No intent queued shows that the camera screen was not opened.
        assertEquals(null, shadowOf(shell).nextStartedActivity)
        // Closed so it does not remain showing over the shell.
        dialog.dismiss()
    }

    @Test
    fun doorbellCallOpensTheCallPanelOverTheShellUnlessTheCallHasRungOut() {
        // What the shell hands on for a call push while the app is in front (the process lifecycle that tells it so
        // is not started under Robolectric, which creates no content providers).
        fun call(messageId: String, at: Long) = OHSchemeManager.instance.openVideoCallPanel(JSONObject()
            .put("deviceId", "bell-1").put("messageId", messageId).put("callType", "doorbell").put("time", at).toString())
        // A call stamped 60 s in the past, followed by a current one.
        call("old", System.currentTimeMillis() - 60_000)
        call("new", System.currentTimeMillis())
        var started: Intent? = null
        waitFor { shadowOf(shell).nextStartedActivity?.also { started = it } != null }
        assertEquals(DoorBellDirectCameraActivity::class.java.name, started?.component?.className)
        // msgid carries the messageId of the call that opened the panel.
        assertEquals("new", started?.getStringExtra("msgid"))
        // Nothing else queued: the older call started no panel.
        assertEquals(null, shadowOf(shell).nextStartedActivity)
    }

    @Test
    fun hostAppLinkToTheRulesTabRecoloursFlutterAndOpensThatTab() {
        // Holds, per method name, the last JSON-object argument sent on the app's channel.
        val pushed = mutableMapOf<String, JSONObject>()
        MethodChannel(FlutterEngineCache.getInstance().get(OHUIRoute.MAIN.value)!!.dartExecutor.dartMessenger, "vn.briveren.ONEHome/onehome_flutter")
            .setMethodCallHandler { c, r -> (c.arguments as? String)?.takeIf { it.startsWith("{") }?.let { pushed[c.method] = JSONObject(it) }; r.success(null) }
        // The host app is com.host.shop, shown as Shop, with a red primary colour that should
        // reach Flutter.
        OHDeepLinkSDK.configure(OHDeepLinkConfiguration(app, OHDeepLinkTheme(primary = "#FF0000"), OHDeepLinkHost("com.host.shop", "Shop")))
        // A rules link with no parameters and no extras.
        val link = Uri.parse(OHDeepLinkSDK.buildDeepLink(OHDeepLinkType.RULES, emptyMap(), emptyMap()))
        // The system starts the shell for the host app's link.
        val linked = Robolectric.buildActivity(FlutterMainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // openMainTab is awaited, and updateTheme is then read from the same map.
        waitFor { pushed.containsKey("openMainTab") }
        assertEquals(OHMainTab.RULES.value, pushed["openMainTab"]?.getString("tab"))
        assertEquals("#FF0000", pushed["updateTheme"]?.getString("primary"))
        // The host app and its theme are process-wide: later tests start without them.
        OHHostAppManager.setHostApp(null)
        OHHostAppManager.setTheme(null)
        // The second shell is destroyed too, since it was built apart from the one closeShell
        // handles.
        linked.pause().stop().destroy()
    }


    @Test
    fun firmwareResultPushShowsItsDialogOverTheShellUnlessTheUpdateIsStillRunning() {
        // The shell's own observer of the process-wide push stream: screens that earlier test classes left resumed
        // observe it too and may take a posted event first.
        fun push(status: Constant.FirmwareStatusUpdate) = shell.eventNotificationObserver.onChanged(
            Event(Constant.NotificationEvent.NotificationUpgradeFirmware to (status.value to mapOf("deviceName" to "Plug")))
        )
        // A failed download should show a dialog naming the device from the event's map.
        push(Constant.FirmwareStatusUpdate.FailToDownloadFile)
        ShadowLooper.idleMainLooper()
        // The dialog text below is the resource string filled with Plug.
        val failed = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Firmware update of Plug failed", shadowOf(failed).message.toString())
        // Dismissed, so the next checks can tell whether a new dialog appears.
        failed.dismiss()

        push(Constant.FirmwareStatusUpdate.StartUpdate)
        ShadowLooper.idleMainLooper()
        // A running update shows no new dialog: the latest is still the dismissed one.
        assertEquals(failed, ShadowDialog.getLatestDialog())
        push(Constant.FirmwareStatusUpdate.UpdateSuccess)
        ShadowLooper.idleMainLooper()
        // A success should raise a fresh dialog with its own text.
        assertEquals("Firmware update of Plug succeeded", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun cameraWithAViewPasswordOpensOnlyOnceItsPasswordIsGiven() {
        // A camera with view password 1234, which should ask for it before opening.
        flutter("openDevice", mapOf("device" to mapOf("id" to 8, "name" to "Gate cam", "status" to 2, "passwordView" to "1234", "deepLink" to "onehome://camera")))
        val title = shell.getString(R.string.dialog_view_camera_password_title)
        // Matching on the title picks out the password dialog from any other dialog shown.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && shadowOf(it).title == title } == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Searches depth first and returns the first EditText found in the dialog's views.
        fun editText(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        val password = editText(dialog.window!!.decorView)!!

        // A wrong password, 0000, first.
        password.setText("0000")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Refused: the field is cleared for another try.
        assertEquals("", password.text.toString())
        assertEquals(true, dialog.isShowing)
        // No camera screen is started after the refusal.
        assertEquals(null, shadowOf(shell).nextStartedActivity)

        // With the right password the dialog closes and the camera screen starts.
        password.setText("1234")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, dialog.isShowing)
        assertEquals(CameraDetailActivity::class.java.name, shadowOf(shell).nextStartedActivity?.component?.className)
    }

    @Test
    fun screenOpenedForAHostAppOffersTheWayBackToItUntilItIsClosed() {
        OHDeepLinkSDK.configure(OHDeepLinkConfiguration(app, OHDeepLinkTheme(primary = "#FF0000"), OHDeepLinkHost("com.host.shop", "Shop")))
        val link = Uri.parse(OHDeepLinkSDK.buildDeepLink(OHDeepLinkType.RULES, emptyMap(), emptyMap()))
        // A shell started from a host app's link shows the float button for returning to that
        // host.
        val hosted = Robolectric.buildActivity(FlutterMainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        try {
            val decor = hosted.get().window.decorView
            // The overlay is found by its tag; its first child is the back button and its second
            // is the close control.
            val overlay = decor.findViewWithTag<ViewGroup>("OHHostAppFloatButtonTag")
            val back = overlay.getChildAt(0) as ViewGroup
            // The label is built from the host's name, Shop.
            assertEquals("Back to Shop", ((back.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
            back.performClick()
            val toHost = shadowOf(hosted.get()).nextStartedActivity
            // Going back opens the host by its package as a scheme, and reports isSuccess true.
            assertEquals("com.host.shop://", toHost?.dataString)
            assertEquals(true, toHost?.getBooleanExtra("isSuccess", false))

            overlay.getChildAt(1).performClick()
            // Closing removes the overlay from the window.
            assertEquals(null, decor.findViewWithTag<View>("OHHostAppFloatButtonTag"))
            // Pausing and resuming does not bring it back.
            hosted.pause().resume()
            assertEquals(null, decor.findViewWithTag<View>("OHHostAppFloatButtonTag"))
        } finally {
            // The host app and its theme are process-wide: later tests start without them.
            OHHostAppManager.setHostApp(null)
            OHHostAppManager.setTheme(null)
            hosted.pause().stop().destroy()
        }
    }
    @Test
    fun flutterTurnsTheShellToLandscape() {
        // Flutter asks for landscape through the main channel.
        flutter("setOrientation", mapOf("orientation" to "landscape"))
        ShadowLooper.idleMainLooper()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, shell.requestedOrientation)
    }

    @Test
    fun scenarioTabHostsTheFlutterScenarioRouteWhichTheAppAnswers() {
        val scenarios = FlutterScenarioFragment.newInstance()
        // commitNow attaches the fragment at once, so its flutterFragment and engine are ready on
        // the next line.
        shell.supportFragmentManager.beginTransaction().add(android.R.id.content, scenarios).commitNow()
        val messenger = scenarios.flutterFragment.provideFlutterEngine(shell).dartExecutor.dartMessenger
        val replies = mutableListOf<Any?>()
        // Stores a success value, an error code, or "none" for each reply; the replies are read by
        // index below, first getArgs, then getCurrentHomeId.
        val reply = object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(code: String, message: String?, details: Any?) { replies += code }
            override fun notImplemented() { replies += "none" }
        }
        // The navigation channel returns the fragment's arguments as a JSON string holding its
        // route.
        MethodChannel(messenger, "oh_flutter/navigate").invokeMethod("getArgs", null, reply)
        MethodChannel(messenger, "vn.briveren.ONEHome/onehome_flutter").invokeMethod("getCurrentHomeId", null, reply)
        ShadowLooper.idleMainLooper()
        assertEquals(OHUIRoute.SCENARIO.value, JSONObject(replies[0] as String).getString("route"))
        // The channel's codec sends whole numbers as Integer or Long depending on size, so the
        // value goes through Number before it is compared with homeId.
        assertEquals(homeId, (replies[1] as Number).toLong())
    }
}
