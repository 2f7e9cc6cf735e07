/*
 * Subclasses supply modelType; the companion defines TYPE_DATE = 0, TYPE_NOTIFICATION = 1 and
 * TYPE_SPEED_TEST = 3, and no code 2 here.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.Keep

@Keep
abstract class BaseModelNotification {
    abstract val modelType: Int

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_NOTIFICATION = 1
        const val TYPE_SPEED_TEST = 3
    }
}
