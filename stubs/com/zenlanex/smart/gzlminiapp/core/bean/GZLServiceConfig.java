/*
 * Stand-in for the mini-app container SDK's app-service.json of a functional package (not in the
 * tree): the service scripts to run, in order.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.util.List;

public class GZLServiceConfig {
    private List<String> scripts;

    public List<String> getScripts() {
        return scripts;
    }

    public void setScripts(List<String> scripts) {
        this.scripts = scripts;
    }
}
