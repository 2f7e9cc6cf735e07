// Stand-in for the cloud SDK's ILogoutCallback (com.calverex.smart.android.user.api.ILogoutCallback): the outcome of a logout.
package com.calverex.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
