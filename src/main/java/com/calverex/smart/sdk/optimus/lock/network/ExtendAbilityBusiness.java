/*
 * Sends two voice-unlock password requests for a device, one reading whether a password is set and
 * one changing the setting. Both are sent at version 1.0 without a session flag and reply with a
 * Boolean through the inherited asyncRequest.
 */
package com.calverex.smart.sdk.optimus.lock.network;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;

public class ExtendAbilityBusiness extends Business {

    private final String QUERY_IS_SET_GOOGLE_AUDIO_UNLOCK_PASSWORD = "thing.m.device.lock.voice.pwd.flag";

    private final String SET_GOOGLE_AUDIO_UNLOCK_PASSWORD = "thing.m.device.lock.voice.pwd.setting";

    public void queryIsSetGoogleAudioUnlockPassword(String devId,
                                                    ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams(QUERY_IS_SET_GOOGLE_AUDIO_UNLOCK_PASSWORD, "1.0");
        apiParams.putPostData("devId", devId);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Sends the open flag and the password together in one request, so both are always posted even
     * when only one matters to the caller.
     */
    public void setGoogleAudioUnlockPassword(String devId, boolean open, String pwd,
                                             ResultListener<Boolean> resultListener) {
        ThingApiParams apiParams = new ApiParams(SET_GOOGLE_AUDIO_UNLOCK_PASSWORD, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("open", open);
        apiParams.putPostData("pwd", pwd);
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

}
