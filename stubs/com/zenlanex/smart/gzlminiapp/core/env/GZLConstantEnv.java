/*
 * Stand-in for the mini-app container SDK's environment values of page scripts (not in the tree):
 * the language and theme, refreshed on update, and the activity pages are shown in.
 */
package com.zenlanex.smart.gzlminiapp.core.env;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.lang.ref.WeakReference;

public final class GZLConstantEnv {
    private static final GZLConstantEnv INSTANCE = new GZLConstantEnv();
    private Context appContext;
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private String language = "";
    private boolean darkMode;

    public static GZLConstantEnv getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            update(context);
        }
    }

    public synchronized void update(Context context) {
        language = GZLWrapper.getLangCode(context);
        try {
            darkMode = GZLWrapper.INSTANCE.isMiniAppThemeEnabled() && GZLWrapper.INSTANCE.isDarkMode();
        } catch (IllegalStateException e) {
            darkMode = false;
        }
    }

    public synchronized void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (appContext == null) {
            init(activity);
        }
    }

    public void attachActivity(Activity activity) {
        attach(activity);
    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDarkMode() {
        return darkMode;
    }
}
