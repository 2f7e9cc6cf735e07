// Stand-in for the cloud SDK's IThingActivatorGetToken (com.calverex.smart.sdk.api.IThingActivatorGetToken):
// a pairing token, or why there is none.
package com.calverex.smart.sdk.api;

public interface IThingActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
