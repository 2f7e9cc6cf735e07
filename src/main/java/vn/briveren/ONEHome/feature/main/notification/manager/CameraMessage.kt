/*
 * Holds one device's camera message beans in a concurrent integer-keyed map, with mutable
 * timestamp bounds starting at zero.
 */
package vn.briveren.ONEHome.feature.main.notification.manager

import com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean
import java.util.concurrent.ConcurrentHashMap

data class CameraMessage(
    val devId: String,
    var minTimestamp: Int = 0,
    var maxTimestamp: Int = 0,
    var messages: MutableMap<Int, CameraMessageBean> = ConcurrentHashMap()
)
