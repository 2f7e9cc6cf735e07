/*
 * Stand-in for the Telink BLE mesh library (not served): a node's Composition Data (page 0), read from the bytes
 * of the Composition Data Status message as the Mesh Profile lays them out (little-endian): company id, product
 * id, version id, replay-protection list size, features, then per element its location and its SIG and vendor
 * model ids.
 */
package com.telink.ble.mesh.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompositionData implements Serializable {
    public static class Element implements Serializable {
        public int location;
        public final List<Integer> sigModels = new ArrayList<>();
        public final List<Integer> vendorModels = new ArrayList<>();
    }

    public int cid;
    public int pid;
    public int vid;
    public int crpl;
    public int features;
    public final List<Element> elements = new ArrayList<>();

    /** Returns null when the bytes are too short to be a page-0 composition. */
    public static CompositionData from(byte[] data) {
        if (data == null || data.length < 10) return null;
        CompositionData cps = new CompositionData();
        cps.cid = u16(data, 0);
        cps.pid = u16(data, 2);
        cps.vid = u16(data, 4);
        cps.crpl = u16(data, 6);
        cps.features = u16(data, 8);
        int i = 10;
        while (i + 4 <= data.length) {
            Element element = new Element();
            element.location = u16(data, i);
            int sigCount = data[i + 2] & 0xFF;
            int vendorCount = data[i + 3] & 0xFF;
            i += 4;
            if (i + sigCount * 2 + vendorCount * 4 > data.length) break;
            for (int s = 0; s < sigCount; s++, i += 2) element.sigModels.add(u16(data, i));
            for (int v = 0; v < vendorCount; v++, i += 4) element.vendorModels.add(u16(data, i) | (u16(data, i + 2) << 16));
            cps.elements.add(element);
        }
        return cps;
    }

    private static int u16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }
}
