/*
 * Passes PermissionManager's should-show-rationale answer back to the Flutter caller. The boolean
 * is replied through the MethodChannel.Result held since construction.
 */
package com.zalvevio.permissionhandler;

import io.flutter.plugin.common.MethodChannel;

public final class ShouldShowRationaleSuccessCallback implements PermissionManager.ShouldShowRequestPermissionRationaleSuccessCallback {
    public final MethodChannel.Result result;

    public ShouldShowRationaleSuccessCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(boolean shouldShow) {
        this.result.success(shouldShow);
    }
}
