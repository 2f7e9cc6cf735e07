package vn.briveren.ONEHome.di

import android.app.Activity
import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.home.ui.HomeActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.splash.ui.SplashActivity

/**
 * Screens of different parts, opened through the app's own Hilt component: each activity and the view
 * model it binds hold every member that they ask to be injected (their own and their bases').
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {

    companion object {
        private lateinit var backEnd: BackEndStandIn

        // The app reads the back end's address when it starts, before a test runs.
        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            // Activities get their own context, as on a device (their display is read on start).
            System.setProperty("robolectric.createActivityContexts", "true")
            backEnd = BackEndStandIn().start().pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackEnd() {
            backEnd.close()
            System.clearProperty(BackEndStandIn.BASE_URL_PROPERTY)
            System.clearProperty(BackEndStandIn.SMARTHOME_BASE_URL_PROPERTY)
        }
    }

    private val screens: List<Class<out Activity>> = listOf(
        SplashActivity::class.java,
        FlutterMainActivity::class.java,
        HomeActivity::class.java,
        SecureCameraPINCodeActivity::class.java,
        AddMemberFamilyShareActivity::class.java,
        PlaybackCloudManagerActivity::class.java,
        AddGatewayActivity::class.java,
        ListLightsInGroupActivity::class.java,
        CameraDetailActivity::class.java,
        AddCapActivity::class.java,
    )

    @Test
    fun screensAndTheirViewModelsOfEachPartGetTheirInjectedMembers() {
        val missing = screens.flatMap { screen ->
            val activity = Robolectric.buildActivity(screen).setup().get()
            val viewModel = (activity as? BaseActivity<*, *>)?.viewModel
            // The base view model's services come from the screen that binds it.
            viewModel?.dataManager
            missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
        }
        assertEquals(emptyList<String>(), missing)
    }
}
