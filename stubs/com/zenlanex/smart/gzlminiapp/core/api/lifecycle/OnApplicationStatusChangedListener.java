/*
 * Stand-in for the mini-app container SDK's listener of the host's activity lifecycle (not in the
 * tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface OnApplicationStatusChangedListener {
    void onActivityCreate(@NonNull Activity activity);

    void trackActivityShown(@NonNull Activity activity);
}
