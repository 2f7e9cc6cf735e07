/*
 * Stand-in for the mini-app container SDK's launch link (not in the tree): reports the step at
 * which a mini app's launch was stopped.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;

public final class MiniAppLinkUtil {
    public enum StopStep {
        LANGUAGE,
        LOAD_JS_WHITE_SCREEN
    }

    private static final MiniAppLinkUtil INSTANCE = new MiniAppLinkUtil();

    public static MiniAppLinkUtil getInstance() {
        return INSTANCE;
    }

    public void stop(@Nullable MiniApp miniApp, StopStep step) {
        TrackUtil.trackLaunchError(miniApp, "launch stopped at " + step);
    }
}
