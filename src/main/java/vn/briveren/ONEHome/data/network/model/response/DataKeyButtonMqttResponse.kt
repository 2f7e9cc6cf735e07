/*
 * Holds three nullable strings read by Gson, and @Parcelize generates the Parcelable code so an
 * instance can travel in an Intent or Bundle.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataKeyButtonMqttResponse(
    @SerializedName(value = "code")
    var code: String? = null,
    @SerializedName(value = "mappingCode")
    var mappingCode: String? = null,
    @SerializedName(value = "key")
    var key: String? = null
): Parcelable
