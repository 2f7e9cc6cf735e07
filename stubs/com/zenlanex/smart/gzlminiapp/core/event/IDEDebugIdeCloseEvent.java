/*
 * Stand-in for the mini-app container SDK's live-bus event definition (not in the tree): the
 * channel ThingLiveBus.of(IDEDebugIdeCloseEvent.class) hands out.
 */
package com.zenlanex.smart.gzlminiapp.core.event;

import com.calverex.android.eventbus.ThingLiveData;

public interface IDEDebugIdeCloseEvent {
    ThingLiveData<IDEDebugIdeCloseModel> ideCloseEvent();
}
