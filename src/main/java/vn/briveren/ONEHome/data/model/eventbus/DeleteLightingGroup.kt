/*
 * Wraps an optional Android Bundle that is null by default, so readers must null-check it.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DeleteLightingGroup(var dataBundle: Bundle? = null)
