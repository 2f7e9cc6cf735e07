/*
 * Single callback that delivers a chunk of recorded stream data for a session.
 */
package com.soldadex.ipcamera;

public interface LiveViewRecordCallback {
    public void onReceiveRecordData(int nSessionIndex, int whatSend, byte[] data, int strmSize, int strmType, int packetFlag);
}
