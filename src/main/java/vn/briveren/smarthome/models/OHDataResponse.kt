package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper cho API; Gson decode thẳng `data` thành generic T.
 */
data class OHDataResponse<T>(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: T? = null,
    @SerializedName("description") var description: String? = null
)
