// Stand-in for the Tuya biz bundle's optimus service interface ICamera_panelSDK (com.tuya.smart.bizbundle.camera_panel,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.camera_panel;

import android.content.Context;

public interface ICamera_panelSDK {
    Object identifier();

    String version();

    void init(Context context);
}
