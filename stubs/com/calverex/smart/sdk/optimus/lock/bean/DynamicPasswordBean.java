// Stand-in for the cloud SDK's DynamicPasswordBean (com.calverex.smart.sdk.optimus.lock.bean.DynamicPasswordBean).
// A lock's dynamic password.
package com.calverex.smart.sdk.optimus.lock.bean;

public class DynamicPasswordBean {
    public String dynamicPassword;
}
