/*
 * Stand-in for the mini-app container SDK's event held for a service script not loaded yet (not
 * in the tree): the target (kept in type), the event name and its parameters.
 */
package com.zenlanex.smart.gzlminiapp.webview.bean;

import java.util.Map;

public class EventMethod {
    public String type;
    public String name;
    public Map<String, ?> params;
}
