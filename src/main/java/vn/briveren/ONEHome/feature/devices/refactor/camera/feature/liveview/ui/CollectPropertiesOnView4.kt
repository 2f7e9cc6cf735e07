/*
 * Ties the properties collection to the fragment's view lifecycle, so collectPropertiesFlow4 runs
 * only while the view is at least viewState.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal suspend fun collectPropertiesOnView4(fragment: BaseFragment<*, *>, viewState: Lifecycle.State, flow: Flow<Unit>, cameraFragment: CameraLiveViewFragment, cameraManager: AbsCameraManager) {
    // Leaving viewState cancels the inner collection, and returning restarts it from scratch; the
    // call itself suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(viewState) { collectPropertiesFlow4(flow, cameraFragment, cameraManager) }
}
