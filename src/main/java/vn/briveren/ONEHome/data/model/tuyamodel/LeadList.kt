/*
 * Pairs an icon URL with a title, both nullable and filled by Gson from same-named keys; LinkModes
 * keeps a list of these.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@StabilityInferred(parameters = 0)
data class LeadList(
    @SerializedName("iconUrl") var iconUrl: String? = null,
    @SerializedName("title") var title: String? = null
) : Parcelable
