/*
 * Passes an integer permission status from PermissionManager back to the Flutter caller. The
 * status is sent through the MethodChannel.Result held since construction.
 */
package com.zalvevio.permissionhandler;

import io.flutter.plugin.common.MethodChannel;

public final class PermissionStatusSuccessCallback implements PermissionManager.CheckPermissionsSuccessCallback {
    public final MethodChannel.Result result;

    public PermissionStatusSuccessCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(int status) {
        this.result.success(status);
    }
}
