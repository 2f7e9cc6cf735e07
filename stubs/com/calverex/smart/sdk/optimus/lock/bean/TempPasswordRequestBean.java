// Stand-in for the cloud SDK's TempPasswordRequestBean (com.calverex.smart.sdk.optimus.lock.bean.TempPasswordRequestBean).
// Temporary password of a Wi-Fi lock, sent field by field.
package com.calverex.smart.sdk.optimus.lock.bean;

public class TempPasswordRequestBean {
    public String devId;
    public String name;
    public String password;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String phone;
    public String countryCode;
    public String schedule;
}
