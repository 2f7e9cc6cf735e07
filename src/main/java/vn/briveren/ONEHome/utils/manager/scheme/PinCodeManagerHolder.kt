package vn.briveren.ONEHome.utils.manager.scheme

import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager

/**
 * Giữ tham chiếu dùng chung tới [OHPINCodeManager].
 */
object PinCodeManagerHolder {
    /**
     * Null until assigned, so every reader must handle the unset case.
     */
    var pinManager: OHPINCodeManager? = null
}
