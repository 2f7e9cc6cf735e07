// Stand-in for the cloud SDK's ObserverReq (com.calverex.smart.plugin.tuninativeeventmanager.bean.ObserverReq).
// A native event to listen to or stop listening to.
package com.calverex.smart.plugin.tuninativeeventmanager.bean;

public class ObserverReq {
}
