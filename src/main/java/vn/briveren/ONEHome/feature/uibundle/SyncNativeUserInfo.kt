package vn.briveren.ONEHome.feature.uibundle

import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager

internal suspend fun OHPINCodeManager.syncNativeUserInfo(userResponse: UserResponse) {
    // Any failure from saveUser is caught here and never reaches callers.
    runCatching { saveUser(userResponse) }
}
