/*
 * Resizes the playback area to the camera's video aspect ratio. Each emitted width and height pair
 * becomes a dimension ratio on the scroll view, so 1920 and 1080 give "1920:1080". A null state is
 * skipped.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.FragmentCameraPlaybackBinding

class CameraPropertiesCollector(private val fragment: CameraPlaybackFragment) :
    FlowCollector<CameraFeatureState<Pair<Int, Int>>> {

    override suspend fun emit(value: CameraFeatureState<Pair<Int, Int>>) {
        val (width, height) = value.state ?: return
        val constraintSet = ConstraintSet()
        // Cloning the current constraints means only the ratio changes when the set is applied
        // back.
        constraintSet.clone((fragment.binding as FragmentCameraPlaybackBinding).layoutPlayback.contentLayout)
        constraintSet.setDimensionRatio(
            R.id.scroll_view,
            "$width:$height"
        )
        constraintSet.applyTo((fragment.binding as FragmentCameraPlaybackBinding).layoutPlayback.contentLayout)
    }
}
