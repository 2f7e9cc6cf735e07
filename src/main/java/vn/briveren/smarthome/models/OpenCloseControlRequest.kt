/*
 * Request that carries only an open-or-close value and names no target channel.
 */
package vn.briveren.smarthome.models

data class OpenCloseControlRequest(
    val value: Boolean
) : OHControlRequest
