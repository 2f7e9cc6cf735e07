/*
 * Receives the avatar upload result for RoomViewModel. On success it stores the returned file name
 * in avatar and publishes the response on uploadLiveData. On failure it clears uploadLiveData
 * before handing the error to the base wrapper.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

internal class RoomViewModelUploadAvatarObserver(
    val viewModel: RoomViewModel,
    onShowLoading: (Boolean) -> Unit,
    onError: (ErrorResponse) -> Unit
) :
    SingleObserverWrapper<UploadAvatarResponse>(onShowLoading, onError) {
    override fun onSuccessData(data: UploadAvatarResponse) {
        viewModel.avatar = data.fileName
        viewModel.uploadLiveData.value = data
    }

    override fun onError(error: Throwable) {
        // Cleared before super.onError so observers never keep a stale earlier upload response.
        viewModel.uploadLiveData.value = null
        super.onError(error)
    }
}
