package com.zenlanex.smart.gzlminiapp.core.event;

import com.calverex.android.eventbus.ThingLiveData;

/**
 * Stand-in for the mini-app container SDK's live-bus event definition (not in the tree): the
 * channel ThingLiveBus.of(IDEDebugIdeCloseEvent.class) hands out.
 */
public interface IDEDebugIdeCloseEvent {
    ThingLiveData<IDEDebugIdeCloseModel> ideCloseEvent();
}
