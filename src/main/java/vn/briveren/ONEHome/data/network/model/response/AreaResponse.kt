/*
 * Holds one area record parsed from JSON by Gson and lets it travel between Android components as
 * a Parcelable. Every field is nullable with a null default, so a key missing from the JSON leaves
 * its field null.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor, so any property added there
 * is parceled too; the field target puts SerializedName on the backing field, where Gson reads it.
 */
@Parcelize
data class AreaResponse(
	@field:SerializedName("created") var created: Long? = null,

	@field:SerializedName("createdBy") var createdBy: String? = null,

	@field:SerializedName("id") var id: Int? = null,

	@field:SerializedName("parentId") var parentId: Int? = null,

	@field:SerializedName("name") var name: String? = null,

	@field:SerializedName("prefixName") var prefixName: String? = null,

	@field:SerializedName("areaCode") var areaCode: String? = null,

	@field:SerializedName("type") var type: Int? = null,

	@field:SerializedName("description") var description: String? = null,

	@field:SerializedName("folder") var folder: Boolean? = null,

	@field:SerializedName("expanded") var expanded: Boolean? = null,

	@field:SerializedName("prefix") var prefix: String? = null

): Parcelable
