// Stand-in for the cloud SDK's TempPasswordResultBean (com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean).
// One temporary password of a Wi-Fi lock.
package com.calverex.smart.sdk.optimus.lock.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TempPasswordResultBean {
    public int id;
    public String name;
    public int sn;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String phone;
    public String countryCode;
    public String schedule;
    public int oneTime;
    public boolean symbolic;
    public int dpTunnel;
    public String unlockBindingId;
    public int phase;
    public List<JSONObject> scheduleDetails;
}
