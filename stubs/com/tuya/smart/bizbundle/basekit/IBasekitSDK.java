// Stand-in for the Tuya biz bundle's optimus service interface IBasekitSDK (com.tuya.smart.bizbundle.basekit,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.basekit;

import android.content.Context;

public interface IBasekitSDK {
    Object identifier();

    String version();

    void init(Context context);
}
