// Stand-in for the cloud SDK's TUNIExtraEnv (com.calverex.android.universal.base.TUNIExtraEnv).
// The sandbox of a mini program a plugin works in.
package com.calverex.android.universal.base;

public class TUNIExtraEnv {
    public String envId;
    public String channelId;
    public String commonDir;
    public String tempDir;
    public String userDataDir;
    public String cacheDir;
    public String assetsDir;

    public void setEnvId(String envId) {
        this.envId = envId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommonDir(String commonDir) {
        this.commonDir = commonDir;
    }

    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }

    public void setUserDataDir(String userDataDir) {
        this.userDataDir = userDataDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setAssetsDir(String assetsDir) {
        this.assetsDir = assetsDir;
    }
}
