/*
 * Passes the result of an AppSettingsManager request back to the Flutter caller. The
 * MethodChannel.Result is kept from the constructor, and onSuccess later replies with whether the
 * settings screen opened.
 */
package com.zalvevio.permissionhandler;

import io.flutter.plugin.common.MethodChannel;

public final class OpenAppSettingsResultCallback implements AppSettingsManager.OpenAppSettingsSuccessCallback {
    public final MethodChannel.Result result;

    public OpenAppSettingsResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(boolean appSettingsOpenedSuccessfully) {
        this.result.success(appSettingsOpenedSuccessfully);
    }
}
