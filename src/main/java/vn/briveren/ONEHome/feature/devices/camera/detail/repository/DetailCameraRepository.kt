/*
 * Declares the data operations used by the camera detail code: file path and URI lookups, a
 * gallery move and a stored snapshot record, each returned as a one-shot Single, while
 * notifications and device details come back as Flowable streams.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse

interface DetailCameraRepository {
    fun checkFileExists(filePath: String): Single<Boolean>
    fun getFileUri(fileName: String): Single<String>
    fun getFilePath(fileName: String): Single<String>
    fun getPublicFilePath(fileName: String): Single<String>
    fun getCacheFilePath(fileName: String): Single<String>

    fun moveScreenshotToGallery(
        currentScreenshotName: String,
        screenshotInternalPath: String
    ): Single<Boolean>

    fun getNotifications(notificationRequest: NotificationRequest): Flowable<ArrayList<NotificationResponse>>
    fun getStoredFileUri(fileName: String): Single<String>
    fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse>
    fun getDeviceDetails(idDevices: Long): Flowable<DeviceResponse>
    /**
     * Emits one Int on success; what that number means is decided by the implementation's storage
     * layer.
     */
    fun saveSnapshotCamera(cameraUid: String, screenshotFolderPath: String):  Single<Int>
}
