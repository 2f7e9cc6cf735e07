// Stand-in for the cloud SDK's ActivatorModelEnum (com.calverex.smart.sdk.enums.ActivatorModelEnum):
// how a Wi-Fi device is paired (access point or EZ broadcast).
package com.calverex.smart.sdk.enums;

public enum ActivatorModelEnum {
    THING_AP, THING_EZ
}
