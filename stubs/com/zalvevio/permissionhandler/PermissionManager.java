// Stand-in for the permission_handler Flutter plugin's permission checks (not in the tree), through
// Android's runtime permission APIs.
package com.zalvevio.permissionhandler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

final class PermissionManager {

    interface CheckPermissionsSuccessCallback {
        void onSuccess(int status);
    }

    interface ShouldShowRequestPermissionRationaleSuccessCallback {
        void onSuccess(boolean shouldShow);
    }

    /** Granted when every declared permission of the group is; a group the app does not declare is denied. */
    void checkPermissionStatus(int permission, Context context, CheckPermissionsSuccessCallback successCallback) {
        successCallback.onSuccess(determinePermissionStatus(permission, context));
    }

    int determinePermissionStatus(int permission, Context context) {
        if (permission == PermissionConstants.PERMISSION_GROUP_NOTIFICATION && Build.VERSION.SDK_INT < 33) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
                    ? PermissionConstants.PERMISSION_STATUS_GRANTED : PermissionConstants.PERMISSION_STATUS_DENIED;
        }
        if (permission == PermissionConstants.PERMISSION_GROUP_IGNORE_BATTERY_OPTIMIZATIONS) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())
                    ? PermissionConstants.PERMISSION_STATUS_GRANTED : PermissionConstants.PERMISSION_STATUS_DENIED;
        }
        List<String> names = PermissionUtils.manifestNames(context, permission);
        if (names.isEmpty()) {
            // Nothing to ask at this API level when the group has no runtime permission here.
            return PermissionConstants.PERMISSION_STATUS_DENIED;
        }
        // Only the current grant is checked, so a permission the user refused for good still reads
        // as denied (0) here. The real plugin can answer permanently denied (4) in that case.
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return PermissionConstants.PERMISSION_STATUS_DENIED;
            }
        }
        return PermissionConstants.PERMISSION_STATUS_GRANTED;
    }

    void shouldShowRequestPermissionRationale(int permission, Activity activity,
                                              ShouldShowRequestPermissionRationaleSuccessCallback successCallback) {
        List<String> names = PermissionUtils.manifestNames(activity, permission);
        boolean show = false;
        for (String name : names) {
            show |= ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
        }
        successCallback.onSuccess(show);
    }
}
