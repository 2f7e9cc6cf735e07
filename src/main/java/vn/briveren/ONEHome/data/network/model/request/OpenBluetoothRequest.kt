/*
 * Request body of string fields, sent through Gson, where appKey, netKey, deviceData, unicastAdd,
 * devKey, elementCnt and deviceEUI have no default and must be passed.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Only brandName and rsv carry fixed string defaults, and every property is val, so the object
 * cannot change after construction.
 */
@StabilityInferred(parameters = 1)
data class OpenBluetoothRequest (
   @SerializedName("appKey")
   val appKey : String,
   @SerializedName("netKey")
   val netKey : String,
   @SerializedName("deviceData")
   val deviceData : String,
   @SerializedName("unicastAdd")
   val unicastAdd : String,
   @SerializedName("brandName")
   val brandName : String = "RangDong",
   @SerializedName("rsv")
   val rsv : String = "0x00",
   @SerializedName("devKey")
   val devKey : String,
   @SerializedName("elementCnt")
   val elementCnt : String,
   @SerializedName("deviceEUI")
   val deviceEUI : String,
)
