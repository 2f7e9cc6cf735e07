package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to setLoading on the given view model, usable as a (Boolean) -> Unit callback.
 */
internal class AddNewRoomLoadingRef(model: SettingCameraViewModel) : FunctionReferenceImpl(1, model, SettingCameraViewModel::class.java, "setLoading", "setLoading(Z)V", 0), (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit {
        (receiver as SettingCameraViewModel).setLoading(p1)
    }
}
