// Stand-in for the Tuya biz bundle's optimus service interface IDevicekitSDK (com.tuya.smart.bizbundle.devicekit,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.devicekit;

import android.content.Context;

public interface IDevicekitSDK {
    Object identifier();

    String version();

    void init(Context context);
}
