/*
 * Returns the activity's default ViewModelProvider.Factory, reading it each time invoke runs
 * rather than capturing it at construction.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

class ActivityViewModelFactoryProducer(
    private val activity: androidx.activity.ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
