/*
 * Carries a required isSelectedAll flag and an isCancelEditMode flag that stays false unless set.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class HomeDashboardOnClickSelectAllDeviceEvent(var isSelectedAll: Boolean, var isCancelEditMode: Boolean = false)
