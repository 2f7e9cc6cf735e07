/*
 * Auth-screen helpers on FragmentActivity: checking a phone number with a failure toast, opening
 * the OTP channel sheet at most once, starting SendOTPActivity with its extras, and a list
 * rotation the sheet uses to order channels.
 */
package vn.briveren.ONEHome.feature.auth.extension

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isVietnamesePhone
import vn.briveren.ONEHome.utils.extension.showShortToast

fun FragmentActivity.validatePhoneNumber(phone: String): Boolean {
    var flag = true

    if (!phone.isVietnamesePhone()) {
        showShortToast(getString(R.string.activity_add_member_Invalid_format_Phone_number),Constant.ToastStatus.FAILURE)
        flag = false
    }

    return flag
}

fun FragmentActivity.showOtpChannelSheet() {
    // The sheet is shown under its class simple name, so this lookup finds one already added and a
    // repeat call does nothing.
    if (supportFragmentManager.findFragmentByTag(BottomSheetOtpChannelSelection::class.java.simpleName) == null) {
        BottomSheetOtpChannelSelection.newInstance()
            .show(supportFragmentManager, BottomSheetOtpChannelSelection::class.java.simpleName)
    }
}

fun FragmentActivity.openSendOtp(
    userName: String,
    currentChannel: String?,
    keyRequest:String?=null,
    otpPeriod: Int
) {
    val intent = Intent(this, SendOTPActivity::class.java).apply {
        // Only whether keyRequest is null matters; a non-null value adds the fixed extra
        // "Register".
        keyRequest?.let { putExtra("KEY_REQUEST", "Register") }
        putExtra("KEY_USER_NAME", userName)
        putExtra("KEY_CURRENT_OTP_CHANNEL", currentChannel)
        putExtra("KEY_OTP_PERIOD", otpPeriod)
    }
    startActivity(intent)
}

// Moves the first matching item and everything after it to the front, keeping order
fun <T> List<T>.rotateToFirstMatch(predicate: (T) -> Boolean): List<T> {
    val index = indexOfFirst(predicate)
    // A result of -1 (no match) or 0 (already first) returns the list unchanged.
    if (index <= 0) return this
    // With [A, B, C, D] and C matching, index is 2, so this returns [C, D] + [A, B] = [C, D, A,
    // B].
    return this.drop(index) + this.take(index)
}
