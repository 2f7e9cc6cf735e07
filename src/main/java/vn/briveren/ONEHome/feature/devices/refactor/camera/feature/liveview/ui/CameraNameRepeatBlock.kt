/*
 * Collects a camera name flow on the view lifecycle of base, restarting collection whenever it
 * re-enters state, so each value reaches cameraNameText through a fresh CameraNameCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal class CameraNameRepeatBlock(
    private val base: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val owner: HomeCameraDetailFragment
) {
    suspend operator fun invoke() {
        base.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(CameraNameCollector(owner))
        }
    }
}
