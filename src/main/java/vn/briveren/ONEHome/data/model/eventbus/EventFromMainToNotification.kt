/*
 * Carries two nullable Booleans; the default null is distinct from false and means the flag is
 * unset.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EventFromMainToNotification(
    var isSelectedAll: Boolean? = null,
    var isUpdateMode: Boolean? = null
)
