/*
 * Works exactly like DataPackageDetailEmptyFunction: a Boolean callback bound to a settings view
 * model that hands every call to emptyFunction, which ignores the value.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class DataPackageDetailEmptyFunction2(
    CameraSetting: VNPTCameraSettingsViewModel
): FunctionReferenceImpl(1, CameraSetting, VNPTCameraSettingsViewModel::class.java, "emptyFunction", "emptyFunction(Z)V", 0),
    Function1<Boolean, Any?>{
    override fun invoke(p0: Boolean) {
        (receiver as VNPTCameraSettingsViewModel).emptyFunction(p0)
    }
}
