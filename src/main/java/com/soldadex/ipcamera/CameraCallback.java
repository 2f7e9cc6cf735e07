/*
 * Declares the callbacks a camera session client receives: connection and loss events, command get
 * and set results, traffic statistics, decoded video frames and audio chunks, each tagged with a
 * Constants.Command.
 */
package com.soldadex.ipcamera;

import androidx.annotation.Nullable;

import org.json.JSONException;

public interface CameraCallback {
	public void onConnect(int session, Constants.Command cmd, int error);
	public void onConnectionLoss(int session, Constants.Command cmd);
	
	/**
	 * Implementations may throw JSONException, and value may be null.
	 */
	public void onCommandGet(Constants.Command cmd, int session, int jobId, @Nullable String value) throws JSONException;
	public void onCommandSet(Constants.Command cmd, int session);

	public void onStatistic(int session, Constants.Command cmd, int error, long audioInByte, long audioOutByte, long videoInByte, long audioOutByte2);
	
	public void onReceiveVideo(byte[] pFrameData, byte[] pPlaneY, byte[] pPlaneUV,
			int nWidth, int nHeight, int nStride, int flag);

	public void onReceiveAudio(byte[] audioData, int nLen, int nFrameIndex, int ts);
}
