// Stand-in for the cloud SDK's ReferrerInfo (com.calverex.smart.plugin.tuniminiprogrammanager.bean.ReferrerInfo).
// Where a mini program was opened from.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class ReferrerInfo {
}
