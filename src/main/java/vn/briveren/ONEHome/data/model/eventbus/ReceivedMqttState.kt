/*
 * Wraps an optional Constant.MqttState that is null when built with no arguments, so a reader must
 * handle null.
 */
package vn.briveren.ONEHome.data.model.eventbus

import vn.briveren.ONEHome.utils.Constant

data class ReceivedMqttState(
    var state: Constant.MqttState? = null
)
