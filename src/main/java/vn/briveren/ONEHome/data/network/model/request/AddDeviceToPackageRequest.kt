/*
 * Gson request body that pairs a package id, written under the JSON key "id", with the device ids
 * to add.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddDeviceToPackageRequest(
    @SerializedName("id") var packageId: Long,
    @SerializedName("deviceIds") var deviceIds: ArrayList<Long>
)
