/*
 * Implements the repository purely by delegation. File and screenshot calls go to RxFileManager,
 * notification and device calls go to ApplicationServices, and the snapshot record goes to the DAO
 * obtained from AppDatabase. Nothing here subscribes, caches or adds schedulers, so threading and
 * error handling stay with the caller and the delegates.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.repository

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * Dependencies arrive through javax.inject constructor injection, and all three are held for the
 * object's lifetime.
 */
class DetailCameraRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val rxFileManager: RxFileManager
) : DetailCameraRepository {
    override fun checkFileExists(filePath: String): Single<Boolean> {
        return rxFileManager.deleteFile(filePath)
    }

    override fun getFileUri(fileName: String): Single<String> {
        return rxFileManager.getScreenShot(fileName)
    }

    override fun getFilePath(fileName: String): Single<String> {
        return rxFileManager.getScreenShotVideoImage(fileName)
    }

    override fun getPublicFilePath(fileName: String): Single<String> {
        return rxFileManager.getCameraRecordH265Video(fileName)
    }

    override fun getCacheFilePath(fileName: String): Single<String> {
        return rxFileManager.getCameraRecordVideo(fileName)
    }

    /**
     * Callers must confirm that the device runs Android 10 (API 29) or later before calling this;
     * the annotation only makes lint flag unchecked calls and adds no runtime guard.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun moveScreenshotToGallery(currentScreenshotName: String, screenshotInternalPath: String) : Single<Boolean> {
        return rxFileManager.saveScreenshotToGallery(currentScreenshotName,screenshotInternalPath)
    }
    override fun getNotifications(notificationRequest: NotificationRequest): Flowable<ArrayList<NotificationResponse>> {
        // Unpacks the request into four positional arguments in the order query, page, size, sort,
        // which must match the parameter order of getListNotification.
        return applicationServices.getListNotification(
            notificationRequest.query,
            notificationRequest.page,
            notificationRequest.size,
            notificationRequest.sort
        )
    }

    override fun getStoredFileUri(fileName: String): Single<String> {
        return rxFileManager.getCameraScreenShot(fileName)
    }

    override fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse> {
        // The !! throws NullPointerException synchronously when devicesResponse.id is null, so
        // that failure surfaces at call time rather than as an onError on the Single.
        return applicationServices.updateDevices(devicesResponse.id!!,devicesResponse)
    }

    override fun getDeviceDetails(idDevices: Long): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(idDevices)
    }
    override fun saveSnapshotCamera(cameraUid: String, screenshotFolderPath: String): Single<Int> {
        return appDatabase.iotDeviceDao().saveSnapshotCamera(cameraUid, screenshotFolderPath)
    }
}
