// Stand-in for the permission_handler Flutter plugin's service checks (not in the tree): whether the
// system service behind a permission (location, phone, bluetooth) is on, through Android's APIs.
package com.zalvevio.permissionhandler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.core.location.LocationManagerCompat;

final class ServiceManager {

    interface SuccessCallback {
        void onSuccess(int serviceStatus);
    }

    void checkServiceStatus(int permission, Context context, SuccessCallback successCallback) {
        successCallback.onSuccess(serviceStatus(permission, context));
    }

    private int serviceStatus(int permission, Context context) {
        switch (permission) {
            case PermissionConstants.PERMISSION_GROUP_LOCATION:
            case PermissionConstants.PERMISSION_GROUP_LOCATION_ALWAYS:
            case PermissionConstants.PERMISSION_GROUP_LOCATION_WHEN_IN_USE: {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                return lm != null && LocationManagerCompat.isLocationEnabled(lm)
                        ? PermissionConstants.SERVICE_STATUS_ENABLED : PermissionConstants.SERVICE_STATUS_DISABLED;
            }
            case PermissionConstants.PERMISSION_GROUP_PHONE: {
                PackageManager pm = context.getPackageManager();
                if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    return PermissionConstants.SERVICE_STATUS_NOT_APPLICABLE;
                }
                // Past the feature check, this stub looks only at the SIM state. A missing
                // TelephonyManager, or a device with no phone type or dialer, reads as disabled
                // here, where the real plugin answers not applicable.
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY
                        ? PermissionConstants.SERVICE_STATUS_ENABLED : PermissionConstants.SERVICE_STATUS_DISABLED;
            }
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH:
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_SCAN:
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_ADVERTISE:
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_CONNECT: {
                BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
                if (adapter == null) {
                    return PermissionConstants.SERVICE_STATUS_NOT_APPLICABLE;
                }
                return adapter.isEnabled() ? PermissionConstants.SERVICE_STATUS_ENABLED : PermissionConstants.SERVICE_STATUS_DISABLED;
            }
            default:
                return PermissionConstants.SERVICE_STATUS_NOT_APPLICABLE;
        }
    }
}
