/*
 * Holds one notification record that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. It extends BaseModelNotification and reports its model type through an
 * overridden property.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.NotificationContent

/**
 * The JSON key active fills confirmInvitation. Gson skips imageFile because it is marked
 * transient. isSelected has no annotation, so it maps by its field name.
 */
@Keep
@Parcelize
class NotificationResponse(
    @SerializedName("created") var created: Long? = null,
    @SerializedName("contents") var contents: NotificationContent? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("deviceId") var deviceId: Long? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("isFocused") var isFocused: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("active") var confirmInvitation: Int,
    @SerializedName("isNew") var isNew: Int = 0,
    @SerializedName("serviceDeviceInfo") var serviceDeviceInfo: CameraPlaybackCloudResponse? = null,
    @Transient var imageFile: Bitmap? = null
) : BaseModelNotification(), Parcelable {
    /**
     * Returns the constant 1 for every instance.
     */
    override val modelType: Int get() {
        return 1
    }

    /**
     * Shows only created and contents and leaves out the other fields.
     */
    override fun toString(): String {
        return "Create -> ${created} ,notificationContent ${contents}"
    }
}
