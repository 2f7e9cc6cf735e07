/*
 * Generic envelope pairing a payload of type T with the response's message and status strings.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

class DataResponse<T> (
    @SerializedName(value = "data")
    var data: T,
    @SerializedName(value = "message")
    var message: String,
    @SerializedName(value = "status")
    var status: String
)
