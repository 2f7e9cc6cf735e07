// Stand-in for the cloud SDK's ProRecord (com.calverex.smart.optimus.lock.api.bean.ProRecord).
// A page of pro-lock log records.
package com.calverex.smart.optimus.lock.api.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ProRecord {
    public List<JSONObject> records;
    public boolean hasNext;
    public String lastRowKey;
}
