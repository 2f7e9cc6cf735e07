/*
 * Hands out the activity's default ViewModel factory on each call, usable wherever a function
 * producing a factory is expected.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
