// Stand-in for the cloud SDK's ThingDevicePublishModeEnum (com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum):
// the channel a data point command takes.
package com.calverex.smart.sdk.enums;

public enum ThingDevicePublishModeEnum {
    ThingDevicePublishModeAuto
}
