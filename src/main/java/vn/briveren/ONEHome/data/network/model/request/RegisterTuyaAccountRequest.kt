/*
 * Request body holding one required schema string, sent through Gson under the key schema.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class RegisterTuyaAccountRequest(
    @SerializedName("schema") var schema: String
)
