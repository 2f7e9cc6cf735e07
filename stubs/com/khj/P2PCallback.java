/*
 * Stand-in for the KHJ camera SDK's two-way result callback (com.khj.P2PCallback, shipped in the SDK's binary):
 * a command that the camera either carries out (onSuccess with its result) or refuses (onFailure with a code and
 * a message). See Camera.
 */
package com.khj;

public interface P2PCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
