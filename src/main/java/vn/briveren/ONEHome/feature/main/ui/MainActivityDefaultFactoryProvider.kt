/*
 * Supplies the activity's default ViewModel factory each time it is invoked, for use as the
 * factory producer of a viewModels delegate.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Cung cấp ViewModelProvider.Factory mặc định của ComponentActivity cho `viewModels`.
 */
class MainActivityDefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * The property is read at call time, not cached at construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
