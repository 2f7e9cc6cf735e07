/*
 * Stand-in for the Telink BLE mesh library (not served): the publication settings of one model of a node.
 */
package com.telink.ble.mesh.entity;

public class ModelPublication {
    /** "Use the node's default TTL". */
    private static final int DEFAULT_TTL = 0xFF;

    public int elementAddress;
    public int publishAddress;
    public int appKeyIndex;
    public int credentialFlag;
    public int ttl;
    /** Publish period in milliseconds. */
    public int period;
    public int retransmitCount;
    public int retransmitIntervalSteps;
    public int modelId;
    public boolean sig;

    public static ModelPublication createDefault(int elementAddress, int publishAddress, int appKeyIndex, int period,
                                                 int modelId, boolean sig) {
        ModelPublication publication = new ModelPublication();
        publication.elementAddress = elementAddress;
        publication.publishAddress = publishAddress;
        publication.appKeyIndex = appKeyIndex;
        publication.ttl = DEFAULT_TTL;
        publication.period = period;
        publication.modelId = modelId;
        publication.sig = sig;
        return publication;
    }
}
