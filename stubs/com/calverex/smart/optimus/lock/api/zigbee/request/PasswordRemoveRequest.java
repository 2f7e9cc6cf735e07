// Stand-in for the cloud SDK's PasswordRemoveRequest (com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRemoveRequest).
// Request to delete a zigbee lock temporary password.
package com.calverex.smart.optimus.lock.api.zigbee.request;

public class PasswordRemoveRequest {
    public String id;
    public String name;
    public int oneTime;
    public long effectiveTime;
    public long invalidTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOneTime() {
        return oneTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }
}
