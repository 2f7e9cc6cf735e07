// Stand-in for the cloud SDK's Record (com.calverex.smart.optimus.lock.api.bean.Record).
// A page of lock history records.
package com.calverex.smart.optimus.lock.api.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class Record {
    public List<JSONObject> datas;
    public int totalCount;
    public boolean hasNext;
}
