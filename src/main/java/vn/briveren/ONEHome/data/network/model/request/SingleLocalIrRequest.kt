/*
 * Gson-mapped, parcelable description of an IR command whose three identity fields all start from
 * one shared RemoteConstant value.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.utils.RemoteConstant

/**
 * commandId, name and commandType all default to RemoteConstant.singleControlIrDeviceName, so
 * callers override only the fields that differ. recordId and data stay null unless set, and Gson
 * omits them by default.
 */
@Parcelize
data class SingleLocalIrRequest(
    @SerializedName("commandId")
    var commandId: String = RemoteConstant.singleControlIrDeviceName,
    @SerializedName("name")
    var name: String = RemoteConstant.singleControlIrDeviceName,
    @SerializedName("commandType")
    var commandType: String = RemoteConstant.singleControlIrDeviceName,
    @SerializedName("recordId")
    var recordId: String? = null,
    @SerializedName("data")
    var data: String? = null
) : Parcelable
