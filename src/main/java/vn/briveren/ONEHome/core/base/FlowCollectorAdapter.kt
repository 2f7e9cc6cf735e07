/*
 * Wraps a suspending lambda as a FlowCollector, forwarding every emitted value to it.
 */
package vn.briveren.ONEHome.core.base

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(val onCollect: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = onCollect(value)
}
