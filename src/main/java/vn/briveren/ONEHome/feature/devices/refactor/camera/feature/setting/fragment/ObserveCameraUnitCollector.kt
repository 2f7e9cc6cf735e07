package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector

// Receives Unit signals and does nothing with them.
internal class ObserveCameraUnitCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast is the only check, so any non-Unit value throws.
        value as Unit
    }
}
