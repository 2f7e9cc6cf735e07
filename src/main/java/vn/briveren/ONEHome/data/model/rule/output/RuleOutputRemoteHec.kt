/*
 * Parcelable rule-output value for one device, holding identity and display fields plus two
 * nullable command requests.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.briveren.ONEHome.data.network.model.request.HavControlCommandRequest
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandRequest

/**
 * Parcelize generates the Parcel read and write code, so both request types must also be writable
 * to a Parcel.
 */
@Parcelize
data class RuleOutputRemoteHec(
    var deviceID: Long? = null,
    var deviceName: String? = null,
    var modelCode: String? = null,
    var avatar: String? = null,
    var irIotDeviceName: String? = null,
    var categoryId: Long? = null,
    var singleControlCommandRequest: SingleControlCommandRequest? = null,
    var havControlCommandRequest: HavControlCommandRequest? = null
) : Parcelable
