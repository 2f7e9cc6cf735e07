package com.soldadex.ipcamera;

import androidx.annotation.Nullable;

import org.json.JSONException;

public interface SDKCallback {
	public void onConnect(int i, int v, int j, int k);
	public void onConnectionLoss(int i, int v);
	
	/**
	 * s may be null, and implementations may throw JSONException, which callers must catch or pass
	 * on.
	 */
	public void onCommandGetResult(int i, int v, int j, int k, @Nullable String s) throws JSONException;
	public void onCommandSetResult(int i, int v, int j);
	
	public void onReceiveStatistic(int i, int j, int k, long l, long m, long n, long o);
	
	/**
	 * Parameters have only one-letter names, so callers must match them by position.
	 */
	public void onReceiveVideo(int i, byte[] j, byte[] k, byte[] l,
			int m, int n, int o, int p);
	
	public void onReceiveAudio(int i, byte[] j, int k, int l, int m);
}
