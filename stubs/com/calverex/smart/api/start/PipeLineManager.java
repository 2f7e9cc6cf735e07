// Stand-in for the cloud SDK's PipeLineManager (com.calverex.smart.api.start.PipeLineManager):
// starts the start-up pipeline of an application scenario, once per scenario. This app registers
// no start-up tasks with the vendor framework, so a pipeline has nothing to run.
package com.calverex.smart.api.start;

import java.util.LinkedHashSet;
import java.util.Set;

public class PipeLineManager {
    private static final Set<String> started = new LinkedHashSet<>();

    /** @return whether the scenario was started now (false if it already was) */
    public static synchronized boolean startApplicationScenarioPipeLine(String scenario) {
        return started.add(scenario);
    }
}
