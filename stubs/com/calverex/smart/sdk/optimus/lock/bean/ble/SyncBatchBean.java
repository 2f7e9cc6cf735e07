// Stand-in for the cloud SDK's SyncBatchBean (com.calverex.smart.sdk.optimus.lock.bean.ble.SyncBatchBean).
// Data a lock has to sync in one batch.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class SyncBatchBean {
    public List<JSONObject> passwords;
    public List<JSONObject> deletedPasswords;
}
