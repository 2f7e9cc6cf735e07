/*
 * Holds an optional integer type and device uid string, both null by default.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class RefreshNotificationByType(
    var type: Int? = null,
    var uidDevice: String? = null
)
