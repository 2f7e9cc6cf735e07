/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore, so the owner is not
 * looked up until a ViewModel is requested.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
