/*
 * Supplies the activity's ViewModelStore on demand, reading it only when invoked.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
