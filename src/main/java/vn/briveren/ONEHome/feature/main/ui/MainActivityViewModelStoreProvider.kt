/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels are kept in that activity's
 * store.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Cung cấp ViewModelStore của ComponentActivity cho `viewModels`.
 */
class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
