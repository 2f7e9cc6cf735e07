/*
 * Runs the lullaby-name collection under the fragment's view lifecycle. Each time the view reaches
 * the given state, a new LullabyTextCollectorBlock collects the flow, and that run is cancelled
 * when the view drops below the state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

internal class LullabyNameLifecycleCollector(
    private val fragment: BaseBottomSheetDialogFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val binding: BottomSheetPlayLullabyBinding,
    private val lullaby: BottomSheetPlayLullaby,
) {
    /** 绑定儿歌名称状态监听。 */
    suspend operator fun invoke() {
        this.fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LullabyTextCollectorBlock(flow, binding, lullaby)()
        }
    }
}
