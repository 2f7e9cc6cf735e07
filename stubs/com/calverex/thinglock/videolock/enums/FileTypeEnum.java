// Stand-in for the cloud SDK's FileTypeEnum (com.calverex.thinglock.videolock.enums.FileTypeEnum).
// Kind of lock media file; getType() is the value the cloud API takes.
package com.calverex.thinglock.videolock.enums;

public enum FileTypeEnum {
    ;

    private final int type;

    FileTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
