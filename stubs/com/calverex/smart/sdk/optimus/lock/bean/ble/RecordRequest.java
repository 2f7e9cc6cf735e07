// Stand-in for the cloud SDK's RecordRequest (com.calverex.smart.sdk.optimus.lock.bean.ble.RecordRequest).
// Query of a pro lock's log records.
package com.calverex.smart.sdk.optimus.lock.bean.ble;

public class RecordRequest {
    public String userIds;
    public String logCategories;
    public boolean onlyShowMediaRecord;
    public long startTime;
    public long endTime;
    public int limit;
    public String lastRowKey;

    public String getUserIds() {
        return userIds;
    }

    public String getLogCategories() {
        return logCategories;
    }

    public boolean isOnlyShowMediaRecord() {
        return onlyShowMediaRecord;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public String getLastRowKey() {
        return lastRowKey;
    }
}
