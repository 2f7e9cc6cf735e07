// Stand-in for the cloud SDK's IThingCubeHttpBridge (com.calverex.sdk.api.IThingCubeHttpBridge):
// the HTTP bridge of the private-cloud ("cube") build, which this app does not hold, so
// PluginManager hands none out.
package com.calverex.sdk.api;

public interface IThingCubeHttpBridge {
}
