// Stand-in for the cloud SDK's OfflineTempPasswordType (com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordType).
// Type of an offline password; getType() is the value the cloud API takes.
package com.calverex.smart.optimus.lock.api.enums;

public enum OfflineTempPasswordType {
    ;

    private final String type;

    OfflineTempPasswordType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
