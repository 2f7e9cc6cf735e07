package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One point of a statistics graph: its time and the reported values (the plotted one is "value").
 */
data class ListDataInGraphResponse(
    @SerializedName("timeStamp")
    var timeStamp: Long? = null,
    @SerializedName("data")
    var data: HashMap<String, String>? = null
)
