/*
 * Request body pairing a notification id with a user id; both are required non-null longs.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DenySharingRequest (
    @SerializedName("notificationId") var notificationId: Long,
    @SerializedName("userId") var userId: Long
    )
