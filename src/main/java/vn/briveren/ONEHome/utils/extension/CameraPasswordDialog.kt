package vn.briveren.ONEHome.utils.extension

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Asks for the camera's view password before [openCamera] runs; wrong answers count toward the device's lock, kept in
 * the app's preferences as the playback path keeps them.
 */
fun FragmentActivity.showDialogEnterPasswordCamera(deviceResponse: DeviceResponse, openCamera: () -> Unit) {
    DialogView.showCameraPasswordDialog(
        this,
        deviceResponse = deviceResponse,
        dataManager = DataManagerImpl(AppPreferenceImpl(this)),
        showToastError = { message -> showToast(message) },
        openCamera = openCamera,
        openLoginPw = { }
    )
}
