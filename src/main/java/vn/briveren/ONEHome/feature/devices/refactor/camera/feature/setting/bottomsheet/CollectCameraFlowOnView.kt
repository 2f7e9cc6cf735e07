package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding

// Collects the flow while the view lifecycle is at least in the given state, passing each value on together with the binding and the sheet.
private suspend inline fun <T> BaseBottomSheetDialogFragment<*, *>.collectCameraFlowOnView(
    state: Lifecycle.State,
    flow: Flow<T>,
    binding: BottomSheetPlayLullabyBinding,
    lullaby: BottomSheetPlayLullaby,
    crossinline onEach: suspend (T, BottomSheetPlayLullabyBinding, BottomSheetPlayLullaby) -> Unit,
) {
    // Collection is cancelled when the view lifecycle drops below the state and restarts from
    // scratch when it returns; the call only returns once the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { value ->
            onEach(value, binding, lullaby)
        }
    }
}
