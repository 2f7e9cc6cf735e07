/*
 * Collects the play-mode flow into a fresh LullabyModeIconCollector that redraws the mode icons;
 * invoke suspends until the flow completes and adds no lifecycle handling.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

internal class LullabyModeIconCollectorBlock(
    private val flow: Flow<CameraFeatureState<*>>,
    private val binding: BottomSheetPlayLullabyBinding,
    private val lullaby: BottomSheetPlayLullaby,
) {
    /** 收集切歌模式状态并刷新播放模式图标。 */
    suspend operator fun invoke() {
        flow.collect(LullabyModeIconCollector(binding, lullaby))
    }
}
