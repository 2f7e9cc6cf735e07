// Stand-in for the cloud SDK's RecordRequest (com.calverex.smart.optimus.lock.api.zigbee.request.RecordRequest).
// Query of a zigbee lock's unlock records.
package com.calverex.smart.optimus.lock.api.zigbee.request;

import java.util.List;

public class RecordRequest {
    public List<String> dpIds;
    public int offset;
    public int limit;
    public String userId;
    public long startTime;
    public long endTime;

    public List<String> getDpIds() {
        return dpIds;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getUserId() {
        return userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
