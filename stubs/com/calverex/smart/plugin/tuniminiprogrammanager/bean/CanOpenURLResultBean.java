// Stand-in for the cloud SDK's CanOpenURLResultBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.CanOpenURLResultBean).
// Whether a URL can be opened.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class CanOpenURLResultBean {
}
