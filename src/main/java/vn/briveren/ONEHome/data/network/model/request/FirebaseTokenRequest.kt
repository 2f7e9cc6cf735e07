/*
 * Holds a token, a user id and a type; all three are non-null and required.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class FirebaseTokenRequest(
    @SerializedName("token")
    var token: String,

    @SerializedName("userId")
    var userId: Int,

    @SerializedName("type")
    var type: Int
)
