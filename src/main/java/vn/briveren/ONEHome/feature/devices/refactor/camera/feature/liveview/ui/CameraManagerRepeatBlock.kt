/*
 * Collects a camera manager flow only while the view lifecycle of base is at least state, and
 * hands every value to a CameraManagerCollector bound to owner.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal class CameraManagerRepeatBlock(
    private val base: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<AbsCameraManager?>,
    private val owner: HomeCameraDetailFragment
) {
    suspend operator fun invoke() {
        // Collection is cancelled when the lifecycle drops below state and restarted from the
        // flow's start on re-entry, with a new collector each time.
        base.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(CameraManagerCollector(owner))
        }
    }
}
