// Stand-in for the cloud SDK's TempPasswordBeanV3 (com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordBeanV3).
// One temporary password of a Bluetooth lock, with its time plans.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

import java.util.List;

public class TempPasswordBeanV3 {
    public List<ScheduleBean> scheduleDetails;
    public ScheduleBean scheduleBean;
    public long effectiveTime;
    public long invalidTime;
}
