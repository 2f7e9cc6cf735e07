/*
 * Holds an optional Bundle and a flag, so RefreshHomeEvent() has a null bundle and refreshHomeOnly
 * false.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class RefreshHomeEvent(
    var dataBundle: Bundle? = null,
    var refreshHomeOnly: Boolean = false
)
