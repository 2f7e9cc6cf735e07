/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class IDEDebugNativeDomChangeModel {
    private final String dom;

    public IDEDebugNativeDomChangeModel(String dom) {
        this.dom = dom;
    }

    public String getDom() {
        return dom;
    }
}
