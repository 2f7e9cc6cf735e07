/*
 * Gson request body setting storage mode, record quality and record type; Gson omits null fields
 * by default.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class SetRecordStorageQualityTypeRequest(
    @SerializedName("storage_mode")
    var storageMode: Int? = null,
    @SerializedName("record_quality")
    var recordQuality: Int? = null,
    @SerializedName("record")
    var recordType: Int? = null
)
