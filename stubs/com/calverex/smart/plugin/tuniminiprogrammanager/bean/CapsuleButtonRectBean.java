// Stand-in for the cloud SDK's CapsuleButtonRectBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.CapsuleButtonRectBean).
// Bounds of a mini program's menu (capsule) button.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class CapsuleButtonRectBean {
}
