// Stand-in for the Tuya biz bundle's optimus service interface IPanelmoreSDK (com.tuya.smart.bizbundle.panelmore,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.panelmore;

import android.content.Context;

public interface IPanelmoreSDK {
    Object identifier();

    String version();

    void init(Context context);
}
