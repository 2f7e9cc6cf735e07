/*
 * Keeps a Unit flow drained only while the fragment's view lifecycle is at least viewState.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun collectUnitOnView5(fragment: BaseFragment<*, *>, viewState: Lifecycle.State, flow: Flow<Unit>) {
    // Collection restarts each time the view re-enters viewState, so the upstream flow is started
    // again on every restart.
    fragment.viewLifecycleOwner.repeatOnLifecycle(viewState) { collectUnitFlow5(flow) }
}
