// Stand-in for React Native's com.facebook.react.modules.core.PermissionAwareActivity
// (react-android is served only as a POM). An activity that checks and requests permissions and
// passes the results to a listener.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    int checkPermission(String permission, int pid, int uid);

    int checkSelfPermission(String permission);

    boolean shouldShowRequestPermissionRationale(String permission);

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
