// Stand-in for the cloud SDK's OfflineTempPasswordStatus (com.calverex.smart.optimus.lock.api.enums.OfflineTempPasswordStatus).
// Status filter of the offline password list; getStatus() is the value the cloud API takes.
package com.calverex.smart.optimus.lock.api.enums;

public enum OfflineTempPasswordStatus {
    ;

    private final String status;

    OfflineTempPasswordStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
