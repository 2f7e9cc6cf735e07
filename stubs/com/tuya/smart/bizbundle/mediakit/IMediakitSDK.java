// Stand-in for the Tuya biz bundle's optimus service interface IMediakitSDK (com.tuya.smart.bizbundle.mediakit,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.mediakit;

import android.content.Context;

public interface IMediakitSDK {
    Object identifier();

    String version();

    void init(Context context);
}
