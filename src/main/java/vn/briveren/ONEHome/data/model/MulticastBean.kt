/*
 * Holds a device's UID, type, account and capability as one Serializable record.
 */
package vn.briveren.ONEHome.data.model

import java.io.Serializable

data class MulticastBean(
    var uid: String,//设备UID
    var type: String,//设备类型
    var account: String,
    var capability: Int//设备能力值
) : Serializable
