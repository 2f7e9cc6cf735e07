/*
 * Declares session callbacks keyed by a session handle and a numeric command id rather than a
 * command enum. They cover connection, loss, command get and set results, and statistics. Video
 * frames arrive as separate y, u and v buffers with width, height, sequence and timestamp, and
 * audio arrives as a buffer with length, sequence and timestamp.
 */
package com.soldadex.ipcamera;

import androidx.annotation.Nullable;

import org.json.JSONException;

public interface SDKCallback {
	public void onConnect(int instanceId, int sessionHandle, int commandId, int status);
	public void onConnectionLoss(int sessionHandle, int commandId);
	
	/**
	 * resultString may be null, and implementations may throw JSONException, which callers must catch or pass
	 * on.
	 */
	public void onCommandGetResult(int sessionHandle, int commandId, int status, int resultInt, @Nullable String resultString) throws JSONException;
	public void onCommandSetResult(int sessionHandle, int commandId, int status);
	
	public void onReceiveStatistic(int sessionHandle, int commandId, int status, long totalByte, long totalPackage, long totalBytePs, long totalPackagePs);
	
	public void onReceiveVideo(int sessionId, byte[] yData, byte[] uData, byte[] vData,
			int width, int height, int sequence, int timestamp);
	
	public void onReceiveAudio(int sessionId, byte[] data, int length, int sequence, int timestamp);
}
