/*
 * Stand-in for the mini-app container SDK's list of JS framework (basic library) versions a
 * container version supports (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.util.List;

public class BasicLibraryListData {
    private List<MiniAppFrameworkInfo> list;

    public List<MiniAppFrameworkInfo> getList() {
        return list;
    }

    public void setList(List<MiniAppFrameworkInfo> list) {
        this.list = list;
    }
}
