/*
 * Stand-in for the mini-app container SDK's kit whitelist (not in the tree): the mini programs
 * whose kit scripts are preloaded.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.util.List;

public class MiniWhiteListInfoBean {
    private List<String> miniProgramIds;

    public List<String> getMiniProgramIds() {
        return miniProgramIds;
    }

    public void setMiniProgramIds(List<String> miniProgramIds) {
        this.miniProgramIds = miniProgramIds;
    }
}
