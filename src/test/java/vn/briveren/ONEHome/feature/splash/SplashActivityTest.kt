/*
 * Tests where SplashActivity sends the user next, depending on what the data manager holds. Each
 * case seeds a stored access token and account-creation status, or leaves them unset. It then
 * builds the splash through Robolectric, advances the main looper by three seconds so the delayed
 * hand-off can run, and reads the class of the next started activity. A last case starts the
 * splash from a notification intent and checks that its id and type, plus a fixed action name, are
 * kept in the data manager for the following screen.
 */
package vn.briveren.ONEHome.feature.splash

import android.content.Intent
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity
import vn.briveren.ONEHome.utils.Constant

/** The start chain: the launcher's splash opens the log-in screen, or the home for a stored user. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : BackEndTest() {
    /**
     * A getter, so each access casts the current Robolectric application instead of one captured
     * at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    private fun screenAfterSplash(intent: Intent? = null): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Returns null if the splash has started nothing within these three seconds of looper
        // time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withNoStoredUserTheSplashOpensLogIn() {
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun aStoredUserCreatedByThemselvesGoesToTheHome() {
        app.dataManager.setAccessToken("token")
        // CreateByUser with a stored token is the case that skips log-in.
        app.dataManager.setFirstCreate(Constant.AccountStatus.CreateByUser.value)
        assertEquals(FlutterMainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun anAccountCreatedByAnAdminLogsInFirst() {
        app.dataManager.setAccessToken("token")
        // Even with a stored token, CreateByAdmin leads to log-in first.
        app.dataManager.setFirstCreate(Constant.AccountStatus.CreateByAdmin.value)
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun aPushThatStartedTheAppIsKeptForTheNextScreen() {
        // This launch intent carries the extras a tapped push notification would bring.
        val push = Intent(app, SplashActivity::class.java)
            .putExtra("notification_id", "42").putExtra("notificationType", "DEVICE")
        // The started screen is ignored here; only what the splash stored is checked.
        screenAfterSplash(push)
        // The action name comes from the splash itself, not from the intent.
        assertEquals("action.start.notification.activity", app.dataManager.getNotificationAction())
        assertEquals("42", app.dataManager.getNotificationIdValue())
        assertEquals("DEVICE", app.dataManager.getNotificationType())
    }
}
