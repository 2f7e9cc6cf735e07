// Stand-in for the cloud SDK's OnlineTempPassword (com.calverex.thinglock.videolock.bean.OnlineTempPassword).
// A created online temporary password.
package com.calverex.thinglock.videolock.bean;

public class OnlineTempPassword {
    public String id;
    public String name;
    public String password;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String phone;
    public String countryCode;
    public String schedule;
    public String unlockBindingId;
    public int phase;
}
