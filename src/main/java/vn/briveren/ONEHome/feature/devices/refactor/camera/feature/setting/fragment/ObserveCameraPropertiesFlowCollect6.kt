/*
 * Collects a flow into ObserveCameraPropertiesEmitter6 for the fragment, suspending until the flow
 * ends or is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow

@JvmSynthetic
suspend inline fun observeCameraPropertiesFlowCollect6(flow: Flow<Any?>, fragment: SettingCameraMotionDetectFragment
) = flow.collect(ObserveCameraPropertiesEmitter6(fragment))
