/*
 * Gson reads the JSON key image into the property named fileName.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UploadSnapshotResponse(
    @SerializedName("image") var fileName: String? = null,
)
