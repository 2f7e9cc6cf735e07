/*
 * Stand-in for the mini-app container SDK's plugin context of a mini app or widget (not in the
 * tree): the plugin context bound to its host (T) and the launch extras handed to plugins. It is
 * kept by the lifecycle hub while alive.
 */
package com.zenlanex.smart.gzlminiapp.core.channel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calverex.android.universal.base.TUNIChannelType;
import com.calverex.android.universal.base.TUNIContext;
import com.zenlanex.smart.gzlminiapp.core.api.lifecycle.GZLLifecycleManager;

public class BaseMiniContext<T> extends TUNIContext {
    private final T host;
    private Bundle extraBundle = new Bundle();

    public BaseMiniContext(Context context, T host, TUNIChannelType channelType) {
        super(context, channelType);
        this.host = host;
        GZLLifecycleManager.getInstance().register(this);
    }

    public T getHost() {
        return host;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public void putExtraBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            extraBundle = bundle;
        }
    }

    public Bundle getExtraBundle() {
        return extraBundle;
    }
}
