/*
 * Collects the given flow until it completes or its coroutine is cancelled, passing each value to
 * a RecordAddDataObserverCollector bound to the record fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow

internal class AddDataObserverCollectBlock(
    private val flow: Flow<Any?>,
    private val recordFragment: SettingCameraRecordFragment
) {
    suspend fun run() {
        flow.collect(
            collector = RecordAddDataObserverCollector(
                recordFragment = recordFragment
            )
        )
    }
}
