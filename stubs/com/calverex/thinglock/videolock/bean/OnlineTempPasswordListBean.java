// Stand-in for the cloud SDK's OnlineTempPasswordListBean (com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean).
// One online temporary password.
package com.calverex.thinglock.videolock.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class OnlineTempPasswordListBean {
    public String id;
    public String name;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String phone;
    public String countryCode;
    public String schedule;
    public List<JSONObject> scheduleDetails;
    public String unlockBindingId;
    public int phase;
}
