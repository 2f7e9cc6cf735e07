/*
 * Wraps a mesh reply parsed by Gson: a nullable list of MeshData entries beside a nullable error
 * message and error code.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MeshResponse(
    @SerializedName("data")
    var data: ArrayList<MeshData>? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("errorCode")
    var errorCode: Int? = null
)
