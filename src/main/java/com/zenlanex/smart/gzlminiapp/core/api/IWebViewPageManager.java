/*
 * Declares a manager of IWebViewPage objects keyed by page id, covering creation, lookup,
 * visibility, events, navigation, and closing or destroying single pages or all of them.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import androidx.annotation.Nullable;

public interface IWebViewPageManager {
    IWebViewPage createPage(final String pageId, boolean isVisible);

    /**
     * Callers must handle null for an unknown id.
     */
    @Nullable
    IWebViewPage getPage(String pageId);

    void setPageVisible(String pageId, boolean visible);

    void sendPageEvent(String pageId, int eventType, Object data);

    /**
     * The page id here is an int, unlike the String ids the other methods take.
     */
    void dispatchPageMessage(String deviceId, int pageId, String payload);

    void destroyPage(String pageId);

    void closePage(String pageId);

    void navigatePage(String pageId, String route);

    void closeAllPages();
}
