/*
 * Stand-in for the mini-app container SDK's per-mini-app context manager (not in the tree): the
 * hosting activity, the launch extras and the plugin context.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.channel.MiniAppContext;

public interface IContextManager {
    @Nullable
    Activity getActivity();

    Bundle getExtras();

    void setExtras(Bundle extras);

    MiniAppContext ensureContext();

    void attachActivity(Activity activity);

    void attachContext(Context context);

    void onActivityResume(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void updateWindowEnv(boolean refresh);

    void release();
}
