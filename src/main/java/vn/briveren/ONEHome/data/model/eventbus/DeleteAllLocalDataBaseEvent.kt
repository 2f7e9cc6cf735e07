/*
 * Carries one required, mutable Boolean, isSuccess, which has no default value.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DeleteAllLocalDataBaseEvent(var isSuccess: Boolean)
