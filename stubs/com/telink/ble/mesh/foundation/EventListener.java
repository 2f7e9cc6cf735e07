/*
 * Stand-in for the Telink BLE mesh library (not served): receives the mesh events registered for on MeshApplication.
 */
package com.telink.ble.mesh.foundation;

public interface EventListener<T> {
    void performed(Event<T> event);
}
