package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelProvider.Factory] of the lazily resolved [ViewModelStoreOwner] when it has a
 * default one, otherwise falls back to the fragment's default factory.
 */
class CameraPlaybackFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner resolves only here, when a factory is requested rather than at construction; an
     * owner without a default factory gets the fragment's instead.
     */
    override fun invoke(): ViewModelProvider.Factory = (
        ownerDelegate.value as? HasDefaultViewModelProviderFactory
    )?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
