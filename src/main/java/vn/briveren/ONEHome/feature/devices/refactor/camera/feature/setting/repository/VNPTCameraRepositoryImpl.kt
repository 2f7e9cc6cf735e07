/*
 * Implements VNPTCameraRepository by delegating every call to one of its three injected
 * collaborators, with no state kept between calls. File operations go to RxFileManager and return
 * its Single unchanged. Network calls go to ApplicationServices, and the snapshot-folder write
 * goes to the device DAO from AppDatabase. Only updateDevice changes threads: it runs on
 * Dispatchers.IO and wraps the response with getResult. The other suspend call,
 * getMotionNotifications, runs on the caller's dispatcher.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

import android.graphics.Bitmap
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class VNPTCameraRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val rxFileManager: RxFileManager,
    private val appDatabase: AppDatabase
) : VNPTCameraRepository {

    /**
     * The file-system methods from here to getCameraRecordVideo pass their argument straight to
     * RxFileManager and return its Single unchanged.
     */
    override fun deleteFile(filePath: String): Single<Boolean> =
        rxFileManager.deleteFile(filePath)

    override fun getScreenShot(fileName: String): Single<String> =
        rxFileManager.getScreenShot(fileName)

    override fun getScreenShotVideoImage(fileName: String): Single<String> =
        rxFileManager.getScreenShotVideoImage(fileName)

    override fun getCameraRecordH265Video(fileName: String): Single<String> =
        rxFileManager.getCameraRecordH265Video(fileName)

    override fun getCameraRecordVideo(fileName: String): Single<String> =
        rxFileManager.getCameraRecordVideo(fileName)

    /**
     * A missing id falls back to 0L. For example, a DeviceResponse with id null is sent as an
     * update for id 0, with no check first.
     */
    override fun updateDevicePartial(deviceResponse: DeviceResponse): Single<DeviceResponse> =
        applicationServices.rxUpdatePartialDevice(deviceResponse.id ?: 0L, deviceResponse)

    override fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Single<Boolean> =
        rxFileManager.saveBitmapToFile(filePath, bitmap)

    override fun getInfoPackage(packageId: Long): Flowable<DataResponse<MyDataPackageResponse>> {
       return applicationServices.getInfoPackage(packageId)
    }

    override fun getCameraScreenShot(fileName: String): Single<String> =
        rxFileManager.getCameraScreenShot(fileName)

    override fun saveBitmapToGallery(name: String, bitmap: Bitmap): Single<Boolean> =
        rxFileManager.saveBitmapToGallery(name, bitmap)

    /**
     * Only query, page, size and sort are read from the request and passed in that order.
     * Reordering them would send page and size in each other's slots.
     */
    override suspend fun getMotionNotifications(notificationRequest: NotificationRequest): ArrayList<NotificationResponse> {
        return applicationServices.getListDetectionMotionCamera(
            notificationRequest.query,
            notificationRequest.page,
            notificationRequest.size,
            notificationRequest.sort
        )
    }

    /**
     * The Single<Int> is whatever the DAO's saveSnapshotCamera returns for this camera uid and
     * folder path.
     */
    override fun saveSnapshotCamera(cameraUid: String, screenshotFolderPath: String): Single<Int> {
        return appDatabase.iotDeviceDao().saveSnapshotCamera(cameraUid,screenshotFolderPath)
    }

    /**
     * deviceId is passed through even when null.
     */
    override fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse> {
        return  applicationServices.getDeviceDetails(deviceId)
    }

    /**
     * withContext(Dispatchers.IO) moves the request off the caller's thread, so this can be called
     * from the main dispatcher. getResult turns the call's outcome into a ResultSource.
     */
    override suspend fun updateDevice(deviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse> =
        withContext(Dispatchers.IO) {
            return@withContext getResult {
                // As in updateDevicePartial, a null id is sent as 0.
                applicationServices.updateDevicePartial(deviceResponse.id ?: 0, deviceResponse)
            }
        }
}
