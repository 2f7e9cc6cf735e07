/*
 * Holds an optional Bundle, null by default; it is var, so a holder may replace it after
 * construction.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class RefreshListDeviceEvent(
    var dataBundle: Bundle? = null
)
