/*
 * Pairs an optional Bundle with two nullable Boolean flags, so callers may leave out any of the
 * three fields.
 */
package vn.briveren.ONEHome.data.model.eventbus

import android.os.Bundle

data class RefreshSceneEvent(
    var dataBundle : Bundle? = null,
    var isRefreshAuto : Boolean? = null,
    var isCreateScene : Boolean? = null
)
