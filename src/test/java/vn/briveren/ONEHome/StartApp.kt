package vn.briveren.ONEHome

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import onehome.standin.BackEndStandIn
import onehome.standin.MeshStandIn
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
        val result = JUnitCore.runClasses(StartChain::class.java)
        result.failures.forEach { println("stopped: ${it.exception}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * What a device's host does before the application's onCreate and Robolectric leaves out: it creates the content
 * providers that the manifest declares, highest initOrder first (Firebase's starts the default FirebaseApp;
 * androidx.startup's starts ProcessLifecycleOwner, whose ON_CREATE runs the application's start work). Here they come
 * just after onCreate; the application's process observer still gets ON_CREATE.
 */
fun installContentProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/**
 * The start chain that [StartApp] runs; the build also runs it as a test in a process of its own (the providers' start
 * work holds process-wide state, as on a device): on a fresh start, with no user stored, it reaches the log-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartChain {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            // The back end runs as a stand-in on this machine unless -Donehome.baseUrl points elsewhere.
            if (System.getProperty(BackEndStandIn.BASE_URL_PROPERTY) == null) {
                println("back end stand-in: " + BackEndStandIn().start().pointAppHere().url())
            }
            // Activities get their own context, as on a device (BaseActivity reads its display on start).
            System.setProperty("robolectric.createActivityContexts", "true")
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // The machine's location, known to the platform, which the app may read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        // The mesh SDK on the app's mesh engine, with a mesh in reach of the phone: a controller and a repeater.
        MeshStandIn().attach(((app as GeneratedComponentManagerHolder).generatedComponent() as DaggerOneHomeApplication_HiltComponents_SingletonC.SingletonCImpl)
            .flutterEngineProvider.get().dartExecutor.dartMessenger).mesh("IGW-0001", "EW12ST", 0, "Home", "AA:00:00:00:00:01", "192.168.1.1", "1.0.0")
            .node("IGW-0002", "AA:00:00:00:00:02", "EW12ST", true, "192.168.1.2", "1.0.0")
        installContentProviders(app)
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
        assertEquals("LoginActivity", seen.last())
        // The application's start work ran: its notification channel and periodic jobs are in place, and the process
        // lifecycle reports the app in the foreground while a screen shows.
        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannel("application_notification"))
        listOf("glide_work_tag", "get_location_ip_worker_tag").forEach {
            assertEquals(it, 1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().size)
        }
        assertTrue((app as OneHomeApplication).isAppInForeground)
        // The location and IP job stored the address the back end sees this machine call from, and its location.
        val stored = { app.dataManager.run { listOf(getPublicIp(), getLatitude(), getLongitude()) } }
        repeat(200) { if (stored().any { it.isEmpty() }) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        assertEquals(listOf(InetAddress.getLoopbackAddress().hostAddress, "21.0285", "105.8542"), stored())
    }
}
