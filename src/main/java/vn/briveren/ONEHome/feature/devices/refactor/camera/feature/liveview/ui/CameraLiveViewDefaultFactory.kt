/*
 * Supplies the default ViewModel factory as a zero-argument function, so it can be passed wherever
 * a factory-producing lambda is expected.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CameraLiveViewDefaultFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner delegate is read only when invoked, not at construction.
        val owner = ownerDelegate.value
        // Prefers the owner's own default factory and falls back to the fragment's when the owner
        // lacks one.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
