// Stand-in for the mini-app SDK's per-mini-app same-layer page manager: keeps a touch dispatcher and
// an orientation holder for every page that sent a native invoke.
package com.zenlanex.smart.gzlminiapp.core.difflayer;

import com.zenlanex.smart.gzlminiapp.core.api.page.IMiniAppPageOrientation;
import com.zenlanex.smart.gzlminiapp.core.difflayer.bean.NativeInvokeMetaData;

import java.util.HashMap;
import java.util.Map;

public class DiffLayerPageManager {
    private final Map<String, DiffLayerTouchEventDispatcher> dispatchers = new HashMap<>();
    private final Map<String, PageOrientation> orientations = new HashMap<>();

    synchronized void onNativeInvoke(NativeInvokeMetaData data) {
        String pageId = data.getPageId();
        DiffLayerTouchEventDispatcher dispatcher = dispatchers.get(pageId);
        if (dispatcher == null) {
            dispatcher = new DiffLayerTouchEventDispatcher();
            dispatchers.put(pageId, dispatcher);
        }
        dispatcher.setDisabled(false);
        if (!orientations.containsKey(pageId)) orientations.put(pageId, new PageOrientation());
    }

    public synchronized DiffLayerTouchEventDispatcher getTouchEventDispatcher(String pageId) {
        return dispatchers.get(pageId);
    }

    public synchronized IMiniAppPageOrientation getPageOrientation(String pageId) {
        return orientations.get(pageId);
    }

    static class PageOrientation implements IMiniAppPageOrientation {
        String orientation;

        @Override
        public void setOrientation(String orientation) { this.orientation = orientation; }
    }
}
