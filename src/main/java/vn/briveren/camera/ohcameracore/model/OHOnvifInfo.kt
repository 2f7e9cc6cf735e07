/*
 * Carries ONVIF and RTSP access settings mapped from JSON keys by @SerializedName. Every field is
 * nullable, so a missing key leaves it null.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHOnvifInfo(
    @SerializedName("onvif_enable") var onvifEnable: Boolean? = null,
    @SerializedName("rtsp_port") var rtspPort: Int? = null,
    @SerializedName("onvif_port") var onvifPort: Int? = null,
    @SerializedName("onvif_user") var onvifUser: String? = null,
    @SerializedName("onvif_pass") var onvifPass: String? = null
)
