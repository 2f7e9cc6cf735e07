/*
 * View contract through which the more-settings presenter pushes the full list of authorization
 * scopes and the filtered subset it derives.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import com.zenlanex.smart.gzlminiapp.core.base.IBaseView;
import com.zenlanex.smart.gzlminiapp.core.bean.GZLAuthScopeInfoListBean;

import java.util.List;

public interface IGZLMoreSettingView extends IBaseView {
    void showAuthScopes(List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> authScopes);
    void showAvailableAuthScopes(List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> availableAuthScopes);
}
