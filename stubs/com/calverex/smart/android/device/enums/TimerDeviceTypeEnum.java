// Stand-in for the cloud SDK's TimerDeviceTypeEnum (com.calverex.smart.android.device.enums.TimerDeviceTypeEnum).
// Kind of target a timer belongs to.
package com.calverex.smart.android.device.enums;

public enum TimerDeviceTypeEnum {
    DEVICE
}
