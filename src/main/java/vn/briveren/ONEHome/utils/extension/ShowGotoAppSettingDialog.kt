package vn.briveren.ONEHome.utils.extension

import androidx.fragment.app.Fragment
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.view.DialogGotoSetting

/**
 * Tells the user that the named permission is needed and, on confirm, opens the app's system
 * settings, the same way PermissionUtil does for denied permissions. Nothing shows when the
 * fragment is detached.
 */
fun Fragment.showGotoAppSettingDialog(permissionName: String) {
    val activity = activity ?: return
    val dialog = DialogGotoSetting(
        activity, R.style.AppThemeNew_DialogTheme,
        getString(R.string.require_permission),
        getString(R.string.require_custom_permission, permissionName)
    )
    dialog.setCallback { PermissionUtil.openAppSettingsForResult(activity, 11) }
    dialog.show()
}
