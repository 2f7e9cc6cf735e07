/*
 * Stand-in for the Telink BLE mesh library (not served): Config Model Publication Set (opcode 0x03), secured with
 * the node's device key, its parameters laid out as the Mesh Profile specifies: element address, publish
 * address, application key index with the credential flag, TTL, period, retransmission, model id (2 octets for
 * a SIG model, 4 for a vendor one).
 */
package com.telink.ble.mesh.core.message.config;

import com.telink.ble.mesh.core.message.MeshMessage;
import com.telink.ble.mesh.core.networking.AccessType;
import com.telink.ble.mesh.entity.ModelPublication;

import java.io.ByteArrayOutputStream;

public class ModelPublicationSetMessage extends MeshMessage {
    private static final int OPCODE = 0x03;

    public ModelPublicationSetMessage(int destinationAddress, ModelPublication publication) {
        setDestinationAddress(destinationAddress);
        setAccessType(AccessType.DEVICE);
        setOpcode(OPCODE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        u16(out, publication.elementAddress);
        u16(out, publication.publishAddress);
        u16(out, (publication.appKeyIndex & 0x0FFF) | ((publication.credentialFlag & 1) << 12));
        out.write(publication.ttl);
        out.write(period(publication.period));
        out.write((publication.retransmitCount & 0x07) | ((publication.retransmitIntervalSteps & 0x1F) << 3));
        if (publication.sig) {
            u16(out, publication.modelId);
        } else {
            u16(out, publication.modelId & 0xFFFF);
            u16(out, publication.modelId >>> 16);
        }
        setParams(out.toByteArray());
    }

    /** Number of steps (6 bits) and step resolution (2 bits: 100 ms, 1 s, 10 s, 10 min). */
    private static int period(int millis) {
        long[] resolutions = {100, 1_000, 10_000, 600_000};
        for (int r = 0; r < resolutions.length; r++) {
            long steps = millis / resolutions[r];
            if (steps <= 0x3F) return (r << 6) | (int) steps;
        }
        return (3 << 6) | 0x3F;
    }

    private static void u16(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }
}
