// Stand-in for the cloud SDK's DeviceBean (com.calverex.smart.sdk.bean.DeviceBean): a device as
// the in-memory cloud of ThingHomeSdk holds it. dps holds the data point values by id, dpCodes
// the same values by code (through schemaMap, keyed by id).
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String localKey;
    public String uuid;
    public String ip;
    public String mac;
    public String pv;
    public String verSw;
    public String productId;
    public String productVer;
    public String categoryCode;
    public long homeId;
    public Boolean isOnline;
    public boolean cloudOnline;
    public boolean localOnline;
    public boolean autoUpgrade;
    public boolean supportAutoUpgrade;
    public ProductBean productBean;
    public Map<String, Object> panelConfig;
    public Map<String, Object> dps = new LinkedHashMap<>();
    public Map<String, Object> dpCodes = new LinkedHashMap<>();
    public Map<String, String> dpName = new LinkedHashMap<>();
    public Map<String, SchemaBean> schemaMap = new LinkedHashMap<>();
    /** Camera abilities (pickup, speaker, talkMode). */
    public Map<String, Object> skills = new LinkedHashMap<>();

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getLocalKey() {
        return localKey;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceCategory() {
        return categoryCode;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public boolean isCloudOnline() {
        return cloudOnline;
    }

    public Boolean getIsLocalOnline() {
        return localOnline;
    }

    public boolean isSupportAutoUpgrade() {
        return supportAutoUpgrade;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Map<String, Object> getDpCodes() {
        return dpCodes;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }
}
