// Stand-in for the cloud SDK's API request parameters (com.calverex.smart.android.network.ThingApiParams).
// One cloud API call: its name, version, post fields and whether it needs the user's session.
package com.calverex.smart.android.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThingApiParams {
    private final String apiName;
    private final String apiVersion;
    private final Map<String, Object> postData = new LinkedHashMap<>();
    private boolean sessionRequire;

    public ThingApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    /** Adds one post field; a null value is kept and goes out as JSON null. */
    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }

    /** Replaces all post fields with the entries of the given map. */
    public void setPostData(Map<String, Object> data) {
        postData.clear();
        if (data != null) {
            postData.putAll(data);
        }
    }

    public Map<String, Object> getPostData() {
        return postData;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }

    public boolean isSessionRequire() {
        return sessionRequire;
    }
}
