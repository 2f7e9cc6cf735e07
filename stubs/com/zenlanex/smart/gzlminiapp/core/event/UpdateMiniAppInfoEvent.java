/*
 * Stand-in for the mini-app container SDK's live-bus event definition (not in the tree): the
 * channel ThingLiveBus.of(UpdateMiniAppInfoEvent.class) hands out.
 */
package com.zenlanex.smart.gzlminiapp.core.event;

import com.calverex.android.eventbus.ThingLiveData;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;

public interface UpdateMiniAppInfoEvent {
    ThingLiveData<MiniAppInfo> a();
}
