// Stand-in for the cloud SDK's Record (com.calverex.smart.optimus.lock.api.bean.Record).
// A page of lock history records.
package com.calverex.smart.optimus.lock.api.bean;

public class Record {
}
