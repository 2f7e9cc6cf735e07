/*
 * Suspends collecting the flow until it completes, passing every emitted state to a
 * LullabyCountCollector bound to the given sheet.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal suspend fun Flow<CameraFeatureState<*>>.collectLullabyCount(
    lullabyFragment: BottomSheetPlayLullaby,
) {
    collect(LullabyCountCollector(lullabyFragment))
}
