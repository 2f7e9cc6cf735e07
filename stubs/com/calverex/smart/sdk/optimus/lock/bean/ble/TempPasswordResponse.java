// Stand-in for the cloud SDK's TempPasswordResponse (com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordResponse).
// Result of creating a temporary password.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class TempPasswordResponse {
    public int id;
    public String name;
    public String password;
    public int sn;
    public long effectiveTime;
    public long invalidTime;
    public int availTime;
    public String phone;
    public String countryCode;
    public String schedule;
    public String unlockBindingId;
    public int phase;
}
