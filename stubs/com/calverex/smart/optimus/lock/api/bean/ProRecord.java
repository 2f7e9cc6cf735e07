// Stand-in for the cloud SDK's ProRecord (com.calverex.smart.optimus.lock.api.bean.ProRecord).
// A page of pro-lock log records.
package com.calverex.smart.optimus.lock.api.bean;

public class ProRecord {
}
