// Stand-in for the cloud SDK's ICameraConfigInfo (com.calverex.smart.android.camera.sdk.api.ICameraConfigInfo):
// the audio and playback abilities of a camera.
package com.calverex.smart.android.camera.sdk.api;

import java.util.List;

public interface ICameraConfigInfo {
    boolean isSupportPickup();

    boolean isSupportSpeaker();

    /** 1 one-way talk, 2 two-way talk. */
    int getDefaultTalkBackMode();

    /** Playback speeds the camera offers, or null when it names none. */
    List<Integer> getSupportPlaySpeedList();
}
