/*
 * Picks the CreationExtras for a view model: the producer's result when a producer exists and
 * returns non-null, otherwise the activity's defaultViewModelCreationExtras; for example, a null
 * producer goes straight to the default.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelCreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return this.activity.defaultViewModelCreationExtras
    }
}
