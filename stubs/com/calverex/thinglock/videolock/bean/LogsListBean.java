// Stand-in for the cloud SDK's LogsListBean (com.calverex.thinglock.videolock.bean.LogsListBean).
// A page of lock logs.
package com.calverex.thinglock.videolock.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class LogsListBean {
    public List<JSONObject> records;
    public boolean hasNext;
    public String lastRowKey;
}
