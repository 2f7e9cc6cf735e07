// Stand-in for the permission_handler Flutter plugin's "open app settings" (not in the tree): opens
// the system's details screen of this app; reports whether it could be opened.
package com.zalvevio.permissionhandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

final class AppSettingsManager {

    interface OpenAppSettingsSuccessCallback {
        void onSuccess(boolean appSettingsOpenedSuccessfully);
    }

    void openAppSettings(Context context, OpenAppSettingsSuccessCallback successCallback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            context.startActivity(intent);
            successCallback.onSuccess(true);
        } catch (ActivityNotFoundException e) {
            successCallback.onSuccess(false);
        }
    }
}
