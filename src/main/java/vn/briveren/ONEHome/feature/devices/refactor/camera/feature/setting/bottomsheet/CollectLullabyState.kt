/*
 * Suspends collecting the flow, handing every state to a LullabyStateCollector that sets the play
 * button's selection in the given binding.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

internal suspend fun Flow<CameraFeatureState<*>>.collectLullabyState(
    binding: BottomSheetPlayLullabyBinding,
) {
    collect(LullabyStateCollector(binding))
}
