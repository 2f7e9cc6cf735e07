/*
 * Stand-in for the mini-app container SDK's application lifecycle hub (not in the tree). It tells
 * its listeners about every activity created and resumed in the host, once registered on the
 * Application, and keeps the plugin contexts that are alive so a destroyed activity is dropped
 * from them.
 */
package com.zenlanex.smart.gzlminiapp.core.api.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calverex.android.universal.base.TUNIContext;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GZLLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final GZLLifecycleManager INSTANCE = new GZLLifecycleManager();

    private final List<OnApplicationStatusChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<TUNIContext> contexts = Collections.newSetFromMap(new WeakHashMap<>());
    private Application application;

    public static GZLLifecycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app) {
        if (application == null && app != null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public void addStatusChangedListener(OnApplicationStatusChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeStatusChangedListener(OnApplicationStatusChangedListener listener) {
        listeners.remove(listener);
    }

    public synchronized void register(TUNIContext context) {
        if (context != null) {
            contexts.add(context);
        }
    }

    public synchronized void unregister(TUNIContext context) {
        contexts.remove(context);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (OnApplicationStatusChangedListener listener : listeners) {
            listener.onActivityCreate(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (OnApplicationStatusChangedListener listener : listeners) {
            listener.trackActivityShown(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        for (TUNIContext context : contexts) {
            if (context.getContext() == activity) {
                context.setOrigin(activity.getApplicationContext());
            }
        }
    }
}
