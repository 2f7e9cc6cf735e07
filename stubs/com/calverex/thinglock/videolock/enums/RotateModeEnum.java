// Stand-in for the cloud SDK's RotateModeEnum (com.calverex.thinglock.videolock.enums.RotateModeEnum).
// Rotation applied to a snapshot or recording; getMode() is the value the camera takes.
package com.calverex.thinglock.videolock.enums;

public enum RotateModeEnum {
    ;

    private final int mode;

    RotateModeEnum(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
