/*
 * Wraps one required token string, which Gson writes under the JSON key token.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class UnregisterFirebaseRequest(
    @SerializedName("token")
    var firebaseToken: String,
)
