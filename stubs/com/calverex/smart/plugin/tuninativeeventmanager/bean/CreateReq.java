// Stand-in for the cloud SDK's CreateReq (com.calverex.smart.plugin.tuninativeeventmanager.bean.CreateReq).
// Arguments of creating a native event manager.
package com.calverex.smart.plugin.tuninativeeventmanager.bean;

public class CreateReq {
}
