/*
 * Request body for registering a service package, whose four fields are nullable and default to
 * null.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Gson omits null fields by default, so unset ids or query are left out of the JSON.
 */
@StabilityInferred(parameters = 0)
data class RegisterDataPackageRequest(
	@SerializedName("userId")
	var userId: Long? = null,

	@SerializedName("servicePackageId")
	var servicePackageId: Long? = null,

	@SerializedName("id")
	var id: Long? = null,

	@SerializedName("query")
	var query: String? = null
)
