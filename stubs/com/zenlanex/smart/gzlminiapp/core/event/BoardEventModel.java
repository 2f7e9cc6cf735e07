/*
 * Stand-in for the mini-app container SDK's live-bus event payload (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.event;


public class BoardEventModel {
    private final String title;

    public BoardEventModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
