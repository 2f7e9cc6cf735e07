/*
 * Wraps a list of items of type T with the totalCount sent alongside it; Gson needs the full
 * parameterized type to decode items as T.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RuleDataResponse<T>(
    @SerializedName("totalCount")
    var totalCount: Int? = null,

    @SerializedName("data")
    var data: ArrayList<T>? = null,

    ) {
}
