/*
 * Request that carries a target switch channel and the on or off value to apply.
 */
package vn.briveren.smarthome.models

data class OnOffControlRequest(
    val switch: OHSwitchChannel,
    val value: Boolean
) : OHControlRequest
