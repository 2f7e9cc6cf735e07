/*
 * Wraps one read-only HomeEventData value; unlike the other classes here, its property is val.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HomeEvent(
    val event: HomeEventData,
)
