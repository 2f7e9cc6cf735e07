package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The firmware a policy installs: its version name, file size in bytes and download URL.
 */
@Parcelize
data class FirmwareVersion(
    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null,
    @SerializedName("size")
    var size: Long? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable
