/*
 * Resizes the live view and its placeholder to each camera aspect ratio the flow emits, while the
 * view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun BaseFragment<*, *>.collectCameraPropertiesWithCollector(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<*>>,
    fragment: CameraLiveViewFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { cameraFeatureState ->
            val pair = cameraFeatureState.state
            // A null pair leaves the current ratio unchanged.
            if (pair != null) {
                // Both values are truncated by toInt, so 1920 by 1080 gives the ratio "1920:1080".
                val (width, height) = pair.first.toInt() to pair.second.toInt()
                val constraintSet =
                    ConstraintSet().apply {
                        // Cloning the current layout first keeps every other constraint intact,
                        // because applyTo then replaces the layout's constraints with this whole
                        // set.
                        clone(fragment.binding.layoutLiveView.constraintLayout)
                        setDimensionRatio(R.id.fl_live_view, "$width:$height")
                        setDimensionRatio(R.id.iv_place_holder, "$width:$height")
                    }
                constraintSet.applyTo(fragment.binding.layoutLiveView.constraintLayout)
            }
        }
    }
}
