// Stand-in for the cloud SDK's UnAllocOpModeBean (com.calverex.smart.optimus.lock.api.zigbee.response.UnAllocOpModeBean).
// An unlock method not yet given to a member.
package com.calverex.smart.optimus.lock.api.zigbee.response;

public class UnAllocOpModeBean {
    public String unlockId;
    public String dpId;
    public String dpCode;
}
