// Stand-in for the cloud SDK's OpenURLBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.OpenURLBean).
// A URL a mini program wants to open.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class OpenURLBean {
}
