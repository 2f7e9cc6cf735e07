// Stand-in for the cloud SDK's HighwayMethod (com.calverex.smart.plugin.tuniminihighwaymanager.bean.HighwayMethod).
// HTTP method of a highway request.
package com.calverex.smart.plugin.tuniminihighwaymanager.bean;

public enum HighwayMethod {
    GET
}
