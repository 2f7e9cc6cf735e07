/*
 * Joins a mini app and one of its pages through the page's JavaScript bridge, under Robolectric,
 * after the app's cloud SDK has been started. Each test builds a fresh MiniApp whose page manager
 * creates page "p1" and loads it into that app. What reached the page's script is read from the
 * WebView shadow's last evaluated JavaScript, so each assertion sees only the latest call. The
 * MiniApp is released after each test.
 */
package com.zenlanex.smart.gzlminiapp.webview.web

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.webview.manager.GZLWebViewPageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication

/**
 * A mini app's page and the mini app, joined by the page's JavaScript bridge (nativeJSBridge) as the container's page
 * manager creates the page after the app's own cloud-SDK start: what the mini app sends reaches the page's script
 * once the page reports it has loaded; the page's own calls back to native.
 */
@RunWith(RobolectricTestRunner::class)
class GZLJsBridgeWebTest : BackEndTest() {


    /**
     * A new mini app and page for each test; released in closeMiniApp.
     */
    private lateinit var miniApp: MiniApp
    private lateinit var page: GZLWebView

    @Before
    fun openPage() {
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        app.tuyaManager.initTuyaSdk(app)
        app.tuyaManager.initTuya(app)
        ShadowLooper.idleMainLooper()
        miniApp = MiniApp(null, GZLWebViewPageManager())
        // createPage returns the page as a general type; the bridge and shadow calls need the
        // GZLWebView.
        page = miniApp.webViewPageManager.createPage("p1", true) as GZLWebView
        page.loadApp(miniApp, "p1", "pages/index", false)
    }

    @After
    fun closeMiniApp() {
        MiniApp.releaseApp(miniApp)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each read returns only the latest script evaluated on the page, not a history.
     */
    private val lastScript get() = shadowOf(page).lastEvaluatedJavascript

    @Test
    fun whatTheMiniAppSendsWaitsForThePageToLoadThenReachesItsScript() {
        var loaded = 0
        page.setOnPageLoadListener { loaded++ }
        val event = "javascript:__gzlSendMsgCallback__(5,{\"a\":1});"
        miniApp.sendPageEvent("p1", 5, "{\"a\":1}")
        ShadowLooper.idleMainLooper()
        // Before the page reports it has loaded, the event is held back instead of being
        // evaluated.
        assertNotEquals(event, lastScript)

        // Once the bridge reports the view loaded, the held event is evaluated as a
        // __gzlSendMsgCallback__ call with the same id and payload, and the load listener runs
        // once.
        page.jsBridge!!.onViewLoaded()
        ShadowLooper.idleMainLooper()
        assertEquals(event, lastScript)
        assertEquals(1, loaded)

        miniApp.dispatchPageMessage("p1", 3, "{\"x\":1}")
        ShadowLooper.idleMainLooper()
        // A page message goes to the viewHandler instead, with its id passed to
        // gzlViewHandlerBack.
        assertEquals("javascript:window.gzlJSBridge.viewHandler({\"x\":1}, window.gzlViewHandlerBack(3))", lastScript)
    }

    @Test
    fun pageKeepsTheBackKeyWhileItAsksAndAClosedPageIsReachedNoMore() {
        val bridge = page.jsBridge!!
        bridge.viewInvokeNative("setBackInterceptState", "{\"status\":true}")
        assertEquals(true, page.hasBackEventHandler())
        // A missing status clears the back interception just as a false one would.
        bridge.viewInvokeNative("setBackInterceptState", "{}")
        assertEquals(false, page.hasBackEventHandler())

        bridge.onViewLoaded()
        miniApp.webViewPageManager.closePage("p1")
        ShadowLooper.idleMainLooper()
        val before = lastScript
        // After the page is closed, neither a callback to the service nor a native call from the
        // page changes anything: no new script, and no back handler.
        bridge.serviceHandlerCallback(7, "{}")
        bridge.viewInvokeNative("setBackInterceptState", "{\"status\":true}")
        ShadowLooper.idleMainLooper()
        assertEquals(before, lastScript)
        assertEquals(false, page.hasBackEventHandler())
    }
}
