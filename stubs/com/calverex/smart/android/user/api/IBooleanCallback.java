// Stand-in for the cloud SDK's IBooleanCallback (com.calverex.smart.android.user.api.IBooleanCallback): the outcome of an operation that succeeds or fails.
package com.calverex.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();

    void onError(String code, String error);
}
