/*
 * Answers a pending Flutter method call with the integer service status that ServiceManager
 * reports. The result handle is stored at construction.
 */
package com.zalvevio.permissionhandler;

import io.flutter.plugin.common.MethodChannel;

public final class ServiceStatusSuccessCallback implements ServiceManager.SuccessCallback {
    public final MethodChannel.Result result;

    public ServiceStatusSuccessCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(int status) {
        this.result.success(status);
    }
}
