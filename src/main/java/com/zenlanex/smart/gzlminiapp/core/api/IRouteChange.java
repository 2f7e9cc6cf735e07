/*
 * Declares callbacks for route events: code changes, entering or exiting an entry page, redirects
 * between routes, and errors with a code and detail.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

public interface IRouteChange {
    void onRouteCodeChanged(int code);

    void onRouteEnter(String entryPage, String entryTitle);

    void onRouteExit(String entryPage, String entryTitle);

    void onRouteRedirect(String originalRoute, String targetRoute, String redirectTo);

    void onRouteError(String errorCode, String route, String detail);
}
