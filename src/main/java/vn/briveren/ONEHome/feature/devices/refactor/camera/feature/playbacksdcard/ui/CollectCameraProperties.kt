/*
 * Feeds camera size states into CameraPropertiesCollector while the view lifecycle is at least the
 * given state, stopping collection below it and starting it again on return.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

private suspend fun BaseFragment<*, *>.collectCameraProperties(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<Pair<Int, Int>>>,
    fragment: CameraPlaybackFragment
): Unit = this.viewLifecycleOwner.repeatOnLifecycle(state) {
    flow.collect(CameraPropertiesCollector(fragment))
}
