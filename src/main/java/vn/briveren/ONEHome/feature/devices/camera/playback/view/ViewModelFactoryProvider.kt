/*
 * Supplier that returns the activity's default view model factory whenever it is invoked, reading
 * it at call time rather than at construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
