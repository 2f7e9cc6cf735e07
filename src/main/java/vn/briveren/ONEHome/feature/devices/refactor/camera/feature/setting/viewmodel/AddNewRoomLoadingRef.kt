/*
 * Wraps the view model's setLoading as a function object, for use as the add-room loading
 * callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel


internal class AddNewRoomLoadingRef(private val model: SettingCameraViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit {
        model.setLoading(p1)
    }
}
