// Stand-in for the permission_handler Flutter plugin's mapping from its permission numbers to the
// Android manifest permissions of this device's API level (not in the tree); only permissions the
// app's manifest declares count.
package com.zalvevio.permissionhandler;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Manifest permissions of the group that the app declares (empty: none). */
    static List<String> manifestNames(Context context, int group) {
        List<String> wanted = new ArrayList<>();
        switch (group) {
            case PermissionConstants.PERMISSION_GROUP_CALENDAR:
                wanted.addAll(Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
                break;
            case PermissionConstants.PERMISSION_GROUP_CAMERA:
                wanted.add(Manifest.permission.CAMERA);
                break;
            case PermissionConstants.PERMISSION_GROUP_CONTACTS:
                wanted.addAll(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS));
                break;
            case PermissionConstants.PERMISSION_GROUP_LOCATION:
            case PermissionConstants.PERMISSION_GROUP_LOCATION_WHEN_IN_USE:
                wanted.addAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
                break;
            case PermissionConstants.PERMISSION_GROUP_LOCATION_ALWAYS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wanted.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                else wanted.add(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case PermissionConstants.PERMISSION_GROUP_MICROPHONE:
            case PermissionConstants.PERMISSION_GROUP_SPEECH:
                wanted.add(Manifest.permission.RECORD_AUDIO);
                break;
            // Here the phone group is only READ_PHONE_STATE and CALL_PHONE. The real plugin also
            // counts the call-log, voicemail, SIP and answer-call permissions.
            case PermissionConstants.PERMISSION_GROUP_PHONE:
                wanted.addAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE));
                break;
            case PermissionConstants.PERMISSION_GROUP_PHOTOS:
                if (Build.VERSION.SDK_INT >= 33) wanted.add(Manifest.permission.READ_MEDIA_IMAGES);
                else wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case PermissionConstants.PERMISSION_GROUP_VIDEOS:
                if (Build.VERSION.SDK_INT >= 33) wanted.add(Manifest.permission.READ_MEDIA_VIDEO);
                break;
            case PermissionConstants.PERMISSION_GROUP_AUDIO:
                if (Build.VERSION.SDK_INT >= 33) wanted.add(Manifest.permission.READ_MEDIA_AUDIO);
                break;
            case PermissionConstants.PERMISSION_GROUP_SENSORS:
                wanted.add(Manifest.permission.BODY_SENSORS);
                break;
            // The real plugin also counts the MMS and WAP push receive permissions in this group;
            // this stub leaves them out.
            case PermissionConstants.PERMISSION_GROUP_SMS:
                wanted.addAll(Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS));
                break;
            case PermissionConstants.PERMISSION_GROUP_STORAGE:
                if (Build.VERSION.SDK_INT < 33) wanted.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                break;
            case PermissionConstants.PERMISSION_GROUP_NOTIFICATION:
                if (Build.VERSION.SDK_INT >= 33) wanted.add(Manifest.permission.POST_NOTIFICATIONS);
                break;
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH:
                wanted.add(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_SCAN:
                if (Build.VERSION.SDK_INT >= 31) wanted.add(Manifest.permission.BLUETOOTH_SCAN);
                break;
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_ADVERTISE:
                if (Build.VERSION.SDK_INT >= 31) wanted.add(Manifest.permission.BLUETOOTH_ADVERTISE);
                break;
            case PermissionConstants.PERMISSION_GROUP_BLUETOOTH_CONNECT:
                if (Build.VERSION.SDK_INT >= 31) wanted.add(Manifest.permission.BLUETOOTH_CONNECT);
                break;
            case PermissionConstants.PERMISSION_GROUP_NEARBY_WIFI_DEVICES:
                if (Build.VERSION.SDK_INT >= 33) wanted.add(Manifest.permission.NEARBY_WIFI_DEVICES);
                break;
            // Any code with no case here, such as battery optimizations, gets an empty list, and
            // the manager turns that into denied. The real plugin maps further groups, such as
            // activity recognition and manage external storage, to manifest permissions.
            default:
                break;
        }
        List<String> declared = declared(context);
        wanted.retainAll(declared);
        return wanted;
    }

    private static List<String> declared(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
