/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): told when an asynchronous run ends.
 */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    /** returnCode: 0 on success, 255 when cancelled, any other value on failure. */
    void apply(long executionId, int returnCode);
}
