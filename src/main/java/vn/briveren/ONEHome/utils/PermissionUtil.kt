/*
 * Wraps Android runtime permission requests for storage, phone calls, camera and location behind
 * callbacks. The callback-based entry points report onHadPermission when AndPermission finds the
 * permission already held, or, for write storage on Android 13 and later, without any check.
 * Otherwise they build an RxPermissions on the activity, which must be a FragmentActivity, and add
 * the request subscription to the caller's CompositeDisposable, so the caller controls its
 * disposal. Results go to small handlers that call onGrantedPermission or onDeniedPermission, and
 * some denials show a DialogGotoSetting that can open this app's system settings page. The
 * lambda-based extensions instead delegate to BaseActivity.requestMultiplePermission, and
 * fragments reach it through their host activity.
 */
package vn.briveren.ONEHome.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.permission.AndPermission
import io.reactivex.disposables.CompositeDisposable
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.utils.view.DialogGotoSetting

class PermissionUtil {
    companion object {
        /**
         * Only onGrantedPermission must be implemented, and the other three default to doing
         * nothing. A caller that overrides only onGrantedPermission is therefore never told when a
         * permission was already held, was denied, or led to the settings screen.
         */
        interface GrantedPermissionCallBack {
            fun onGrantedPermission()
            fun onHadPermission(){}
            fun onDeniedPermission(){}
            fun onGoToSetting(){}
        }

        /**
         * Checks the whole STORAGE group but requests only the single permission passed in, so the
         * check and the request can cover different permissions. The cast throws
         * ClassCastException for an activity that is not a FragmentActivity. Disposing mDisposable
         * before the user answers means the result handler never runs.
         */
        private fun requestPermissionStorage(activity: Activity, mDisposable: CompositeDisposable,
                                            grantedPermission: GrantedPermissionCallBack, requestPermission: String) {
            if (AndPermission.hasPermissions(activity, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)) {
                grantedPermission.onHadPermission()
            } else {
                val permissions = RxPermissions(activity as FragmentActivity)
                mDisposable.add(permissions.request(requestPermission)
                        .subscribe { granted ->
                            handleStorageResult(activity, grantedPermission, granted)})
            }
        }

        /**
         * On a grant it reports onGrantedPermission at once. On a denial nothing is reported until
         * the user answers the dialog: confirm opens the settings screen and then reports
         * onGoToSetting, and cancel reports onDeniedPermission.
         */
        private fun handleStorageResult(activity: Activity, back: GrantedPermissionCallBack,
                                        granted: Boolean) {
            if (!granted) {
                val dialog = DialogGotoSetting(activity, R.style.AppThemeNew_DialogTheme,
                        activity.resources.getString(R.string.request_external_permission_title),
                        activity.resources.getString(R.string.request_external_permission_description))
                dialog.setSecondaryCallback(object : DialogGotoSetting.GotoSettingDialogCallback2 {
                    override fun onConfirm() {
                        openAppSettingsForResult(activity, 11)
                        back.onGoToSetting()
                    }

                    override fun onCancel() {
                        back.onDeniedPermission()
                    }

                })
                dialog.show()
            } else {
                back.onGrantedPermission()
            }
        }

        /**
         * The package URI is built from the app's own package name, so the settings screen opens
         * on this app's details page. The outcome arrives in the activity's onActivityResult under
         * requestCode.
         */
        fun openAppSettingsForResult(activity: Activity, requestCode: Int) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivityForResult(intent, requestCode)
        }

