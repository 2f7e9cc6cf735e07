/*
 * Request body whose single flag Gson writes under the human_detect key.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class HumanDetectRequest(
    @SerializedName("human_detect")
    var humanDetect: Boolean
) {
}
