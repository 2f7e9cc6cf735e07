// Stand-in for the cloud SDK's AllocOpModeBean (com.calverex.smart.sdk.optimus.lock.bean.ble.AllocOpModeBean).
// An unlock method waiting to be given to a member.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class AllocOpModeBean {
    public String unlockId;
    public String dpId;
    public String dpCode;
}
