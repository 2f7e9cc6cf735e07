/*
 * Drives the mini-app container under Robolectric after the app's cloud SDK is started before each
 * test. A mini app is launched from a plain host activity, and the loading page it starts is
 * opened by hand. untilLater then keeps the main looper's clock moving until the launch's worker
 * threads report their failure on that page. From there the tests reach the capsule's menu, the
 * settings screen and a permission choice; others drive a page's WebChromeClient, a dialog
 * fragment, a job service's callback and the widget pop-up screen. Each activity opened through
 * open() and each launched mini-app id is recorded so that close() can tear them down after the
 * test.
 */
package com.zenlanex.smart.gzlminiapp

import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreDialog
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreSettingActivity
import com.zenlanex.smart.gzlminiapp.core.more.GZLPermissionChoiceActivity
import com.zenlanex.smart.gzlminiapp.core.more.GZLPersonalDialog
import com.zenlanex.smart.gzlminiapp.core.service.GZLKitWhiteListJobService
import com.zenlanex.smart.gzlminiapp.core.service.RefreshAfterInitCallback
import com.zenlanex.smart.gzlminiapp.core.utils.GZLLoadingUtil
import com.zenlanex.smart.gzlminiapp.core.view.GZLLoadingActivity
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLCapsuleView
import com.zenlanex.smart.gzlminiapp.webview.manager.GZLWebViewPageManager
import com.zenlanex.smart.gzlminiapp.webview.web.GZLVideoPlayActivity
import com.zenlanex.smart.gzlminiapp.webview.web.GZLWebView
import com.zenlanex.smart.gzlminiapp.widget.pop.GZLWidgetDialogActivity
import com.zenlanex.smart.gzlminiapp.widget.pop.GZLWidgetDialogControl
import com.zenlanex.smart.gzlminiapp.widget.pop.GodzillaWidgetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication

