// Stand-in for the Tuya biz bundle's optimus service interface IFamilySDK (com.tuya.smart.bizbundle.family,
// not in the tree): what its first-commit implementation provides.
package com.tuya.smart.bizbundle.family;

import android.content.Context;

public interface IFamilySDK {
    Object identifier();

    String version();

    void init(Context context);
}
