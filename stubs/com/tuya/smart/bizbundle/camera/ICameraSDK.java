// Stand-in for the Tuya biz bundle's optimus service interface ICameraSDK (com.tuya.smart.bizbundle.camera,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.camera;

import android.content.Context;

public interface ICameraSDK {
    Object identifier();

    String version();

    void init(Context context);
}
