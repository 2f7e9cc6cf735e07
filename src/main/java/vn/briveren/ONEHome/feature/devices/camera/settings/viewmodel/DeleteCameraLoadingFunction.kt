/*
 * A loading callback bound to a settings view model. invoke casts the receiver back and forwards
 * the Boolean flag to setLoading.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class DeleteCameraLoadingFunction(
    SettingsViewModel: VNPTCameraSettingsViewModel
): FunctionReferenceImpl(1, SettingsViewModel, VNPTCameraSettingsViewModel::class.java, "setLoading", "setLoading(Z)V", 0),
    Function1<Boolean, Any?>{
    override fun invoke(p0: Boolean) {
        (receiver as VNPTCameraSettingsViewModel).setLoading(p0)
    }
}
