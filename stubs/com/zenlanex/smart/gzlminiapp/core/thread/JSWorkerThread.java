/*
 * Stand-in for the mini-app container SDK's JS worker thread (not in the tree): one looper thread
 * per JS environment on which all engine work runs in order. After quit, posted work is dropped.
 */
package com.zenlanex.smart.gzlminiapp.core.thread;

import android.os.Handler;
import android.os.HandlerThread;

public class JSWorkerThread {
    private final HandlerThread thread;
    private final Handler handler;

    public JSWorkerThread() {
        thread = new HandlerThread("gzl-js-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public boolean post(Runnable task) {
        return task != null && handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return task != null && handler.postDelayed(task, delayMillis);
    }

    /** Runs after everything already queued, e.g. to report the end of a series of tasks. */
    public boolean postCallback(Runnable callback) {
        return post(callback);
    }

    public void removeTask(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public boolean isCurrentThread() {
        return Thread.currentThread() == thread;
    }

    public void quit() {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }
}
