/*
 * Launch, pause and destroy hooks for extension APIs, each marked @WorkerThread so they run off
 * the main thread.
 */
package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

import androidx.annotation.WorkerThread;

public interface IExtApiMiniAppLifeCycle {
    @WorkerThread
    public abstract void onLaunch();
    @WorkerThread
    public abstract void onDestroy();
    @WorkerThread
    public abstract void onPause();
}
