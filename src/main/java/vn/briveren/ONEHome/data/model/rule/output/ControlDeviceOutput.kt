/*
 * Models one device-control output of a rule, mapped by Gson and passed between Android components
 * as a Parcelable. Delay and on-time values are strings, each paired with an Int type code.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput

@Parcelize
data class ControlDeviceOutput(

    var delay: String? = null,

    /**
     * loại độ trễ
     */
    var delayType: Int? = null,

    var timeOn: String? = null,

    /**
     * loại thời gian hoạt động
     */
    var timeOnType: Int? = null,

    var device: DeviceRuleOutput? = null,
    var blocked: Boolean? = null,
    var sceneId: Long? = null,
    var roomName: String? = null,
    var roomId: Long? = null,
    var deviceType: Int? = null,

    /**
     * tên của thiết bị
     */
    var deviceName: String? = null,

    var name: String? = null,
    var data: List<Float> = ArrayList(),
    var avatar: String? = null,
    var deviceEui: String? = null,
    @SerializedName("gwIotDeviceName") var gwIotDeviceName: String = "",
    @SerializedName("gwMac") var gwMac: String = "",
) : BaseModelDeviceOutput(), Parcelable {
    /**
     * Left out of the parcel, so this list is empty again after unparceling; only
     * primary-constructor properties survive.
     */
    @IgnoredOnParcel
    var devices: MutableList<DeviceRuleOutput> = mutableListOf()

    /**
     * Overrides the base class value with a constant 1 for every instance.
     */
    override val modelType: Int get() {
        return 1
    }
}
