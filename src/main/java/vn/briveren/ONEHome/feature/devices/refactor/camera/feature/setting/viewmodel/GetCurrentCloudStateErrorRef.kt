package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

/**
 * Bound reference to setError on the given view model; invoking it passes the ErrorResponse
 * straight to setError.
 */
internal class GetCurrentCloudStateErrorRef(model: SettingCameraViewModel) : FunctionReferenceImpl(1, model, SettingCameraViewModel::class.java, "setError", "setError(Lvn/briveren/ONEHome/data/network/model/response/ErrorResponse;)V", 0), (ErrorResponse) -> Unit {
    override fun invoke(p1: ErrorResponse): Unit {
        (receiver as SettingCameraViewModel).setError(p1)
    }
}
