/*
 * An (ErrorResponse) -> Any? callback bound at construction to a settings view model. Each invoke
 * casts that receiver back and reports the error through its setError method.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class DeleteDevicePackageErrorFunction(
    SettingsViewModel: VNPTCameraSettingsViewModel
): FunctionReferenceImpl(1, SettingsViewModel, VNPTCameraSettingsViewModel::class.java, "setError",
    "setError(Lvn/briveren/ONEHome/data/network/model/response/ErrorResponse;)V", 0),
    Function1<ErrorResponse, Any?>{
    override fun invoke(p0: ErrorResponse) {
        (receiver as VNPTCameraSettingsViewModel).setError(p0)
    }
}
