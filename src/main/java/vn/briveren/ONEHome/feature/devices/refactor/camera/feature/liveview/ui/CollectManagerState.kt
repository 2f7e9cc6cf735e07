/*
 * Suspends until the flow completes or is cancelled, telling the fragment about the manager on
 * each emission.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow

suspend fun collectManagerState(flow: Flow<Any?>, fragment: CameraLiveViewFragment, manager: vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager) {
    flow.collect(ManagerStateCollector(fragment, manager))
}
