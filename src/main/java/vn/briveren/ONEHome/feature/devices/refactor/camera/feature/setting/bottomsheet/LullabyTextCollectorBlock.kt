/*
 * Collects the lullaby-name flow into a fresh LullabyTextCollector, so each value updates the song
 * title and selection; invoke suspends until the flow completes, and the caller handles lifecycle
 * scoping.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

internal class LullabyTextCollectorBlock(
    private val flow: Flow<CameraFeatureState<*>>,
    private val binding: BottomSheetPlayLullabyBinding,
    private val lullaby: BottomSheetPlayLullaby,
) {
    /** 收集儿歌名称状态并刷新当前文本。 */
    suspend operator fun invoke() {
        flow.collect(LullabyTextCollector(binding, lullaby))
    }
}
