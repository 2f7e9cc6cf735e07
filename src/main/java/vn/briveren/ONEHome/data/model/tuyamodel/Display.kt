/*
 * Holds seven nullable strings that Gson fills from JSON keys of the same names; a key missing
 * from the input leaves its field null.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the lint check asking for a CREATOR field is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
@StabilityInferred(parameters = 0)
data class Display(
    @SerializedName("wcAddBtText") var wcAddBtText: String? = null,
    @SerializedName("wcTip") var wcTip: String? = null,
    @SerializedName("wifiIconUrl") var wifiIconUrl: String? = null,
    @SerializedName("wcHelpUrl") var wcHelpUrl: String? = null,
    @SerializedName("wifiTitle") var wifiTitle: String? = null,
    @SerializedName("wifiContent") var wifiContent: String? = null,
    @SerializedName("wcTipIconUrl") var wcTipIconUrl: String? = null
) : Parcelable
