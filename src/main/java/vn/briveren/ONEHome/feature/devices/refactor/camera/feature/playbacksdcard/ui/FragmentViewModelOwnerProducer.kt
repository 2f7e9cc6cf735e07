/*
 * Wraps another owner producer and calls it on each invoke, returning whatever owner it yields
 * unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
