/*
 * Drives the menu screens as a signed-in user would, each test opening a real activity and acting
 * through its binding or view model. Each test then checks the visible result, the saved app state
 * and the server's records. signIn makes a fresh user on the test server and takes an access token
 * for it. It puts the token, the user id, the name and a push token into the app's data manager,
 * so the screens' own calls go out as that user. Helpers open activities through Robolectric, read
 * the user back from the server, and make raw authorised calls. Most tests poll with until for
 * work that finishes off the main thread, then move the main looper's clock for delayed steps.
 */
package vn.briveren.ONEHome.feature.main.menu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.zip.ZipFile
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.reportRangesTo
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.LogDayPickerBottomSheet
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The menu screens' jobs through their own view models, as the opened screens hold them, against the back-end
 * stand-in for a signed-in user: settings (push, language, firmware-update support list, smart OTP, hotline, version), the
 * profile's name, avatar, refused password change, forgotten password, log out and account deletion, the data
 * packages (list, on sale, detail, camera adding and removal, order), a family member's shared devices, and the private IR
 * libraries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class MenuJobsTest : BackEndTest() {

    /**
     * Holds a counter that signIn raises, so each test signs in under a username not used by the
     * tests before it.
     */
    companion object {
        private var users = 0
    }

    /**
     * The running application, cast to the app's own class to reach its data manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    /**
     * username, me and token are set in signIn before every test and read by the tests and
     * helpers.
     */
    private lateinit var username: String
    private lateinit var me: SignedInUser
    private lateinit var token: String

    @Before
    fun signIn() {
        // The app's start-up work starts the cloud SDK, whose app context gives the colours of the screens' texts.
        ThingHomeSdk.init(app)
        // The counter fills the last two digits, so the first test gets a name ending in 01 and
        // the second one ending in 02.
        username = "09200000%02d".format(++users)
        me = SignedInUser(backEnd, username)
        // The token is taken from the data object of the token endpoint's answer and is also used
        // by call for raw requests.
        token = me.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        // The data manager is filled the way a real sign-in would leave it. The push token depends
        // on the username, so the push test can find this phone's entry on the server.
        app.dataManager.apply {
            setAccessToken(token)
            setUserId(current()["id"].asLong)
            setUserName(username)
            setFcmToken("fcm-$username")
        }
    }

    /** The user as the server holds it (its answer carries the user as JSON text). */
    private fun current(): JsonObject =
        JsonParser.parseString(me.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject

    /**
     * setup takes the activity through create, start and resume, so its view model has started its
     * first loads when this returns.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent = Intent(app, screen)): A =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** A call with the app's own session, as its screens make them. */
    private fun <T> call(path: String, read: (Response) -> T): T {
        // The same bearer token the app holds, so these requests see what the screens see and fail
        // with 401 once the session ends.
        val request = Request.Builder().url(backEnd.url() + path).header("Authorization", "Bearer $token").build()
        // use closes the response once read returns, so read must take what it needs from the body
        // inside the lambda.
        return OkHttpClient().newCall(request).execute().use(read)
    }

    @Test
    fun smartOtpScreenShowsTheCodeTheServerMadeWhileItIsValid() {
        val screen = open(SmartOtpActivity::class.java)
        // The code arrives from the server off the main thread, so the test waits until the text
        // view is filled.
        until { screen.binding.tvCode.text.isNotEmpty() }

        // The server keeps the code it sent under a key built from the user's id, so the test
        // reads the very code the screen should show.
        val code = backEnd.otpSentTo("smart-otp:${current()["id"].asLong}")
        // The screen splits the code after its third character; a code of 123456 would show as 123
        // 456.
        assertEquals(code.take(3) + " " + code.drop(3), screen.binding.tvCode.text.toString())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun smartOtpScreenClosesOnceTheServerSaysTheCodeWasUsed() {
        val screen = open(SmartOtpActivity::class.java)
        until { screen.binding.tvCode.text.isNotEmpty() }
        // A message of the used-code type is fed to the view model as if it came over MQTT on the
        // user topic, which should close the screen.
        screen.viewModel.mqttMessageReceived("user", JSONObject().put("messageType", Constant.MessageType.SmartOTPUsed.type))
        until { screen.isFinishing }

        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun theAboutScreenShowsThisBuildsVersion() {
        val screen = open(AboutAppActivity::class.java)

        assertEquals(screen.getString(R.string.fragment_about_app_version_production, "3.16.0"), screen.binding.tvAppVersionName.text.toString())
    }

    @Test
    fun fifthTapOnTheCopyrightOffersTheLogDaysAndSharesThePickedOne() {
        // Two day files are written to the logs folder before the screen opens. The later one is
        // what the untouched picker is expected to share.
        val logs = File(app.filesDir, "logs").apply { mkdirs() }
        File(logs, "2026-12-01.txt").writeText("older day")
        File(logs, "2026-12-02.txt").writeText("last day")
        val screen = open(AboutAppActivity::class.java)
        repeat(5) { screen.viewModel.handleOtpRefresh() }
        var sheet: LogDayPickerBottomSheet? = null
        // The sheet is looked up by its tag on each poll and kept in sheet once found.
        until { (screen.supportFragmentManager.findFragmentByTag("LogDayPickerBottomSheet") as LogDayPickerBottomSheet?).also { sheet = it } != null }
        // Done is tapped with no day changed, so the picker's default choice is used. The zip
        // check below expects that to be only the later day.
        tap(sheet!!.binding.tvDone)
        until { screen.viewModel.getLogFileLiveData().value is DataState.Success }
        // Two seconds of main-looper time run any delayed step between the zip being ready and the
        // share chooser being started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity?.action)
        val zip = (screen.viewModel.getLogFileLiveData().value as DataState.Success).data
        // The zip made for sharing is opened and must hold exactly one entry, the later day's
        // file.
        assertEquals(listOf("2026-12-02.txt"), ZipFile(zip).use { file -> file.entries().toList().map { it.name } })
    }

    @Test
    fun pushToggleTurnsThisPhonesNotificationsOnAtTheServer() {
        // Notifications start off, so the toggle must turn them on.
        app.dataManager.setNotificationStatus(false)
        val screen = open(SettingAppActivity::class.java)
        screen.viewModel.onOffPushNotification()
        until { screen.viewModel.pushStateLiveData.value != null }

        // The server keeps a status per push token, and the token set in signIn must now be marked
        // 1.
        assertEquals(1, current()["fcmTokenStatus"].asJsonObject["fcm-$username"].asInt)
        assertEquals(true, screen.binding.switchNotification.isChecked)
        assertEquals(true, app.dataManager.isNotificationEnabled())
    }

    @Test
    fun languagePickedFromSettingsIsSavedAndSettingsReopens() {
        // The language starts as vi, so picking en is a real change that the last assertions can
        // see.
        app.dataManager.setLanguage("vi")
        val settings = open(SettingAppActivity::class.java)
        settings.binding.clLanguage.performClick()
        // The settings row starts the language picker for a result, and that same intent is used
        // below to open the picker.
        val started = shadowOf(settings).nextStartedActivityForResult
        assertEquals(LanguageAppActivity::class.java.name, started.intent.component?.className)

        val picker = open(LanguageAppActivity::class.java, started.intent)
        picker.viewModel.setSelectedLanguage("en")
        // The toolbar's right-hand action confirms the choice. The picker's result intent is then
        // handed back to settings by hand, as Robolectric does not route results between the two.
        tap(picker.binding.topToolbar.binding.tvRight)
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()

        assertEquals("en", app.dataManager.getLanguage())
        assertEquals(true, settings.isFinishing)
        // After the result, settings is expected to finish and start itself again so it shows the
        // new language.
        assertEquals(SettingAppActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun firmwareUpdateSupportListsTheSupportEntries() {
        // One FAQ record is added to the catalogue, so the list must show exactly its question.
        backEnd.addCatalogRecord("faq", """{"content":"Which cameras update?","solution":"All of them"}""")
        val screen = open(UpdateFwSupportActivity::class.java)
        until { screen.viewModel.faqListLiveData.value != null }

        assertEquals(listOf("Which cameras update?"), screen.viewModel.faqListLiveData.value!!.map { it.content })
    }

    @Test
    fun feedbackFromHelpOpensTheFeedbackPage() {
        // As the app's start-up work hands the Flutter bridge its context.
        OHUIBundleManager.getInstance().init(app, null)
        val screen = open(HelpAndFeedbackActivity::class.java)
        screen.binding.feedbackLayout.performClick()

        // The Flutter page is read from the activities the application's shadow records as
        // started, and is told apart by its class and its route extra.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OHFlutterActivity::class.java.name, next?.component?.className)
        assertEquals(OHUIRoute.APP_FEEDBACK.value, next?.getStringExtra("route"))
    }

    @Test
    fun theHotlinePickedFromHelpIsCalled() {
        // CALL_PHONE is granted first, since a call intent is what the screen is expected to
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val screen = open(HelpAndFeedbackActivity::class.java)
        screen.binding.hotlineLayout.performClick()
        // The hotline row shows a dialog of numbers, and its first item is picked.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        ShadowLooper.idleMainLooper()

        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call?.action)
        // The call goes to the number kept in the hotline string resource.
        assertEquals("tel:" + app.getString(R.string.hotline), call?.dataString)
    }

    @Test
    fun questionsFromHelpShowTheFaqPage() {
        val screen = open(HelpAndFeedbackActivity::class.java)
        screen.binding.questionLayout.performClick()
        var faq: OHFAQFragment? = null
        // The FAQ fragment counts only once it is resumed, so its web view exists when the URL is
        // read.
        until { screen.supportFragmentManager.fragments.filterIsInstance<OHFAQFragment>().firstOrNull()?.takeIf { it.isResumed }.also { faq = it } != null }

        assertEquals(Constant.getInstallTutorialUrl(null, true), shadowOf(faq!!.binding.wvQuestion).lastLoadedUrl)
    }

    @Test
    fun pickedAvatarIsUploadedAndSavedOnTheProfile() {
        val screen = open(UserInfoActivity::class.java)
        // A three-byte file in the cache folder stands as the picked picture, small enough to
        // compare byte for byte after the upload.
        val picture = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.viewModel.uploadAvatar(picture.path)
        // Polls the server's copy of the user until an avatar field appears.
        until { current().has("userAvatar") }

        val stored = current()["userAvatar"].asString
        assertEquals(screen.viewModel.avatarResponse.value?.fileName, stored)
        // The stored file is fetched with the session's token, and it must hold the same three
        // bytes that were uploaded.
        assertEquals(listOf<Byte>(1, 2, 3), call("files/$stored") { it.body!!.bytes().toList() })
    }

    @Test
    fun logOutEndsTheSessionClearsTheAppAndOpensLogin() {
        // As Firebase's manifest provider does on a device before the app starts.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val screen = open(UserInfoActivity::class.java)
        // startForgotPasswordFlow is the call this test uses to sign out, and logoutDone is set
        // once that is done.
        screen.viewModel.startForgotPasswordFlow()
        until { screen.viewModel.logoutDone.value != null }
        // Running the main looper 300 ms on lets any delayed step before the log-in screen is
        // started take place.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A user id of 0 means the app holds no signed-in user any more.
        assertEquals(0L, app.dataManager.getUserId())
        // The old token is refused by the server, so the session was ended there and not only in
        // the app.
        assertEquals(401, call("api/v2/users/current") { it.code })
    }

    @Test
    fun theCloudPackagesOnSaleAreListedButNotHiddenOnes() {
        backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 30 days","active":1,"type":2,"hiddenPackage":0}""")
        // This package is active and of the same type but has hiddenPackage set to 1, so it must
        // not appear in the list.
        backEnd.addCatalogRecord("servicePackages", """{"name":"Staff plan","active":1,"type":2,"hiddenPackage":1}""")
        val screen = open(DataPackageGcsActivity::class.java)
        // As the tab of packages not yet registered loads its first page.
        screen.viewModel.fetchPackageUnits()
        until { screen.viewModel.getPackageList().value != null }

        assertEquals(listOf("Cloud 30 days"), screen.viewModel.getPackageList().value!!.map { it.name })
    }

    @Test
    fun aNextPageOfPackagesIsReportedAsInsertedAfterTheShownRows() {
        // The lists' host activity, which the adapters only keep.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // Collects the change ranges that both adapters report once reportRangesTo is set on them.
        val told = mutableListOf<String>()
        // The packages on sale, then those of the user: a first page of one, and a next page of two.
        DataPackageGcsUnregisterAdapter(screen).run {
            submitList(listOf(DataPackageResponse(name = "Cloud 7 days")))
            reportRangesTo(told)
            addPackages(listOf(DataPackageResponse(name = "Cloud 30 days"), DataPackageResponse(name = "Cloud 90 days")))
        }
        MyPackageGcsRegisterAdapter(screen).run {
            submitList(listOf(MyDataPackageResponse(id = 1)))
            reportRangesTo(told)
            addPackages(listOf(MyDataPackageResponse(id = 2), MyDataPackageResponse(id = 3)))
        }
        // Each adapter showed one row, so each next page of two is expected as an insertion of 2
        // rows starting at position 1.
        assertEquals(listOf("inserted 1+2", "inserted 1+2"), told)
    }

    @Test
    fun orderingAnUnregisteredPackageOpensTheOrderSurvey() {
        // The package is parcelled under KEY_DATA_PACKAGE_INFO and the bundle sent under
        // KEY_BUNDLE, as the screen reads them.
        val bundle = Bundle().apply { putParcelable("KEY_DATA_PACKAGE_INFO", DataPackageResponse(name = "Cloud 7 days")) }
        val screen = open(UnRegisterDataPackageGcsInfoActivity::class.java,
            Intent(app, UnRegisterDataPackageGcsInfoActivity::class.java).putExtra("KEY_BUNDLE", bundle))
        screen.binding.btnRegister.performClick()
        var next: Intent? = null
        // The next screen may start after work off the main thread, so the test waits for it
        // instead of reading once.
        until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }

        assertEquals(OrderSurveyActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun packageIsNotOrderedWithoutInternet() {
        // With no active network, the order button must stop before any call is made.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = open(UnRegisterDataPackageGcsInfoActivity::class.java,
            Intent(app, UnRegisterDataPackageGcsInfoActivity::class.java).putExtra("KEY_BUNDLE", Bundle()))
        screen.binding.btnRegister.performClick()
        // A toast is the only feedback expected, and no activity may be started.
        until { ShadowToast.shownToastCount() > 0 }

        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** Cameras in an active cloud package, as the cloud playback manager lists them. */
    private fun cloudCameras(vararg cameras: String): PlaybackCloudManagerActivity {
        // Registers a paid package for the user and puts the given cameras in it, so the manager
        // screen has cameras to list.
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7}""")
        val paymentId = me.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val ids = cameras.map { me.post("api/devices", it)["id"].asLong }
        // A Kotlin list prints as [1, 2], which is also a JSON array, so the ids can be put into
        // the body as they are.
        me.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":$ids}""")
        val screen = open(PlaybackCloudManagerActivity::class.java)
        // The screen loads its camera list on opening, and this waits until that list is set.
        until { screen.viewModel.observeCameraList.value != null }
        return screen
    }

    @Test
    fun cloudCameraWithItsServiceActiveOpensItsPlayback() {
        val screen = cloudCameras("""{"name":"Gate cam","uid":"cam-1"}""")
        // The package holds one camera, and checking its service is what leads to its detail when
        // the service is active.
        screen.viewModel.checkServiceActive(screen.viewModel.observeCameraList.value!!.single())
        until { screen.viewModel.observeCameraDetail.value != null }

        assertEquals("Gate cam", screen.viewModel.observeCameraDetail.value?.name)
        assertEquals("cam-1", screen.viewModel.observeCameraDetail.value?.uid)
    }

    @Test
    fun lockedCloudCameraShowsTheLockInsteadOfItsPlayback() {
        // serviceActiveStatus 1 makes this camera the locked case, which must show a dialog and no
        // detail.
        val screen = cloudCameras("""{"name":"Gate cam","uid":"cam-2","serviceActiveStatus":1}""")
        screen.viewModel.checkServiceActive(screen.viewModel.observeCameraList.value!!.single())
        until { screen.viewModel.observeServiceActive.value != null }
        // Runs the main looper so the lock dialog posted there is shown before it is checked.
        ShadowLooper.idleMainLooper()

        // The first value of the service-active pair carries the camera's status of 1.
        assertEquals(1, screen.viewModel.observeServiceActive.value?.first)
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
        assertEquals(null, screen.viewModel.observeCameraDetail.value)
    }

    @Test
    fun aRefreshThatFindsNoCloudCameraLeavesNoneListed() {
        val screen = cloudCameras("""{"name":"Gate cam","uid":"cam-3"}""")
        // The payment is deactivated on the server, so the refresh that follows finds no camera in
        // an active package.
        me.get("api/service-payments/deactivate?id=${screen.viewModel.observeCameraList.value!!.single().servicePaymentId}")
        screen.onRefresh()
        until { screen.viewModel.observeCameraList.value!!.isEmpty() }

        // The adapter must follow the emptied list, not keep the rows it showed before.
        assertEquals(0, screen.cameraAdapter.itemCount)
    }

    @Test
    fun memberIsGivenAnotherDeviceToShare() {
        // Makes the account the invite names, so the server can find a user by that name; the
        // returned user is not needed.
        SignedInUser(backEnd, "0929999999")
        val homeId = me.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        val camera = me.post("api/devices", """{"name":"Gate cam","homeId":$homeId}""")["id"].asLong
        val memberId = me.post("api/members/invite-member", """{"homeId":$homeId,"username":"0929999999","nickname":"Bro","shareType":1}""")["data"]
            .asJsonObject["id"].asLong
        // The member screen works in the current home, so the home the member was invited to is
        // set as current.
        app.dataManager.setCurrentHomeId(homeId)
        val screen = open(FamilyShareMemberActivity::class.java)
        // The member keeps the nickname and gets the camera in the second id list; the first list
        // is left empty.
        screen.viewModel.updateMember(memberId, "Bro", arrayListOf(), arrayListOf(camera))
        until { screen.viewModel.successEvent.value != null }

        val member = me.get("api/members/$memberId").asJsonObject["data"].asJsonObject
        // The server's member record must now list exactly the camera.
        assertEquals(listOf(camera), member["devices"].asJsonArray.map { it.asJsonObject["id"].asLong })
    }

    @Test
    fun myPackagesAreListedOnPullAndOneOpensWithItsCameras() {
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7}""")
        val paymentId = me.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val camera = me.post("api/devices", """{"name":"Gate cam","uid":"cam-9"}""")["id"].asLong
        me.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$camera]}""")
        val list = open(DataPackageActivity::class.java)
        // The list loads on refresh, as pulling it down would do.
        list.onRefresh()
        until { list.viewModel.getPackageList().value != null }
        val pack = list.viewModel.getPackageList().value!!.single()
        assertEquals("Cloud 7 days", pack.name)

        // Clicking the package starts its detail screen. That started intent is used to open the
        // detail, so it carries what the list sent.
        list.dataPackageItemAdapter.onItemClick(pack)
        val info = open(MyDataPackageInfoActivity::class.java, shadowOf(list).nextStartedActivity)
        until { info.viewModel.getDataPackage().value != null }
        // The detail loads the package from the server, and its cameras must be the one added
        // above.
        assertEquals(listOf("Gate cam"), info.viewModel.getDataPackage().value!!.devices!!.map { it.name })
    }

    @Test
    fun theNameEditedOnTheProfileIsSavedForTheUser() {
        val screen = open(UserInfoActivity::class.java)
        // Only the full name is changed; the user id is sent as a string, as the request takes it.
        screen.viewModel.updateUser(UpdateUserRequest(current()["id"].asString, fullName = "Lan Anh"))
        until { screen.viewModel.userUpdated.value == true }

        assertEquals("Lan Anh", current()["fullName"].asString)
    }

    @Test
    fun aPasswordChangeRefusedForTheCurrentPasswordIsMarkedAsSuchAndTheOldOneStays() {
        // The screen sends the current password through CryptoAES, whose key this host lacks: the server refuses it.
        val screen = open(UserInfoActivity::class.java)
        // The new password is entered twice with the same value, so only the current password
        // check can refuse the change.
        screen.viewModel.changePassword("pw1", "Abc@12345", "Abc@12345")
        until { screen.viewModel.passwordInvalid.value != null }

        assertEquals(true, screen.viewModel.passwordInvalid.value)
        // The old password still gets a token, so the refused change did not alter it.
        assertEquals(true, me.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject.has("token"))
    }

    @Test
    fun forgotPasswordOnThePasswordPageSignsOutToLoginAskingForANewOne() {
        // As Firebase's manifest provider does on a device before the app starts.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val screen = open(UserInfoActivity::class.java)
        // The change-password button opens ChangePassFragment, and the test waits until it is
        // resumed so its binding is ready.
        screen.binding.btnChangePassword.performClick()
        var page: ChangePassFragment? = null
        until { screen.supportFragmentManager.fragments.filterIsInstance<ChangePassFragment>().firstOrNull()
            ?.takeIf { it.isResumed }.also { page = it } != null }
        page!!.binding.tvForgotPassword!!.performClick()
        var next: Intent? = null
        // Each poll runs the main looper 100 ms on, so delayed steps between the sign-out and the
        // start of the log-in screen can run.
        until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(screen).nextStartedActivity?.also { next = it } != null }

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The log-in screen is told through KEY_BUNDLE to ask for a new password.
        assertEquals(true, next?.getBundleExtra("KEY_BUNDLE")?.getBoolean("KEY_SHOW_PASSWORD_CHANGE"))
        assertEquals(401, call("api/v2/users/current") { it.code })
    }

    @Test
    fun theAccountDeletedWithItsPasswordIsGoneAndTheAppIsCleared() {
        val screen = open(UserInfoActivity::class.java)
        // The account is deleted with the password it was made with.
        screen.viewModel.deleteAccount("pw1")
        until { screen.viewModel.clearDataDone.value != null }

        assertEquals(true, screen.viewModel.clearDataDone.value)
        assertEquals(0L, app.dataManager.getUserId())
        // After deletion, the old token is refused by the server.
        assertEquals(401, call("api/v2/users/current") { it.code })
    }

    @Test
    fun aCameraRemovedFromAPackageOnceConfirmedLeavesItsCameraList() {
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7}""")
        val paymentId = me.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        // Two cameras go into the package, so after one is removed the other must still be listed.
        val cameras = listOf("Gate cam", "Yard cam").map { me.post("api/devices", """{"name":"$it"}""")["id"].asLong }
        me.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":$cameras}""")
        // Only the package id is passed, so the screen must load the package and its cameras from
        // the server.
        val bundle = Bundle().apply { putParcelable("KEY_MY_DATA_PACKAGE_INFO", MyDataPackageResponse(id = paymentId)) }
        val info = open(MyDataPackageInfoActivity::class.java, Intent(app, MyDataPackageInfoActivity::class.java).putExtra("KEY_BUNDLE", bundle))
        // Reads the names of the cameras the screen currently shows, or an empty list before the
        // package loads.
        val shown = { info.viewModel.getDataPackage().value?.devices.orEmpty().map { it.name } }
        until { shown().size == 2 }
        // Removing a camera first asks for confirmation, and the dialog's positive button confirms
        // it.
        info.deviceDataPackageAdapter.onRemoveItem(info.viewModel.getDataPackage().value!!.devices!!.single { it.name == "Gate cam" })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { shown().size == 1 }

        assertEquals(listOf("Yard cam"), shown())
    }

    @Test
    fun aCloudCameraPickedForAPackageIsAddedToItAndRecordsToTheCloud() {
        // cloudType 1 and room for 2 devices make this a cloud package that a camera can still be
        // added to.
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","cloudType":1,"originalNumberOfDevice":2}""")
        val paymentId = me.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        // The camera is given an empty configs object, so the record_mode checked below must be
        // one the add wrote.
        val camera = me.post("api/devices", """{"name":"Gate cam","typeCode":"camera","modelCode":"TuyaCamera01","configs":{}}""")["id"].asLong
        val bundle = Bundle().apply { putParcelable("KEY_MY_DATA_PACKAGE_INFO", MyDataPackageResponse(id = paymentId)) }
        val info = open(MyDataPackageInfoActivity::class.java, Intent(app, MyDataPackageInfoActivity::class.java).putExtra("KEY_BUNDLE", bundle))
        until { info.viewModel.getDataPackage().value != null }
        tap(info.binding.clBoxAddCamera)
        var pick: PickCameraFromPackageDataFragment? = null
        // The pick fragment is used only once its adapter holds devices, so the first row exists
        // to click.
        until { info.supportFragmentManager.fragments.filterIsInstance<PickCameraFromPackageDataFragment>().firstOrNull()
            ?.takeIf { it.selectDeviceForPackageAdapter.itemList.isNotEmpty() }.also { pick = it } != null }
        pick!!.binding.devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The toolbar's right-hand action confirms the picked camera.
        tap(pick!!.binding.toolbar.binding.tvRight)
        // The screen's clock runs on, as the progress it shows starts a second after the request.
        until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); info.viewModel.getAddedCount().value == 1 }

        val record = me.get("api/devices/$camera").asJsonObject
        assertEquals(paymentId, record["servicePaymentId"].asLong)
        // The add must tie the camera to this payment and set its record_mode config to 2.
        assertEquals("2", record["configs"].asJsonObject["record_mode"].asString)
        // The screen shows the package the add returned, a second after the last camera answered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("Gate cam"), info.viewModel.getDataPackage().value!!.devices!!.map { it.name })
    }

    @Test
    fun aCameraAddedToAPackageThatHasOneAlreadyCountsItselfOnly() {
        // The package has room for 3 devices, and the gate camera is put in it before the screen
        // opens.
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","cloudType":1,"originalNumberOfDevice":3}""")
        val paymentId = me.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val (gate, yard) = listOf("Gate cam", "Yard cam").map {
            me.post("api/devices", """{"name":"$it","typeCode":"camera","modelCode":"TuyaCamera01","configs":{}}""")["id"].asLong }
        me.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$gate]}""")
        val bundle = Bundle().apply { putParcelable("KEY_MY_DATA_PACKAGE_INFO", MyDataPackageResponse(id = paymentId)) }
        val info = open(MyDataPackageInfoActivity::class.java, Intent(app, MyDataPackageInfoActivity::class.java).putExtra("KEY_BUNDLE", bundle))
        until { info.viewModel.getDataPackage().value != null }
        tap(info.binding.clBoxAddCamera)
        var pick: PickCameraFromPackageDataFragment? = null
        until { info.supportFragmentManager.fragments.filterIsInstance<PickCameraFromPackageDataFragment>().firstOrNull()
            ?.takeIf { it.selectDeviceForPackageAdapter.itemList.isNotEmpty() }.also { pick = it } != null }
        // itemList may hold rows that are not devices, so the yard camera's row is found by its id
        // and not by position.
        val row = pick!!.selectDeviceForPackageAdapter.itemList.indexOfFirst { (it as? DeviceResponse)?.id == yard }
        pick!!.binding.devices.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        tap(pick!!.binding.toolbar.binding.tvRight)
        // Waits until the count of added cameras moves from 0.
        until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); info.viewModel.getAddedCount().value != 0 }
        // The camera already in the package answers a second after the request too.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // Only the yard camera was added now, so the count must be 1 even though the package also
        // holds the gate camera.
        assertEquals(1, info.viewModel.getAddedCount().value)
    }

    @Test
    fun myPrivateLibrariesAreListedByCategoryAndTheOnePickedIsDeleted() {
        // Fan is made first with category 2 and TV second with category 1, so listing them TV
        // first shows the order follows the category, not the creation order.
        for ((name, category) in listOf("Fan" to 2, "TV" to 1)) {
            me.post("api/remote", """{"remoteName":"$name","categoryId":$category,"type":1,"isUpdatePrivateLib":true}""")
        }
        val screen = open(LibraryRemoteActivity::class.java)
        // Keeps only the items that hold a library, dropping any other rows in the displayed list.
        val shown = { screen.viewModel.displayItems.value.orEmpty().mapNotNull { it.pirvateResponse } }
        until { shown().size == 2 }
        assertEquals(listOf("TV", "Fan"), shown().map { it.name })

        // As the delete dialog sends the libraries picked.
        screen.viewModel.deleteListMyLibraries(listOf(shown().first().id))
        until { shown().size == 1 }
        assertEquals(listOf("Fan"), shown().map { it.name })
        // The server's search by user id must now find only Fan, so the delete reached the server.
        assertEquals(listOf("Fan"), me.get("api/private-lib/search-full?query=userId==${current()["id"]}&page=0&size=10")
            .asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun clearingThePrivateLibrarySearchBringsEveryLibraryBack() {
        for ((name, category) in listOf("TV Sony" to 1, "Fan" to 2)) {
            me.post("api/remote", """{"remoteName":"$name","categoryId":$category,"type":1,"isUpdatePrivateLib":true}""")
        }
        val screen = open(LibraryRemoteActivity::class.java)
        val shown = { screen.viewModel.displayItems.value.orEmpty().mapNotNull { it.pirvateResponse?.name } }
        until { shown().size == 2 }

        // Lower-case sony must still match TV Sony.
        screen.binding.edtSearchbox.setText("sony")
        until { shown() == listOf("TV Sony") }
        assertEquals(listOf("TV Sony"), shown())
        screen.binding.edtSearchbox.setText("")
        until { shown().size == 2 }
        // Clearing the search shows both libraries again, in the same order as before the search.
        assertEquals(listOf("TV Sony", "Fan"), shown())
    }

    @Test
    fun aLibraryDeletedDuringASearchLeavesTheOthersWhenTheSearchIsCleared() {
        for ((name, category) in listOf("TV Sony" to 1, "Fan" to 2)) {
            me.post("api/remote", """{"remoteName":"$name","categoryId":$category,"type":1,"isUpdatePrivateLib":true}""")
        }
        val screen = open(LibraryRemoteActivity::class.java)
        val shown = { screen.viewModel.displayItems.value.orEmpty().mapNotNull { it.pirvateResponse } }
        until { shown().size == 2 }
        screen.binding.edtSearchbox.setText("sony")
        until { shown().map { it.name } == listOf("TV Sony") }

        // The library deleted is the one the search shows, while Fan is hidden by the search.
        screen.viewModel.deleteListMyLibraries(listOf(shown().single().id))
        until { shown().isEmpty() }
        screen.binding.edtSearchbox.setText("")
        until { shown().isNotEmpty() }
        // Clearing the search after the delete must show Fan only, not bring back the deleted
        // library.
        assertEquals(listOf("Fan"), shown().map { it.name })
    }
}
