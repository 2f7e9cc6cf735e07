/*
 * Returns the activity's ViewModel store on each call, which scopes ViewModels obtained through it
 * to that activity.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
