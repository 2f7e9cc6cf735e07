// Stand-in for the cloud SDK's IThingResultCallback (com.calverex.smart.home.sdk.callback.IThingResultCallback):
// the outcome of an operation that returns a value.
package com.calverex.smart.home.sdk.callback;

public interface IThingResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
