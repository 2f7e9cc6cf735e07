/*
 * Supplies the activity's default ViewModel factory on demand, reading it only when invoked rather
 * than at construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