/**
 * A mini app launched as the container launches it (GZLLoadingUtil.launchWithEntrance from the screen it opens over),
 * after the app's own cloud-SDK start: its cloud is not here, so its launch steps fail and the loading page shows why.
 * From there the capsule's "more" menu and the settings of the mini app; a page's full-screen video;
 * the personal-info dialog's answer; the kit whitelist job's reschedule request.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppLaunchTest : BackEndTest() {

    /**
     * Controllers in the order their activities were opened; close() walks it backwards so a
     * screen goes before the one it was opened over.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Mini-app ids passed to launch, destroyed in the manager singleton after each test so none is
     * still held by id in the next.
     */
    private val launched = mutableListOf<String>()

    /**
     * Runs the app's own SDK start on the manifest's OneHomeApplication, then drains the main
     * looper so the work it posted has run before the test begins.
     */
    @Before
    fun startCloudSdk() {
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        app.tuyaManager.initTuyaSdk(app)
        app.tuyaManager.initTuya(app)
        ShadowLooper.idleMainLooper()
    }

    @After
    fun close() {
        // pause, stop and destroy follow the lifecycle order; the loading page is destroyed before
        // the host that launched it.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        launched.forEach { GZLMiniAppManager.getInstance().destroyMiniApp(it, null) }
        ShadowLooper.idleMainLooper()
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it, and the
     * controller is kept for close().
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(screen, intent).setup().also { screens += it }.get()

    /** Runs the main looper with its clock going on (the launch steps run on worker threads and report later). */
    private fun untilLater(done: () -> Boolean) {
        // At most 200 rounds, each moving the main looper's clock 100 ms and sleeping 25 ms of
        // real time for worker threads, so about 20 s of looper time and 5 s of sleep at worst; it
        // returns without failing on timeout, so callers assert afterwards.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Checked after each idle so the wait ends as soon as the posted result has been
            // applied.
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The mini app launched over a screen; the loading page it opens, once that shows the launch's error. */
    private fun launch(miniAppId: String): GZLLoadingActivity {
        // A plain Activity is enough as the host; its shadow records the intent that
        // launchWithEntrance starts.
        val host = open(Activity::class.java, Intent())
        launched += miniAppId
        // The id goes in a Bundle under "miniAppId"; the launcher turns it into an intent for the
        // loading page instead of opening it itself.
        GZLLoadingUtil.getDefault().launchWithEntrance(host, Bundle().apply { putString("miniAppId", miniAppId) })
        val started = shadowOf(host).nextStartedActivity
        // The started intent must name GZLLoadingActivity; otherwise the test stops here before
        // opening anything.
        assertEquals(GZLLoadingActivity::class.java.name, started.component?.className)
        // Opened with the very intent the launcher built, so the page receives the mini-app id as
        // it would on a device.
        return open(GZLLoadingActivity::class.java, started).also { loading ->
            untilLater { loading.findViewById<View>(R.id.miniapp_layout_exception).visibility == View.VISIBLE }
        }
    }

    @Test
    fun aMiniAppThatCannotBeFetchedShowsWhyOnItsLoadingPageRetriesAndClosesOnBack() {
        // launch returns only once the error layout is visible, so the failure has already been
        // reported.
        val loading = launch("mini-load")
        val error = loading.findViewById<View>(R.id.miniapp_layout_exception)
        assertEquals(View.VISIBLE, error.visibility)
        // The error text carries the failure's code; NETWORK_UNAVAILABLE is expected because the
        // launch steps cannot reach a mini-app cloud.
        assertTrue(error.findViewById<TextView>(R.id.miniapp_exception_content).text.contains("NETWORK_UNAVAILABLE"))
        val retry = error.findViewById<TextView>(R.id.miniapp_exception_button)
        assertEquals(loading.getString(R.string.gzl_miniapp_retry), retry.text.toString())

        // Retrying hides the error at once and runs the launch steps again, which fail again a
        // little later.
        retry.performClick()
        assertEquals(View.GONE, error.visibility)
        untilLater { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        // The capsule's third child finishes the loading page; after the looper drains, the
        // manager no longer holds the mini app under its id.
        loading.findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(loading.isFinishing)
        assertNull(GZLMiniAppManager.getInstance().getMiniApp("mini-load", null))
    }

    @Test
    fun theMoreMenuOpensTheMiniAppsSettingsWhoseGrantedScopeOpensItsChoice() {
        // The scope's state is stored for this mini-app id before the launch, so the settings page
        // finds it as its single permission row.
        PermissionStateManager.getInstance().setPermissionState("scope.userLocation", 0, "mini-more")
        val loading = launch("mini-more")
        // The capsule's first child shows the more menu as a dialog, reached through
        // ShadowDialog's latest one.
        loading.findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).getChildAt(0).performClick()
        val menu = ShadowDialog.getLatestDialog() as GZLMoreDialog
        // The first of the menu's own entries is the settings.
        menu.systemLayout.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()

        // The settings screen is started from the loading page and is opened here with that
        // intent; its miniApp must be the launched one.
        val settings = open(GZLMoreSettingActivity::class.java, shadowOf(loading).nextStartedActivity)
        assertEquals("mini-more", settings.miniApp.appId2)
        // The permission rows are filled in later, so the wait ends once the adapter holds the one
        // stored scope.
        untilLater { settings.permissionAdapter.itemCount == 1 }
        // A RecyclerView binds no view holders until it is measured and laid out, so without these
        // two calls the row's holder would be null.
        settings.permissionList.measure(0, 0)
        settings.permissionList.layout(0, 0, 1000, 1000)
        settings.permissionList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val choice = shadowOf(settings).nextStartedActivity
        assertEquals(GZLPermissionChoiceActivity::class.java.name, choice.component?.className)
        // Clicking the row starts the choice screen with the row's scope name as the "scopeName"
        // extra.
        assertEquals("scope.userLocation", choice.getStringExtra("scopeName"))
    }

    @Test
    fun aPagesVideoPlaysFullScreenUntilThePageHidesItAndTheNextVideoDoesToo() {
        val host = open(Activity::class.java, Intent())
        // The mini app is built directly, without a launch, so its page manager can create a page
        // with no cloud involved.
        val miniApp = MiniApp(null, GZLWebViewPageManager())
        try {
            val page = miniApp.webViewPageManager.createPage("p1", true) as GZLWebView
            page.loadApp(miniApp, "p1", "pages/index", false)
            // Resuming the mini app on the host makes the host the activity that starts the video
            // player.
            miniApp.onActivityResume(host)
            var hidden = 0
            // The page's WebChromeClient, as recorded by the WebView's shadow, is driven directly
            // the way a page's video element would.
            val chrome = shadowOf(page).webChromeClient!!
            // The second video's player must not take the first one's end for its own.
            for (shown in 1..2) {
                val video = View(host)
                // Each show passes its own hide callback; hidden counts every callback run across
                // both rounds, so after round 2 it must be 2, not 3.
                chrome.onShowCustomView(video) { hidden++ }

                val player = open(GZLVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity)
                ShadowLooper.idleMainLooper()
                assertFalse(player.isFinishing)
                // The player puts the page's view inside its videoContainer, so the view's parent
                // is that container.
                assertSame(player.videoContainer, video.parent)
                // Hiding the view runs that round's callback once and finishes the player.
                chrome.onHideCustomView()
                ShadowLooper.idleMainLooper()
                assertEquals(shown, hidden)
                assertTrue(player.isFinishing)
            }
        } finally {
            // Released in finally so the page and app are let go even when an assertion fails.
            MiniApp.releaseApp(miniApp)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aVideoAfterOneWhosePlayerWasClosedWithBackStillPlays() {
        val host = open(Activity::class.java, Intent())
        val miniApp = MiniApp(null, GZLWebViewPageManager())
        try {
            val page = miniApp.webViewPageManager.createPage("p1", true) as GZLWebView
            page.loadApp(miniApp, "p1", "pages/index", false)
            miniApp.onActivityResume(host)
            var hidden = 0
            val chrome = shadowOf(page).webChromeClient!!
            chrome.onShowCustomView(View(host)) { hidden++ }
            // The first player is closed with back instead of by the page hiding its view.
            open(GZLVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).onBackPressed()

            val video = View(host)
            chrome.onShowCustomView(video) { hidden++ }
            // By the time the second video shows, the first video's hide callback has run exactly
            // once.
            assertEquals(1, hidden)
            val player = open(GZLVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity)
            // The second player still receives the new view in its container.
            assertSame(player.videoContainer, video.parent)
        } finally {
            MiniApp.releaseApp(miniApp)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun thePersonalDialogsRejectButtonAnswersNo() {
        val host = open(FragmentActivity::class.java, Intent())
        val answers = mutableListOf<Boolean>()
        val dialog = GZLPersonalDialog().apply { setResultCallback { answers += it } }
        dialog.show(host.supportFragmentManager, null)
        // Runs the show transaction now, so the dialog's view exists when requireView is called.
        host.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<View>(R.id.miniapp_personal_btnno).performClick()
        // The reject button answers once, with false.
        assertEquals(listOf(false), answers)
    }

    @Test
    fun theKitWhiteListJobRunsAgainOnlyWhenItsRequestFailed() {
        val job = Robolectric.buildService(GZLKitWhiteListJobService::class.java).get()
        // The callback is given the job service and its parameters, which it needs to finish the
        // job.
        val finish = RefreshAfterInitCallback().apply {
            service = job
            jobParams = JobParameters(null, null, 1, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        }
        // The job service's shadow records the reschedule flag of the last jobFinished call; a
        // failure asks for a reschedule and a later success clears it.
        finish.onFailure(null, null, null)
        assertTrue(shadowOf(job).isRescheduleNeeded)
        finish.onSuccess(null, null, null)
        assertFalse(shadowOf(job).isRescheduleNeeded)
    }

    @Test
    fun aWidgetPopUpShowsWhereItAskedAndItsScreenClosesWhenItsWidgetCannotBeLoaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GZLWidgetDialogActivity::class.java)
            .putExtra("miniProgramId", "mini-widget").putExtra("miniPosition", "top").putExtra("widget_dialog_id_key", 7)
        val screen = open(GZLWidgetDialogActivity::class.java, intent)
        val popUp = screen.dialog as GodzillaWidgetDialog
        assertTrue(popUp.isShowing)
        // The pop-up is registered under dialog id 7, and the "top" position gives its window
        // Gravity.TOP.
        assertSame(popUp, GZLWidgetDialogControl.getDialog(7))
        assertEquals(Gravity.TOP, popUp.window!!.attributes.gravity)

        // The widget's launch steps fail (no mini-app cloud here).
        untilLater { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
