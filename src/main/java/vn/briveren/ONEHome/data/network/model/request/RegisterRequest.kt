/*
 * Registration request body with a required username, language key and SMS type.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property lankey is written to JSON as langKey.
 */
@StabilityInferred(parameters = 0)
data class RegisterRequest(
	@SerializedName("username")
	var username: String,

	@SerializedName("langKey")
	var lankey: String,

	@SerializedName("smsType")
	val smsType: Int
	)
