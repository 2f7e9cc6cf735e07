// Stand-in for the cloud SDK's IResultCallback (com.calverex.smart.sdk.api.IResultCallback):
// the outcome of an operation that returns no value.
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
