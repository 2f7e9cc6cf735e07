/*
 * Request body sent through Gson whose JSON keys are categoryId, brandId, type and keys.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument construction gives ids and type of 0 and no key
 * list.
 */
@StabilityInferred(parameters = 0)
data class OfficalLibraryRequest(
	@SerializedName("categoryId")
	var categoryId: Long = 0,

	@SerializedName("brandId")
	var brandId: Long = 0,
	@SerializedName("type")
	var type: Int = 0,
	@SerializedName("keys")
	var listKeys: ArrayList<KeyRequest>? = null
)
