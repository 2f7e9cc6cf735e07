// Stand-in for the cloud SDK's TimerUpdateEnum (com.calverex.smart.home.sdk.constant.TimerUpdateEnum).
// Change applied to all timers of a category.
package com.calverex.smart.home.sdk.constant;

public enum TimerUpdateEnum {
    OPEN, CLOSE, DELETE
}
