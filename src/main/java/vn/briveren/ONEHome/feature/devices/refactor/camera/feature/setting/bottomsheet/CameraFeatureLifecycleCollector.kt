/*
 * Collects a camera-feature state flow into the lullaby sheet binding through collectLullabyState,
 * but only while the fragment's view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

internal class CameraFeatureLifecycleCollector(
    private val fragment: BaseBottomSheetDialogFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<CameraFeatureState<*>>,
    private val binding: BottomSheetPlayLullabyBinding,
) {
    /** 收集摄像头功能状态并刷新底部弹窗视图。 */
    suspend operator fun invoke() {
        // repeatOnLifecycle restarts collection each time the view reaches state, cancels it below
        // that state, and keeps the caller suspended until the view lifecycle is destroyed.
        this.fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collectLullabyState(binding)
        }
    }
}
