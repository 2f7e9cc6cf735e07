/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class BoardEventIconModel {
    private final String icon;

    public BoardEventIconModel(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
