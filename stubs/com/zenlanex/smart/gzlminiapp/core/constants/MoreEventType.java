package com.zenlanex.smart.gzlminiapp.core.constants;

/**
 * Stand-in for the mini-app container SDK's "more" button events sent to a mini app (not in the
 * tree): open the board, or the device detail page, native or the settings plugin's.
 */
public enum MoreEventType {
    TYPE_BOARD("board"),
    TYPE_DEVICEDETAIL_NATIVE("deviceDetailNative"),
    TYPE_DEVICEDETAIL_PLUGIN("deviceDetailPlugin");

    private final String type;

    MoreEventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
