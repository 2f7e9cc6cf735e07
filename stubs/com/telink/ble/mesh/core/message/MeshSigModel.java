/*
 * Stand-in for the Telink BLE mesh library (not served): Bluetooth SIG mesh models by their model id.
 */
package com.telink.ble.mesh.core.message;

public enum MeshSigModel {
    SIG_MD_TIME_S(0x1200);

    public final int modelId;

    MeshSigModel(int modelId) {
        this.modelId = modelId;
    }
}