        fun requestWriteStoragePermission(
            activity: Activity, mDisposable: CompositeDisposable,
            grantedPermission: GrantedPermissionCallBack) {
            // From API 33 the write permission is not requested at all, and the caller is told it
            // is already held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                grantedPermission.onHadPermission()
            } else {
                requestPermissionStorage(activity, mDisposable, grantedPermission,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }

        fun requestCallPhonePermission(
                activity: Activity, mDisposable: CompositeDisposable,
                grantedPermission: GrantedPermissionCallBack) {
            // Follows the same check-then-request pattern as storage, but a denial only reports
            // onDeniedPermission and shows no settings dialog.
            if (AndPermission.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
                grantedPermission.onHadPermission()
            } else {
                val permissions = RxPermissions(activity as FragmentActivity)
                mDisposable.add(permissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe { granted -> handlePhoneResult(grantedPermission, granted) })
            }
        }

        /**
         * The non-null assertion throws if granted is null. A denial reports onDeniedPermission.
         */
        private fun handlePhoneResult(back: GrantedPermissionCallBack, granted: Boolean?) {
            if (granted!!) {
                back.onGrantedPermission()
            } else {
                back.onDeniedPermission()
            }
        }

        fun requestCameraPermission(
                activity: Activity, mDisposable: CompositeDisposable,
                grantedPermission: GrantedPermissionCallBack) {
            // The required set depends on the API level: camera alone from API 33, camera plus
            // read storage from API 29, and camera plus read and write storage below that. For
            // example, on API 30 with camera granted and read storage denied, the held check fails
            // and the request path runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (AndPermission.hasPermissions(activity, Manifest.permission.CAMERA)) {
                    grantedPermission.onHadPermission()
                } else {
                    requestCameraOnlyPermission(activity, mDisposable, grantedPermission)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (AndPermission.hasPermissions(
                                activity,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        )) {
                    grantedPermission.onHadPermission()
                } else {
                    requestCameraStoragePermissions(
                            activity, mDisposable, grantedPermission,
                    )
                }
            } else {
                if (AndPermission.hasPermissions(
                                activity,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )) {
                    grantedPermission.onHadPermission()
                } else {
                    requestCameraStoragePermissions(
                            activity, mDisposable, grantedPermission,
                    )
                }
            }
        }

        private fun requestCameraOnlyPermission(
                activity: Activity, mDisposable: CompositeDisposable,
                grantedPermission: GrantedPermissionCallBack,
        ) {
            val permissions = RxPermissions(activity as FragmentActivity)
            mDisposable.add(permissions.request(Manifest.permission.CAMERA)
                    .subscribe { granted -> handleCameraResult(grantedPermission, granted) })
        }
        private fun handleCameraResult(back: GrantedPermissionCallBack,
                                    granted: Boolean?) {
            // Unlike handlePhoneResult, a null result counts as a denial instead of throwing.
            if (granted == true) {
                back.onGrantedPermission()
            } else {
                back.onDeniedPermission()
            }
        }

