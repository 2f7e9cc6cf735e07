/*
 * Holds a mutable key, name and code for Gson, each defaulting to null; code is read and written
 * as the JSON field mappingCode.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class KeyRequest(
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("mappingCode") var code: String? = null,
)
