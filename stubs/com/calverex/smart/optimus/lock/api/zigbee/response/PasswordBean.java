// Stand-in for the cloud SDK's PasswordBean (com.calverex.smart.optimus.lock.api.zigbee.response.PasswordBean).
// A page of zigbee lock temporary passwords.
package com.calverex.smart.optimus.lock.api.zigbee.response;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class PasswordBean {
    public List<JSONObject> datas;
    public int totalCount;
    public boolean hasNext;
}
