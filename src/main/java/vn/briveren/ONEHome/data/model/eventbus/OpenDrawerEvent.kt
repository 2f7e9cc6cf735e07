/*
 * Holds an optional Bundle, null by default; Bundle does not override equals, so data class
 * equality compares the bundle by reference.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class OpenDrawerEvent(
    var dataBundle: Bundle? = null
)
