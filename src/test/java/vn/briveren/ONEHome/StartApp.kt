package vn.briveren.ONEHome

import android.app.Activity
import android.content.Intent
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import onehome.standin.BackEndStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: starts the app under Robolectric, its host here, as a user would. Robolectric creates the
 * manifest's application, the launcher activity opens, and every screen that the app itself starts next is opened in
 * turn and printed, until a screen starts no other. What stops the chain is printed.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // The back end runs as a stand-in on this machine unless -Donehome.baseUrl points elsewhere.
        if (System.getProperty(BackEndStandIn.BASE_URL_PROPERTY) == null) {
            println("back end stand-in: " + BackEndStandIn().start().pointAppHere().url())
        }
        // Activities get their own context, as on a device (BaseActivity reads its display on start).
        System.setProperty("robolectric.createActivityContexts", "true")
        val result = JUnitCore.runClasses(StartChain::class.java)
        result.failures.forEach { println("stopped: ${it.exception}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not a test (surefire doesn't pick it up): the start chain that [StartApp] runs. */
@RunWith(RobolectricTestRunner::class)
class StartChain {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        var next: Intent? = launcher
        val seen = mutableListOf<String>()
        while (next != null && seen.size < 10) {
            val name = next.component?.className ?: error("an implicit intent: $next")
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(name) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, next).setup().get()
            seen += screen.simpleName
            println("screen: ${screen.simpleName}")
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }
}
