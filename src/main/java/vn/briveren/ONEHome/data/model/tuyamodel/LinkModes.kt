/*
 * Groups LeadList entries with a numeric link mode and a title, read by Gson from same-named keys;
 * the list defaults to empty, the other two fields to null.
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
data class LinkModes(
    @SerializedName("leadList") var leadList: ArrayList<LeadList> = arrayListOf(),
    @SerializedName("linkMode") var linkMode: Int? = null,
    @SerializedName("title") var title: String? = null
): Parcelable
