package com.zenlanex.smart.gzlminiapp.core.constants;

/**
 * Stand-in for the mini-app container SDK's kinds of downloaded resources (not in the tree): each
 * kind is stored in its own sandbox directory.
 */
public enum ResourceDownloadType {
    MINI_APP("miniapp"),
    FUNCTIONAL("functional"),
    WIDGET("widget"),
    FRAMEWORK("framework");

    private final String dirName;

    ResourceDownloadType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
