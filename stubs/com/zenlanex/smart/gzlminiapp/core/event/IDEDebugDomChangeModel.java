/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class IDEDebugDomChangeModel {
    private final String content;

    public IDEDebugDomChangeModel(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
