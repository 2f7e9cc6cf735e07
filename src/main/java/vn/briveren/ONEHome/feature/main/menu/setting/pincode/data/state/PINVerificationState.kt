/*
 * A closed set of PIN verification outcomes. Only Error carries a message; VerificationFailed and
 * VerificationError hold no data.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.state

// States for PIN verification
sealed class PINVerificationState {
    object Initial : PINVerificationState()
    object Loading : PINVerificationState()
    object Verified : PINVerificationState()
    object VerificationFailed : PINVerificationState()
    data class Error(var message: String) : PINVerificationState()
    object VerificationError : PINVerificationState()
}
