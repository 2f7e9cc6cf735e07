/*
 * Speed-test result with time, download and upload, carried as a notification model.
 */
package vn.briveren.ONEHome.feature.ontmesh.data

import androidx.annotation.Keep
import vn.briveren.ONEHome.data.model.BaseModelNotification

@Keep
class SpeedTestModel(
    var time: Long? = null,
    var download: Float? = null,
    var upload: Float? = null,
) : BaseModelNotification() {
    /**
     * Every instance reports the constant type 3 through the inherited modelType property.
     */
    override val modelType: Int get() {
        return 3
    }
}
