// Stand-in for the Tuya biz bundle's optimus service interface IMiniappSDK (com.tuya.smart.bizbundle.miniapp,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.miniapp;

import android.content.Context;

public interface IMiniappSDK {
    Object identifier();

    String version();

    void init(Context context);
}
