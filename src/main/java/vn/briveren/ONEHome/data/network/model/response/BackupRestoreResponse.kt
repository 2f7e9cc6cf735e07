package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A gateway backup record. It is also the body of backup, restore and update calls, where only
 * the fields set by the caller are sent. isSelected marks rows picked for deletion.
 */
data class BackupRestoreResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("deviceEui")
    var deviceEui: Long? = null,
    @SerializedName("previousDeviceEui")
    var previousDeviceEui: Long? = null,
    @SerializedName("deviceName")
    var deviceName: String? = null,
    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null,
    @SerializedName("macAddress")
    var macAddress: String? = null,
    @SerializedName("created")
    var created: Long? = null,
    var isSelected: Boolean? = null
)
