/*
 * Loads a mini app's authorization scopes for the more-settings screen and pushes them to the
 * attached view. It shows a locally cached copy first, then the server result. The list is cached
 * as one JSON string under a single storage key that does not depend on the mini app id. That
 * string is written on each successful response and read back at the start of a refresh and on
 * failure. The subset passed to showAvailableAuthScopes is the list filtered against the per-app
 * permission states in PermissionStateManager.
 */
package com.zenlanex.smart.gzlminiapp.core.more.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace;
import com.zenlanex.smart.gzlminiapp.core.base.AbsBasePresenter;
import com.zenlanex.smart.gzlminiapp.core.bean.GZLAuthScopeInfoListBean;
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager;
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager;
import com.zenlanex.smart.gzlminiapp.core.more.IGZLMoreSettingView;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZLMoreSettingPresenter extends AbsBasePresenter<IGZLMoreSettingView> {
    /**
     * Endpoint name built from the prefix that T_Y_Replace.getApiPrefix() returns when the class
     * is initialized.
     */
    public static final String AUTH_LIST_API = T_Y_Replace.getApiPrefix() + ".m.miniprogram.kit.data.auth.list";
    public GZLMoreSettingPresenter(IGZLMoreSettingView iView) {
        super(iView);
    }

    /**
     * Returns early without a view or with an empty id. Otherwise it displays the cache
     * synchronously and then starts the request, whose callbacks recheck the view because it may
     * have detached by then.
     */
    public void refreshAuthList(@NonNull final String miniAppId) {
        if (getView() == null) {
            return;
        }
        if (TextUtils.isEmpty(miniAppId)) {
            return;
        }
        GZLAuthScopeInfoListBean cacheList = loadAuthListCache();
        // With no cache the view still receives null, so it can render an empty state before the
        // response arrives.
        getView().showAuthScopes(cacheList == null ? null : cacheList.getDataAuthInfoList());
        if (cacheList != null) {
            getView().showAvailableAuthScopes(filterAuthScopes(miniAppId, cacheList));
        }

        Map<String, String> params = new HashMap<>();
        params.put("miniProgramId", miniAppId);

        GZLWrapper.INSTANCE.requestApi(AUTH_LIST_API, "1.0", params, GZLAuthScopeInfoListBean.class, new OnResponseListener<GZLAuthScopeInfoListBean>() {
            @Override
            public void onFailure(@Nullable BusinessResponseWrapper bizResult, @Nullable GZLAuthScopeInfoListBean result, @Nullable String apiName) {
                if (getView() == null) {
                    return;
                }
                // This callback never calls showAuthScopes, so the full list shown from the cache
                // stays as it was.
                GZLAuthScopeInfoListBean cache = loadAuthListCache();
                if (cache != null) {
                    getView().showAvailableAuthScopes(filterAuthScopes(miniAppId, cache));
                }
            }

            @Override
            public void onSuccess(@Nullable BusinessResponseWrapper bizResult, @Nullable GZLAuthScopeInfoListBean result, @Nullable String apiName) {
                // A null wrapper ends the callback without touching the view or the cache.
                if (bizResult == null) {
                    return;
                }
                if (!bizResult.isSuccess()) {
                    // A response that reports business failure takes the same cache fallback as a
                    // transport failure.
                    onFailure(bizResult, result, apiName);
                    return;
                }
                // Saved before the view check, so the cache is refreshed even if the screen has
                // gone; saveAuthListCache skips a null result.
                saveAuthListCache(result);
                if (getView() == null) {
                    return;
                }
                getView().showAvailableAuthScopes(filterAuthScopes(miniAppId, result));
                getView().showAuthScopes(result == null ? null : result.getDataAuthInfoList());
            }
        });
    }

    /**
     * Returns a new list, empty when the bean or its scope list is null. A scope is kept only when
     * its stored state is exactly 0, and scopes missing from the map are dropped. For example,
     * states {a:0, b:1} with scopes [a, b, c] give [a].
     */
    public final List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> filterAuthScopes(String miniAppId, GZLAuthScopeInfoListBean gzlAuthScopeInfoListBean) {
        List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> availableAuthScopes = new ArrayList<>();
        if (gzlAuthScopeInfoListBean == null || gzlAuthScopeInfoListBean.getDataAuthInfoList() == null) {
            return availableAuthScopes;
        }

        Map<String, Integer> localAuthMap = PermissionStateManager.getInstance().getAuthStates(miniAppId);

        List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> authScopeInfoList = gzlAuthScopeInfoListBean.getDataAuthInfoList();
        for (GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean authScopeInfo : authScopeInfoList) {
            Integer scopeState = localAuthMap.get(authScopeInfo.getScope());
            // The null check comes first because unboxing a missing Integer would throw.
            if (scopeState != null && scopeState == 0) {
                availableAuthScopes.add(authScopeInfo);
            }
        }
        return availableAuthScopes;
    }

    public final void saveAuthListCache(GZLAuthScopeInfoListBean authInfoList) {
        if (authInfoList == null) {
            return;
        }
        GZLMMKVManager.putString("KEY_AUTH_LIST_CONFIG", JSON.toJSONString(authInfoList));
    }

    @Nullable
    public final GZLAuthScopeInfoListBean loadAuthListCache() {
        if (!GZLMMKVManager.contains("KEY_AUTH_LIST_CONFIG")) {
            return null;
        }
        String cacheJson = GZLMMKVManager.getString("KEY_AUTH_LIST_CONFIG");
        if (TextUtils.isEmpty(cacheJson)) {
            return new GZLAuthScopeInfoListBean();
        }
        return JSON.parseObject(cacheJson, GZLAuthScopeInfoListBean.class);
    }

}
