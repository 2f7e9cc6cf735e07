package vn.briveren.ONEHome.utils.manager.scheme

import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.utils.Constant

/**
 * Requests PIN verification; on success runs [action].
 */
internal suspend fun verifyPinThen(manager: OHPINCodeManager, action: () -> Unit) {
    // action is invoked only through the callback handed to verifyPinCodeWithType.
    manager.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) { action() }
}
