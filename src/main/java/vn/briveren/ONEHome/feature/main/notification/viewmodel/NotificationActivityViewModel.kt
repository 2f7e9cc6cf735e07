package vn.briveren.ONEHome.feature.main.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.functions.Action
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel

@HiltViewModel

class NotificationActivityViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Returns the writable holder. The first value is the stored notification flag and the second
     * is the edit-mode flag passed to postResult.
     */
    fun getLiveData(): MutableLiveData<Pair<Boolean, Boolean>> {
        return resultLiveData
    }

    /**
     * Read-only view of the same holder, for observers.
     */
    fun observeResult(): LiveData<Pair<Boolean, Boolean>> {
        return getLiveData()
    }

    /**
     * The holder is created on first access, so calling getLiveData before any post is fine.
     */
    private val resultLiveData by lazy { MutableLiveData<Pair<Boolean, Boolean>>() }

    /**
     * Bật/tắt chế độ chỉnh sửa (edit mode)
     */
    private var editMode: Boolean = false

    /**
     * Cập nhật trạng thái bật/tắt thông báo
     */
    fun updateNotificationSetting() {
        // Toggle trạng thái notification
        val enable = !dataManager.isNotificationEnabled()

        // Gửi request thay đổi trạng thái notification lên server
        compositeDisposable.add(
            mainRepository.changeNotificationStatus(if (enable) 1 else 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Action {
                        dataManager.setNotificationStatus(enable)
                        postResult(false)
                    }) { throwable ->
                    ignoreError(
                        throwable
                    ) }
        )
    }

    /**
     * On failure the stored flag stays as it was and nothing is posted, so the UI keeps its last
     * state.
     */
    private fun ignoreError(throwable: Throwable) {
        // No handle
    }

    /**
     * Đẩy kết quả về UI
     */
    fun postResult(isEditMode: Boolean) {
        // Sets the value synchronously, which LiveData allows only on the main thread.
        getLiveData().value =
            Pair(
                dataManager.isNotificationEnabled(),
                isEditMode
            )
    }

    /**
     * Cập nhật trạng thái chỉnh sửa (edit mode)
     */
    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
    }
}
