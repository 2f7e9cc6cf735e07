/*
 * Gson request model for an IR command whose identifying strings default to one constant, with an
 * optional record id and a string data payload.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.utils.RemoteConstant

/**
 * With no arguments, commandId, name and commandType all carry
 * RemoteConstant.havControlIrDeviceName, while recordId and data stay null.
 */
@Parcelize
data class HavLocalIrRequest(
    @SerializedName("commandId")
    var commandId : String = RemoteConstant.havControlIrDeviceName,
    @SerializedName("name")
    var name : String = RemoteConstant.havControlIrDeviceName,
    @SerializedName("commandType")
    var commandType: String = RemoteConstant.havControlIrDeviceName,
    @SerializedName("recordId")
    var recordId: String? = null,
    @SerializedName("data")
    var data: String? = null,
) : Parcelable
