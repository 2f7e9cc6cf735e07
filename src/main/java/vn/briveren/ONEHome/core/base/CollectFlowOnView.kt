/*
 * Collects a flow by passing each emitted value to a suspending callback, either directly or tied
 * to a lifecycle owner's state.
 */
package vn.briveren.ONEHome.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectOnView(flow: Flow<T>, onCollect: suspend (T) -> Unit) {
    flow.collect(FlowCollectorAdapter(onCollect))
}

suspend fun <T> collectFlowOnViewLifecycle(
    activity: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    onCollect: suspend (T) -> Unit
) {
    // The collection is cancelled when the lifecycle falls below state and restarted from scratch
    // when it returns to it.
    activity.repeatOnLifecycle(state) {
        collectOnView(flow, onCollect)
    }
}
