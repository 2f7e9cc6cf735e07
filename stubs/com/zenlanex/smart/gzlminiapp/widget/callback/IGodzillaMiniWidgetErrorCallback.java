// Stand-in for the mini-app container SDK's error callback of a widget deploy (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.callback;

import com.zenlanex.smart.gzlminiapp.widget.error.GodzillaMiniWidgetError;

public interface IGodzillaMiniWidgetErrorCallback {
    void onError(GodzillaMiniWidgetError error);
}
