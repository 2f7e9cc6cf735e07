// Stand-in for the mini-app container SDK's developer-tools settings, stored as JSON (not in the tree).
package com.zenlanex.smart.gzlminiapp.core.api.ide;

import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;

import java.util.ArrayList;

public class DToolsData {
    private ArrayList<DToolsPreChangeData> preChangeListData;
    private String jssdkUrl;
    private String jssdkVersion;
    private Boolean memCache;
    private JSEngineType jsEngineType;
    private String containerVersion;

    public ArrayList<DToolsPreChangeData> getPreChangeListData() { return preChangeListData; }
    public void setPreChangeListData(ArrayList<DToolsPreChangeData> preChangeListData) { this.preChangeListData = preChangeListData; }
    public String getJssdkUrl() { return jssdkUrl; }
    public void setJssdkUrl(String jssdkUrl) { this.jssdkUrl = jssdkUrl; }
    public String getJssdkVersion() { return jssdkVersion; }
    public void setJssdkVersion(String jssdkVersion) { this.jssdkVersion = jssdkVersion; }
    public Boolean getMemCache() { return memCache; }
    public void setMemCache(Boolean memCache) { this.memCache = memCache; }
    public JSEngineType getJsEngineType() { return jsEngineType; }
    public void setJsEngineType(JSEngineType jsEngineType) { this.jsEngineType = jsEngineType; }
    public String getContainerVersion() { return containerVersion; }
    public void setContainerVersion(String containerVersion) { this.containerVersion = containerVersion; }
}