        private fun requestCameraStoragePermissions(
                activity: Activity, mDisposable: CompositeDisposable,
                grantedPermission: GrantedPermissionCallBack,
        ) {
            val permissions = RxPermissions(activity as FragmentActivity)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestEachPermission(
                        activity, permissions, grantedPermission,
                        mDisposable, Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                requestEachPermission(activity, permissions, grantedPermission, mDisposable, Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        }

        private fun requestEachPermission(activity: Activity, permissions: RxPermissions,
                                          grantedPermission: GrantedPermissionCallBack,
                                          mDisposable: CompositeDisposable, requestPermission: String) {
            // requestEachCombined emits one Permission that sums up all three requests, and its
            // name joins the individual names. That is why the handler matches names with
            // contains. The handler runs once per request, not once per permission.
            mDisposable.add(permissions.requestEachCombined(Manifest.permission.CAMERA,
                    requestPermission,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        handleCameraStorageResult(permissions, requestPermission, grantedPermission,
                                activity, permission)
                    })
        }

        private fun handleCameraStorageResult(permissions: RxPermissions, requestPermission: String,
                                              back: GrantedPermissionCallBack,
                                              activity: Activity, permission: Permission) {
            // Success needs camera plus at least one of the two storage permissions. Each is read
            // from the current state through isGranted rather than from the emitted Permission's
            // flags. For example, camera granted, read denied and write granted counts as granted.
            if (permissions.isGranted(Manifest.permission.CAMERA) &&
                    (permissions.isGranted(requestPermission) ||
                            permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ) {
                back.onGrantedPermission()
            } else {
                // Names of the permissions that are still denied, shown in the dialog
                val sb = StringBuffer()
                // A label is added only when its permission was part of the request and is still
                // denied. The storage label appears once even if both read and write are denied.
                if (permission.name.contains(Manifest.permission.CAMERA)) {
                    if (!permissions.isGranted(Manifest.permission.CAMERA)) {
                        sb.append(activity.resources.getString(R.string.camera))
                    }
                }
                if ((permission.name.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                !permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) ||
                        (permission.name.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                !permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    // The separator goes in only when the camera label is already present. Camera
                    // and storage both denied give the camera label, a comma and the storage
                    // label; storage alone has no leading comma.
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(", ")
                    }
                    sb.append(activity.resources.getString(R.string.storage_new))
                }
                // This dialog uses setCallback rather than the secondary callback, so this path
                // calls no method of back. Its confirm action only opens the settings screen.
                val dialog = DialogGotoSetting(activity, R.style.AppThemeNew_DialogTheme,
                        activity.resources.getString(R.string.require_permission),
                        activity.resources.getString(R.string.require_custom_permission, sb))
                dialog.setCallback { openAppSettings(activity) }
                dialog.show()
            }
        }

        private fun openAppSettings(activity: Activity) {
            // Uses the same request code 11 as the storage dialog, so onActivityResult cannot tell
            // the two settings returns apart by code.
            openAppSettingsForResult(activity, 11)
        }

        /**
         * When the fragment is not attached to a BaseActivity, including when activity is null,
         * nothing happens and neither onAccept nor onDeny runs. The spread builds a new array
         * before it is passed on.
         */
        fun BaseFragment<*,*>.requestMultiplePermissionFromFragment(
            permission: Array<String>,
            onAccept: () -> Unit,
            onDeny: () -> Unit
        ) {
            if (activity is BaseActivity<*,*>) {
                (activity as BaseActivity<*,*>).requestMultiplePermission(
                    arrayOf(*permission),
                    onAccept,
                    onDeny
                )
            }
        }

        fun BaseActivity<*,*>.requestLocationPermission(
            onAccept: () -> Unit,
            onDeny: () -> Unit
        ) {

            // Asks for fine and coarse location together. How a partial grant maps to onAccept or
            // onDeny is decided by requestMultiplePermission.
            requestMultiplePermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                onAccept,
                onDeny
            )
        }

        fun BaseFragment<*,*>.requestLocationPermissionFromFragment(
            onAccept: () -> Unit,
            onDeny: () -> Unit
        ) {

            // Like the multiple-permission variant, this skips both callbacks when the fragment is
            // not hosted by a BaseActivity.
            if (activity is BaseActivity<*,*>) {
                (activity as BaseActivity<*,*>).requestLocationPermission(onAccept, onDeny)
            }
        }

        /**
         * On the JVM this function and the extension of the same name both compile to a method
         * taking the activity and two functions. The JvmName keeps the two signatures from
         * clashing.
         */
        @JvmName("requestLocationPermissionOf")
        fun requestLocationPermission(
            activity: BaseActivity<*,*>,
            onPermissionGranted: () -> Unit,
            onPermissionDenied: () -> Unit
        ) = activity.requestLocationPermission(onPermissionGranted, onPermissionDenied)

        /**
         * Needs its own JvmName for the same reason as the location overload, since the storage
         * extension compiles to the same signature.
         */
        @JvmName("requestStoragePermissionsOf")
        fun requestStoragePermissions(
            activity: BaseActivity<*,*>,
            onAccept: () -> Unit,
            onDeny: () -> Unit
        ) = activity.requestStoragePermissions(onAccept, onDeny)

        fun BaseActivity<*,*>.requestStoragePermissions(
            onAccept: () -> Unit,
            onDeny: () -> Unit
        ) {

            // Requests read and write storage together on every API level. This differs from
            // requestWriteStoragePermission, which skips the request from API 33.
            requestMultiplePermission(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                onAccept,
                onDeny
            )
        }

    }
}
