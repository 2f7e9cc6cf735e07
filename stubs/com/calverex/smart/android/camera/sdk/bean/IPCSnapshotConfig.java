// Stand-in for the cloud SDK's IPCSnapshotConfig (com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig):
// where and how to save a camera snapshot.
package com.calverex.smart.android.camera.sdk.bean;

public class IPCSnapshotConfig {
    public String path;
    public String fileName;
    public int rotateMode;
    public int playMode;
}
