// Stand-in for the cloud SDK's ICameraConfigInfo (com.calverex.smart.android.camera.sdk.api.ICameraConfigInfo):
// the audio abilities of a camera.
package com.calverex.smart.android.camera.sdk.api;

public interface ICameraConfigInfo {
    boolean isSupportPickup();

    boolean isSupportSpeaker();

    /** 1 one-way talk, 2 two-way talk. */
    int getDefaultTalkBackMode();
}
