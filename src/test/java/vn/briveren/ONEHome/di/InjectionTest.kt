/*
 * Opens ten activities from different features with Robolectric, as a BackEndTest. For each one,
 * missingInjections collects the name of every @Inject field left null in the activity and, for
 * BaseActivity screens, in its view model. All the names go into one list, so a single failed
 * assertion reports every gap across the screens instead of stopping at the first.
 */
package vn.briveren.ONEHome.di

import android.app.Activity
import org.junit.Assert.assertEquals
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
import vn.briveren.ONEHome.BackEndTest

/**
 * Screens of different parts, opened through the app's own Hilt component: each activity and the view
 * model it binds hold every member that they ask to be injected (their own and their bases').
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest : BackEndTest() {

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
            // A screen not based on BaseActivity contributes only its own fields.
            val viewModel = (activity as? BaseActivity<*, *>)?.viewModel
            // The base view model's services come from the screen that binds it.
            viewModel?.dataManager
            missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
        }
        // Comparing with an empty list makes the failure message show the missing Class.field
        // names.
        assertEquals(emptyList<String>(), missing)
    }
}
