/*
 * Gson-mapped host, public key and integer expiry, each null when its JSON key is missing.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class DataCertificate(
    @SerializedName("host")
    var host: String? = null,
    @SerializedName("publicKey")
    var publicKey: String? = null,
    @SerializedName("expires")
    var expires: Int? = null
)
