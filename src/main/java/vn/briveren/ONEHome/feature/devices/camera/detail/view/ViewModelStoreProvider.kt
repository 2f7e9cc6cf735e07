/*
 * Returns the activity's ViewModelStore each time it is invoked, deferring the lookup until then
 * rather than at construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProvider(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
