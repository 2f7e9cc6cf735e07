// Stand-in for the cloud SDK's RecordBean (com.calverex.smart.optimus.lock.api.zigbee.response.RecordBean).
// A page of zigbee lock records or alarms.
package com.calverex.smart.optimus.lock.api.zigbee.response;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RecordBean {
    public List<JSONObject> datas;
    public int totalCount;
    public boolean hasNext;
}
