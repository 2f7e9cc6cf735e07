/*
 * Stand-in for the mini-app container SDK's list of data-permission scopes a mini app declares
 * (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.io.Serializable;
import java.util.List;

public class GZLAuthScopeInfoListBean {
    private List<GZLAuthScopeInfoBean> dataAuthInfoList;

    public List<GZLAuthScopeInfoBean> getDataAuthInfoList() {
        return dataAuthInfoList;
    }

    public void setDataAuthInfoList(List<GZLAuthScopeInfoBean> dataAuthInfoList) {
        this.dataAuthInfoList = dataAuthInfoList;
    }

    public static class GZLAuthScopeInfoBean implements Serializable {
        private String scope;
        private String name;
        private String desc;

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
