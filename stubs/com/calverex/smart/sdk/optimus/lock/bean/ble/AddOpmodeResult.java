// Stand-in for the cloud SDK's AddOpmodeResult (com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult).
// Result of adding an unlock method.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class AddOpmodeResult {
    public long opmodeId;
    public String userId;
    public String unlockId;
    public String unlockName;
    public int unlockAttr;
    public String unlockDetail;
    public String notifyInfo;
}
