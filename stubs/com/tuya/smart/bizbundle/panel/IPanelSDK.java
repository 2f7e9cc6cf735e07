// Stand-in for the Tuya biz bundle's optimus service interface IPanelSDK (com.tuya.smart.bizbundle.panel,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.panel;

import android.content.Context;

public interface IPanelSDK {
    Object identifier();

    String version();

    void init(Context context);
}
