// Stand-in for the cloud SDK's NGRequestBean (com.calverex.smart.plugin.tuningmanager.bean.NGRequestBean).
// Key of a raw configuration value a mini program asks for.
package com.calverex.smart.plugin.tuningmanager.bean;

public class NGRequestBean {
    public String rawKey;
}
