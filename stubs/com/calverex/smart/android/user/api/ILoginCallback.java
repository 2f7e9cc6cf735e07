// Stand-in for the cloud SDK's ILoginCallback (com.calverex.smart.android.user.api.ILoginCallback): the outcome of a login.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
