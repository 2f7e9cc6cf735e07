/*
 * Runs the area-detection collector only while the view lifecycle is at least the given state,
 * cancelling below it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

suspend inline fun BaseFragment<*, *>.observeCameraPropertiesLifecycleCollect7(state: Lifecycle.State, flow: Flow<Any?>, fragment: SettingCameraMotionDetectFragment
) = viewLifecycleOwner.repeatOnLifecycle(state) {
    observeCameraPropertiesFlowCollect7(flow, fragment)
}
