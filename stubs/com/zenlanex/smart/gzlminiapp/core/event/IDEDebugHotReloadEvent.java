/*
 * Stand-in for the mini-app container SDK's live-bus event definition (not in the tree): the
 * channel ThingLiveBus.of(IDEDebugHotReloadEvent.class) hands out.
 */
package com.zenlanex.smart.gzlminiapp.core.event;

import com.calverex.android.eventbus.ThingLiveData;

public interface IDEDebugHotReloadEvent {
    ThingLiveData<IDEDebugHotReloadModel> hotReloadEvent();
}
