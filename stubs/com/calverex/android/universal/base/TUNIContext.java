// Stand-in for the mini-app plugin bridge's TUNIContext (com.calverex.android.universal.base.TUNIContext):
// the container a plugin call comes from, its origin (Activity or application context), app id,
// extras, sandbox and window.
package com.calverex.android.universal.base;

import android.content.Context;
import android.os.Bundle;

public class TUNIContext {
    private Context origin;
    private final TUNIChannelType channelType;
    private String appId;
    private final Bundle extras = new Bundle();
    private TUNIExtraEnv extraEnv;
    private TUNIWindowEnv windowEnv;

    public TUNIContext(Context context, TUNIChannelType channelType) {
        this.origin = context;
        this.channelType = channelType;
    }

    public Context getContext() {
        return origin;
    }

    public void setOrigin(Context context) {
        this.origin = context;
    }

    public TUNIChannelType getChannelType() {
        return channelType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void putExtraBundle(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
    }

    public void setExtraEnv(TUNIExtraEnv env) {
        this.extraEnv = env;
    }

    public void setWindowEnv(TUNIWindowEnv env) {
        this.windowEnv = env;
    }
}
