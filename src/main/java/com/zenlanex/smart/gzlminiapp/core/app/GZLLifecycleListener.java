/*
 * Turns Android activity lifecycle events and the launcher's cross-activity callbacks into a
 * three-method GZLLifecycleCallback. A per-activity resume goes to onResumed, and a cross-activity
 * start or stop goes to onStarted2 or onStopped2. Every other event is ignored. setCallback also
 * arms a flag that swallows the first cross-activity start after registration.
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calverex.smart.api.start.LauncherApplicationAgent;

/**
 * 接口 记录抽离
 *
 */

public class GZLLifecycleListener implements Application.ActivityLifecycleCallbacks, LauncherApplicationAgent.CrossActivityLifecycleCallback {
    public GZLLifecycleCallback callback;
    public boolean skipNextStart;

    public void setCallback(GZLLifecycleListener.GZLLifecycleCallback callback) {
        this.callback = callback;
        // Arming happens on every setCallback. For example, setCallback followed by onStarted
        // notifies nothing, and a second onStarted calls onStarted2.
        this.skipNextStart = true;
    }

    public GZLLifecycleListener() {
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityStarted(@NonNull Activity activity) {
    }

    public void onActivityResumed(@NonNull Activity activity) {
        if (this.callback != null) {
            this.callback.onResumed(activity);
        }

    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    public void onCreated(Activity activity) {
    }

    public void onStarted(Activity activity) {
        // The skip flag is cleared even when no callback is set, so only one start is ever
        // swallowed per setCallback.
        if (this.skipNextStart) {
            this.skipNextStart = false;
        } else {
            if (this.callback != null) {
                this.callback.onStarted2();
            }
        }

    }

    public void onStopped(Activity activity) {
        // Stops carry no skip flag, so each one reaches onStopped2 while a callback is set.
        if (this.callback != null) {
            this.callback.onStopped2();
        }

    }

    public void onDestroyed(Activity activity) {
    }

    public interface GZLLifecycleCallback {
        void onResumed(Activity activity);

        void onStarted2();

        void onStopped2();
    }
}
