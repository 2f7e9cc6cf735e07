// Stand-in for the cloud SDK's InnerPermissionCallbacks (com.calverex.utilscore.callback.InnerPermissionCallbacks):
// the answer to a runtime permission request made through PermissionFragment.
package com.calverex.utilscore.callback;

import java.util.List;

public interface InnerPermissionCallbacks {
    void onPermissionsResult(String[] permissions, int[] grantResults);

    void onPermissionsGranted(List<String> granted);

    void onPermissionsDenied(List<String> denied);

    void onPermissionPermanentlyDenied(String permission);
}
