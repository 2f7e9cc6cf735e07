// Stand-in for the cloud SDK's IThingHomeResultCallback (com.calverex.smart.home.sdk.callback.IThingHomeResultCallback):
// a home with its devices, or why there is none.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface IThingHomeResultCallback {
    void onSuccess(HomeBean bean);

    void onError(String errorCode, String errorMsg);
}
