/*
 * Supplies CreationExtras for building a view model: the result of the given producer when there
 * is one and it returns non-null, otherwise the activity's default extras.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras>? = this.extrasProducer
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
