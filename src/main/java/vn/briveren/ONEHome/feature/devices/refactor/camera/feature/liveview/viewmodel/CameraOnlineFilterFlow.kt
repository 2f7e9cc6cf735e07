/*
 * A cold Flow that, on each collect, collects the wrapped source through a new
 * CameraOnlineFilterCollector, so downstream sees only CameraOnline values.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.Constant

internal class CameraOnlineFilterFlow(
    private val flow: Flow<Constant.CameraState>
) : Flow<Constant.CameraState> {
    override suspend fun collect(collector: FlowCollector<Constant.CameraState>) = flow.collect(CameraOnlineFilterCollector(collector))
}
