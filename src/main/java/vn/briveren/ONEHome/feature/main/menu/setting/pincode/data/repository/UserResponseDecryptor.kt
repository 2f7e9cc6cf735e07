package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import vn.briveren.ONEHome.utils.extension.decryptUserResponse

/**
 * A singleton function object, so it can be passed wherever a DataResponse<String> to
 * UserResponse? mapping is expected.
 */
internal object UserResponseDecryptor : (vn.briveren.ONEHome.data.network.model.response.DataResponse<String>) -> vn.briveren.ONEHome.data.network.model.response.UserResponse? {
    override fun invoke(response: vn.briveren.ONEHome.data.network.model.response.DataResponse<String>): vn.briveren.ONEHome.data.network.model.response.UserResponse? {
        return response.decryptUserResponse()
    }
}
