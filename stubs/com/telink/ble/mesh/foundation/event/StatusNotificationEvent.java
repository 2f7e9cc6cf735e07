/*
 * Stand-in for the Telink BLE mesh library (not served): a status message received from a node.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.entity.NotificationMessage;
import com.telink.ble.mesh.foundation.Event;

public class StatusNotificationEvent extends Event<String> {
    private final NotificationMessage notificationMessage;

    public StatusNotificationEvent(String type, NotificationMessage notificationMessage) {
        super(type);
        this.notificationMessage = notificationMessage;
    }

    public NotificationMessage getNotificationMessage() {
        return notificationMessage;
    }
}
