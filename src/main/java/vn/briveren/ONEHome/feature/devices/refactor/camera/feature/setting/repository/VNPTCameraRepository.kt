/*
 * Declares the camera feature's data contract. In VNPTCameraRepositoryImpl it is served by three
 * sources: RxFileManager for deleting files, locating screenshots and recordings, and saving
 * bitmaps; ApplicationServices for device details, device updates, package info and motion
 * notifications; and the device DAO for recording a camera's snapshot folder. Most operations
 * return RxJava Single or Flowable. getMotionNotifications and updateDevice are suspend functions.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

import android.graphics.Bitmap
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.data.network.model.response.DataResponse

interface VNPTCameraRepository {
    /**
     * Each String-returning lookup below takes a file name and resolves it through the file
     * manager to a path string.
     */
    fun deleteFile(filePath: String): Single<Boolean>
    fun getScreenShot(fileName: String): Single<String>
    fun getScreenShotVideoImage(fileName: String): Single<String>
    fun getCameraRecordH265Video(fileName: String): Single<String>
    fun getCameraRecordVideo(fileName: String): Single<String>

    /**
     * The implementation sends deviceResponse's id together with the whole object, so the id must
     * be set for the right device to change.
     */
    fun updateDevicePartial(deviceResponse: DeviceResponse): Single<DeviceResponse>
    fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Single<Boolean>
    fun getInfoPackage(packageId: Long): Flowable<DataResponse<MyDataPackageResponse>>
    fun getCameraScreenShot(fileName: String) : Single<String>
    fun saveBitmapToGallery(name : String, bitmap: Bitmap) : Single<Boolean>
    /**
     * Returns the notification list directly, without a DataResponse wrapper.
     */
    suspend fun getMotionNotifications(notificationRequest: NotificationRequest): ArrayList<NotificationResponse>
    fun saveSnapshotCamera(cameraUid : String, screenshotFolderPath : String) : Single<Int>

    fun getDeviceDetails(deviceId: Long?): Flowable<DeviceResponse>
    /**
     * The result comes wrapped in ResultSource by getResult, so callers read the outcome from the
     * wrapper.
     */
    suspend fun updateDevice(deviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse>
}
