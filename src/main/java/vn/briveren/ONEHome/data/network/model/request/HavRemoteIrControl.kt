package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The full state of an IR air conditioner as sent to the IR blaster and stored per remote
 * (HavIrControlLocal holds the same fields). Any field may be absent.
 */
@Parcelize
data class HavRemoteIrControl(
    @SerializedName("vendor")
    var vendor: String? = null,
    @SerializedName("model")
    var model: Int? = null,
    @SerializedName("power")
    var power: Boolean? = null,
    @SerializedName("celsius")
    var celsius: Boolean? = null,
    @SerializedName("temp")
    var temp: Float? = null,
    @SerializedName("fanSpeed")
    var fanSpeed: String? = null,
    @SerializedName("swingV")
    var swingV: String? = null,
    @SerializedName("swingH")
    var swingH: String? = null,
    @SerializedName("quiet")
    var quiet: Boolean? = null,
    @SerializedName("turbo")
    var turbo: Boolean? = null,
    @SerializedName("econo")
    var econo: Boolean? = null,
    @SerializedName("light")
    var light: Boolean? = null,
    @SerializedName("filter")
    var filter: Boolean? = null,
    @SerializedName("clean")
    var clean: Boolean? = null,
    @SerializedName("beep")
    var beep: Boolean? = null,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("sleep")
    var sleep: Int? = null,
    @SerializedName("clock")
    var clock: Int? = null,
    @SerializedName("iFeel")
    var iFeel: Boolean? = null
) : Parcelable
