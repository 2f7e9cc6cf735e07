/*
 * Collects a Unit flow only for its upstream side effects, ignoring every emitted value.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow

internal suspend fun collectUnitFlow5(sourceFlow: Flow<Unit>) {
    sourceFlow.collect(UnitCollector5())
}
