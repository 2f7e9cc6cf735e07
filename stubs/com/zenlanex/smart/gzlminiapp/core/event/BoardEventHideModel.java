/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class BoardEventHideModel {
    private final boolean hide;

    public BoardEventHideModel(boolean hide) {
        this.hide = hide;
    }

    public boolean getHide() {
        return hide;
    }
}
