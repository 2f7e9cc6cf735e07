// Stand-in for the cloud SDK's OfflineTempPassword (com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword).
// Offline (lock-computed) temporary password returned by the cloud.
package com.calverex.smart.optimus.lock.api.bean;

public class OfflineTempPassword {
    public String pwdId;
    public String pwd;
    public String pwdType;
    public String pwdName;
    public long gmtStart;
    public long gmtExpired;
    public String countryCode;
    public String mobile;
    public String unlockBindingId;
    public int status;
}
