// Stand-in for the cloud SDK's OpModeAddBean (com.calverex.smart.optimus.lock.api.zigbee.response.OpModeAddBean).
// Result of adding an unlock method to a zigbee lock member.
package com.calverex.smart.optimus.lock.api.zigbee.response;

public class OpModeAddBean {
    public long opmodeId;
    public String userId;
    public String unlockId;
    public String unlockName;
}
