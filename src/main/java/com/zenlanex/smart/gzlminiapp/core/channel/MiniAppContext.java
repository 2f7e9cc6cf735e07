/*
 * Wraps a mini app, an Android context and a channel type through BaseMiniContext's constructor,
 * and adds an enabled flag.
 */
package com.zenlanex.smart.gzlminiapp.core.channel;

import android.content.Context;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.calverex.android.universal.base.TUNIChannelType;

public class MiniAppContext extends BaseMiniContext<MiniApp> {

    /**
     * This is false until setEnabled is called.
     */
    public boolean enabled;

    public MiniAppContext(Context context, MiniApp miniApp, TUNIChannelType tuniChannelType) {
        super(context, miniApp, tuniChannelType);
    }


    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }
}
