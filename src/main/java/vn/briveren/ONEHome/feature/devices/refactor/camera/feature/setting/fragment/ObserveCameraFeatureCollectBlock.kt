/*
 * Collects the given flow until it completes or is cancelled, handing each value to an
 * ObserveCameraFeatureCollector for the record fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow

internal class ObserveCameraFeatureCollectBlock(
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {
        flow.collect(
            collector = ObserveCameraFeatureCollector(
                recordFragment = recordFragment
            )
        )
    }
}
