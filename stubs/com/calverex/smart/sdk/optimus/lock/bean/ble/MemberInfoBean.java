// Stand-in for the cloud SDK's MemberInfoBean (com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean).
// A Bluetooth lock member with its unlock methods.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MemberInfoBean {
    public String userId;
    public int lockUserId;
    public String userName;
    public String avatar;
    public int userType;
    public String opmode;
    public String timeType;
    public String timesetType;
    public String timeset;
    public boolean offlineUnlock;
    public TimeScheduleInfo timeScheduleInfo;
    public List<JSONObject> unlockDetail;
}
