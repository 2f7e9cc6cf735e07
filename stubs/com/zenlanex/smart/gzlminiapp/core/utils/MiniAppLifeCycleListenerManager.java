/*
 * Stand-in for the mini-app container SDK's mini-app lifecycle announcer (not in the tree): each
 * transition of a mini app (open, shown, hidden, closed) is reported with the id and its launch
 * source.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.os.Bundle;

import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public final class MiniAppLifeCycleListenerManager {
    private static final MiniAppLifeCycleListenerManager INSTANCE = new MiniAppLifeCycleListenerManager();

    public static MiniAppLifeCycleListenerManager getInstance() {
        return INSTANCE;
    }

    private void report(String state, String miniAppId, Bundle bundle, String errorCode, String errorMsg) {
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("miniAppId", miniAppId);
        if (bundle != null) {
            params.put("source", bundle.getString("routeName"));
        }
        params.put("errorCode", errorCode);
        params.put("errorMsg", errorMsg);
        TrackUtil.report("miniapp_lifecycle", params);
    }

    public void willOpenMiniApp(String miniAppId, Bundle bundle) {
        report("willOpen", miniAppId, bundle, null, null);
    }

    public void didOpenMiniAppSuccess(String miniAppId, Bundle bundle) {
        report("didOpen", miniAppId, bundle, null, null);
    }

    public void didOpenMiniAppFail(String miniAppId, Bundle bundle, String errorCode, String errorMsg) {
        report("openFail", miniAppId, bundle, errorCode, errorMsg);
    }

    public void willShowMiniApp(String miniAppId, Bundle bundle) {
        report("willShow", miniAppId, bundle, null, null);
    }

    public void willHiddenMiniApp(String miniAppId, Bundle bundle) {
        report("willHide", miniAppId, bundle, null, null);
    }

    public void willCloseMiniApp(String miniAppId, Bundle bundle) {
        report("willClose", miniAppId, bundle, null, null);
    }
}
