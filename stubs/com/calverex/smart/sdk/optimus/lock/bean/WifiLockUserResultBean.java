// Stand-in for the cloud SDK's WifiLockUserResultBean (com.calverex.smart.sdk.optimus.lock.bean.WifiLockUserResultBean).
// Members of a Wi-Fi lock.
package com.calverex.smart.sdk.optimus.lock.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class WifiLockUserResultBean {
    public List<JSONObject> datas;
}
