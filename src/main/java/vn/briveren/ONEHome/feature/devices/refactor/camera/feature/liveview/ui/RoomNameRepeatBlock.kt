/*
 * Collects a room id and name flow while the view lifecycle of base is at least state, restarting
 * on re-entry and passing pairs to RoomNameCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal class RoomNameRepeatBlock(
    private val base: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<Long?, String?>>,
    private val owner: HomeCameraDetailFragment
) {
    suspend operator fun invoke() {
        base.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(RoomNameCollector(owner))
        }
    }
}
