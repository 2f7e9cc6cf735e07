/*
 * Carries device, node and message ids, a call type and a time, all nullable and read-only.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class OHCameraVideoCallRequest(val deviceId: String?, val nodeId: String?, val messageId: String?, val callType: String?, val time: Long?) {
}
