/*
 * Only isSuccess is required; the other four fields default to null and may be left out.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class StatusUpdateFirmwareEvent(
    var isSuccess: Boolean,
    var timeout: Boolean? = null,
    var isOtaUpdate: Boolean? = null,
    var deviceId: Long? = null,
    var statusUpdateFw: Int? = null
)
