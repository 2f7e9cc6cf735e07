// Stand-in for the cloud SDK's IThingDataCallback (com.calverex.smart.sdk.api.IThingDataCallback):
// the outcome of an operation that returns a value.
package com.calverex.smart.sdk.api;

public interface IThingDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
