// Stand-in for React Native's com.facebook.react.modules.core.PermissionListener (react-android
// is served only as a POM). Receives the results of a permission request.
package com.facebook.react.modules.core;

public interface PermissionListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
