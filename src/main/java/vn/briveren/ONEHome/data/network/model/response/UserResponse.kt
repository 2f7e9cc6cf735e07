package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.utils.Constant

/**
 * The signed-in user as the server sends it (decrypted from DataResponse) and as UserLocal stores
 * it. Every field has a default, so an unparsable body still yields an empty user.
 */
@Parcelize
data class UserResponse(
    @SerializedName("active")
    var active: Int? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("birthday")
    var birthday: Long? = null,
    @SerializedName("created")
    var created: Long? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("currentHomeId")
    var currentHomeId: Long? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("langKey")
    var langKey: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("updated")
    var updated: Long? = null,
    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("userAvatar")
    var userAvatar: String? = null,
    @SerializedName("userNameTuya")
    var userNameTuya: String? = null,
    @SerializedName("passwordTuya")
    var passwordTuya: String? = null,
    @SerializedName("homeIdTuya")
    var homeIdTuya: Long? = null,
    @SerializedName("uidTuya")
    var uidTuya: String? = null,
    @SerializedName("enableLog")
    var enableLog: Int? = null,
    @SerializedName("sendLogFrequency")
    var sendLogFrequency: Int? = null,
    @SerializedName("lastLogUpload")
    var lastLogUpload: Long? = null,
    @SerializedName("statusPin")
    var statusPin: Int? = null,
    @SerializedName("pinCode")
    var pinCode: String? = null,
    @SerializedName("operationTypePin")
    var operationTypePin: Int? = null,
    @SerializedName("acceptTerms")
    var acceptTerms: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("firstCreate")
    var firstCreate: Int? = null,
    @SerializedName("warningPasswordType")
    var warningPasswordType: Int? = null,
    @SerializedName("expiredPasswordMonth")
    var expiredPasswordMonth: Int? = null,
    @SerializedName("isNeedSwitchAccount")
    var isNeedSwitchAccount: Boolean = false,
    @SerializedName("deviceNames")
    var deviceNames: List<String>? = null
) : Parcelable {
    /** The user accepted the terms: acceptTerms is 1 once the update that accepts them succeeded. */
    fun hasAcceptedTerm(): Boolean = acceptTerms == 1

    /**
     * True when the server flags the password for its periodic change, with one of the
     * PasswordChangeWarningType values (recommended or required).
     */
    fun needChangeRegularPassword(): Boolean =
        Constant.PasswordChangeWarningType.values().any { it.type == warningPasswordType }
}
