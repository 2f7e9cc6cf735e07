/*
 * Collects each flow value, casting it to String, into the fragment's setDeviceName.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
private suspend fun `collectFlow$7`(flow: Flow<*>, collect: SettingCameraFragment) {
        // Suspends until the flow completes or collection is cancelled.
        flow.collect { value ->
            collect.setDeviceName(value as String)
        }
    }
