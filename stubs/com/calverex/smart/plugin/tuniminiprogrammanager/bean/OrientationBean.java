// Stand-in for the cloud SDK's OrientationBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.OrientationBean).
// Page orientation a mini program asks for.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class OrientationBean {
}
