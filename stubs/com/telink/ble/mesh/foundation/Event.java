/*
 * Stand-in for the Telink BLE mesh library (not served): an event of the mesh service, told apart by its type
 * string.
 */
package com.telink.ble.mesh.foundation;

public class Event<T> {
    private final T type;

    public Event(T type) {
        this.type = type;
    }

    public T getType() {
        return type;
    }
}
