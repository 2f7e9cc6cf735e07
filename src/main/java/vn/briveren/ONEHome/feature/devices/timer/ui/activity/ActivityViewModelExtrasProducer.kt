/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when a producer
 * exists, otherwise the activity's default extras.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: androidx.activity.ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
