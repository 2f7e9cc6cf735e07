/*
 * Groups nullable SD card status codes, device info and a timestamp, all null by default.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import com.soldadex.model.DeviceInfo

data class CameraInfoModel(
    var sdStatus: Int? = null,
    var sdFormattedState: Int? = null,
    var deviceInfo: DeviceInfo? = null,
    var timeStamp: Long? = null
)
