// Stand-in for the cloud SDK's NGResponseBean (com.calverex.smart.plugin.tuningmanager.bean.NGResponseBean).
// A raw configuration value.
package com.calverex.smart.plugin.tuningmanager.bean;

public class NGResponseBean {
    public String rawData;
}
