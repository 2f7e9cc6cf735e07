// Stand-in for the Tuya biz bundle's optimus service interface IBizkitSDK (com.tuya.smart.bizbundle.bizkit,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.bizkit;

import android.content.Context;

public interface IBizkitSDK {
    Object identifier();

    String version();

    void init(Context context);
}
