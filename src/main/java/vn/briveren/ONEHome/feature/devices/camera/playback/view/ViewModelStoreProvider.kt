/*
 * Supplier that returns the activity's own view model store, read at call time instead of at
 * construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
