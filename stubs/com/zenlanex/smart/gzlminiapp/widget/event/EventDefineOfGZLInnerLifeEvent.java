// Stand-in for the mini-app container SDK's bus event of a widget deploy whose page is loading (not
// in the tree).
package com.zenlanex.smart.gzlminiapp.widget.event;

import com.calverex.android.eventbus.ThingLiveData;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;

public interface EventDefineOfGZLInnerLifeEvent {
    ThingLiveData<GodzillaMiniWidgetDeploy> a();
}
