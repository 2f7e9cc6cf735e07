/*
 * Reads each emitted state as a track index, shows the matching adapter entry as the song name and
 * marks that entry selected.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.utils.extension.parseIntOrNull

internal class LullabyTextCollector(
    private val binding: BottomSheetPlayLullabyBinding,
    private val lullaby: BottomSheetPlayLullaby,
) : FlowCollector<CameraFeatureState<*>> {
    /** 更新儿歌名称文本并同步选中项。 */
    override suspend fun emit(value: CameraFeatureState<*>) {
        // A null state, or a text for which parseIntOrNull returns null, ends the emission without
        // touching the view; a state of "2" shows and selects currentList[2].
        val currentState = value.state as String? ?: return
        val currentIndex = currentState.parseIntOrNull() ?: return
        binding.tvNameSong.text = lullaby.lullabyAdapter.currentList[currentIndex]
        lullaby.lullabyAdapter.selectItem(currentIndex)
    }
}
