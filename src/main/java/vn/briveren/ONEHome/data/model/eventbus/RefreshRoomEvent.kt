/*
 * Wraps a single Android Bundle payload, which is null unless one is passed.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class RefreshRoomEvent(
    var dataBundle : Bundle? = null
)
