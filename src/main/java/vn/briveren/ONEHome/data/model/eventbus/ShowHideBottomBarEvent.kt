/*
 * Event saying whether to show the bottom bar, optionally carrying a Bundle.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class ShowHideBottomBarEvent(
    var dataBundle: Bundle? = null,
    val isShow: Boolean? = null
)
