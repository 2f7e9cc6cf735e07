/*
 * The backup flag and the untyped payload must both be passed, though the payload may be null; the
 * device name defaults to null.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class RestoreBackupTimeoutEvent(
    val isBackup: Boolean,
    val data: Any?,
    val mqttIotNameDevice: String? = null
)
