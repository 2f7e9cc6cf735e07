// Stand-in for the cloud SDK's IThingIPCTool (com.calverex.smart.android.camera.sdk.api.IThingIPCTool):
// camera helpers.
package com.calverex.smart.android.camera.sdk.api;

import android.graphics.Bitmap;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;

public interface IThingIPCTool {
    /** Downloads an alarm picture the camera stored encrypted (AES with the given key). */
    void downloadEncryptedImg(String url, String key, IThingResultCallback<Bitmap> callback);
}
