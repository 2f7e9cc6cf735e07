// Stand-in for the cloud SDK's SyncData (com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData).
// Unlock methods a lock has to sync.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class SyncData {
    public List<JSONObject> opModes;
    public List<JSONObject> passwords;
}
