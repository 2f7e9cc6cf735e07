/*
 * Gson body with one record setting, which default Gson omits while null.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class SetVideoRecordTypeRequest(
    @SerializedName("record")
    var record: Int? = null
)
