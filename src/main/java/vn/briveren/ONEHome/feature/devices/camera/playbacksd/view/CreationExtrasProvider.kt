/*
 * Supplies ViewModel creation extras on demand, using the producer's result when the producer
 * exists and returns non-null, otherwise the activity's default extras.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
