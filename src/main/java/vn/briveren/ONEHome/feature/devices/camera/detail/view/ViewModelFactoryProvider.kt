/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading the property only
 * when invoked, so constructing the provider touches nothing on the activity.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactoryProvider(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
