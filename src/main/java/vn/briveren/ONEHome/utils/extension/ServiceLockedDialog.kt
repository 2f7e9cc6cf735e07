package vn.briveren.ONEHome.utils.extension

import android.content.Context
import androidx.fragment.app.Fragment
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.view.DialogView

/** Tells that the cloud service of the named camera is locked, so its cloud playback cannot open. */
fun showServiceLockedDialog(context: Context, deviceName: String?) {
    DialogView.showNotificationDialog(
        context,
        context.getString(R.string.notification),
        context.getString(R.string.service_locked_message, deviceName.orEmpty())
    )
}

/** Toasts on the host activity that the named device's cloud service is locked. */
fun Fragment.showParentToast(deviceName: String?) {
    activity?.showLongToast(getString(R.string.service_locked_message, deviceName.orEmpty()))
}
