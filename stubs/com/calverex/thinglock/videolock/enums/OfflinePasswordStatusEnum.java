// Stand-in for the cloud SDK's OfflinePasswordStatusEnum (com.calverex.thinglock.videolock.enums.OfflinePasswordStatusEnum).
// Status filter of a video lock's offline password list; getStatus() is the value the cloud API takes.
package com.calverex.thinglock.videolock.enums;

public enum OfflinePasswordStatusEnum {
    ;

    private final String status;

    OfflinePasswordStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
