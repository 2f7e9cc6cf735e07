// Stand-in for the cloud SDK's Received (com.calverex.smart.plugin.tuninativeeventmanager.bean.Received).
// A native event delivered to a mini program.
package com.calverex.smart.plugin.tuninativeeventmanager.bean;

public class Received {
}
