/*
 * Stand-in for the mini-app container SDK's live-bus events of functional packages (not in the
 * tree): a package was downloaded, its service scripts were run.
 */
package com.zenlanex.smart.gzlminiapp.core.functional;

import com.calverex.android.eventbus.ThingLiveData;
import com.zenlanex.smart.gzlminiapp.core.app.FunctionResultBean;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;

public interface EventDefineOfGZLInnerFunctionalEvent {
    ThingLiveData<GZLCheckResult<FunctionResultBean>> functionDownloaded();

    ThingLiveData<GZLCheckResult<FunctionResultBean>> functionLoaded();
}
