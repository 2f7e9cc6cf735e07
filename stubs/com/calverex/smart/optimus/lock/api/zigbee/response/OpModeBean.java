// Stand-in for the cloud SDK's OpModeBean (com.calverex.smart.optimus.lock.api.zigbee.response.OpModeBean).
// An unlock method of a zigbee lock member.
package com.calverex.smart.optimus.lock.api.zigbee.response;

public class OpModeBean {
    public long opmodeId;
    public String userId;
    public String unlockId;
    public String unlockName;
    public String dpId;
    public String dpCode;
}
