// Stand-in for the cloud SDK's AbsScenarioType (com.calverex.smart.framework.pipeline.AbsScenarioType):
// base of an application start scenario that PipeLineManager starts by name.
package com.calverex.smart.framework.pipeline;

public abstract class AbsScenarioType {
}
