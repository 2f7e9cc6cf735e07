package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

// Only drains the flow; emitted values are ignored.
internal class UnitCollector5 : FlowCollector<Unit> {
    /**
     * Returns at once, so it never suspends or slows the upstream.
     */
    override suspend fun emit(value: Unit) { }
}
