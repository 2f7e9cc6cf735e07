package vn.briveren.ONEHome

import org.greenrobot.eventbus.EventBus
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Gives each test a new default EventBus, as each start of the app has one. Robolectric never destroys the screens
 * that a test opens, so their view models stay subscribed; on a shared bus they would go on answering the next
 * tests' events (a dashboard of an earlier test reloading on each device status of a later one).
 */
class FreshEventBus : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
