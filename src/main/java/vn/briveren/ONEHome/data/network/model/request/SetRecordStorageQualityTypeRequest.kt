/*
 * Gson body for storage mode, recording quality and record type, where default Gson omits null
 * fields.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class SetRecordStorageQualityTypeRequest(
    @SerializedName("storage_mode")
    var storageMode: Int? = null,

    @SerializedName("record_quality")
    var recordQuality: Int? = null,

    @SerializedName("record")
    var recordType: Int? = null
)
