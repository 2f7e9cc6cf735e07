// Stand-in for the cloud SDK's OfflineTypeEnum (com.calverex.thinglock.videolock.enums.OfflineTypeEnum).
// Type of a video lock offline password; getType() is the value the cloud API takes.
package com.calverex.thinglock.videolock.enums;

public enum OfflineTypeEnum {
    ;

    private final String type;

    OfflineTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
