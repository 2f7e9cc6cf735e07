/*
 * Implements PlaybackCloudRepository as a thin pass-through to three injected collaborators:
 * ApplicationServices for server requests, RxFileManager for file and media work, and DataManager
 * for stored user and camera values. Each method makes one call and returns its result directly.
 * It adds no threading, caching, retries or error mapping, so schedulers and failures are handled
 * by the delegates or by whoever subscribes to the returned streams. The only state is the three
 * references, which never change after construction.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.repository

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.GetCloudDaysRequest
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.NullableDataResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * Built through javax.inject, so the dependency graph must be able to supply all three
 * collaborators. Only dataManager is declared as a property straight from the constructor.
 */
class PlaybackCloudRepositoryImpl @Inject constructor (
    services: ApplicationServices,
    rxFileManager: RxFileManager,
    private val dataManager: DataManager
) : PlaybackCloudRepository{

    /**
     * The plain constructor parameters are copied into private fields here because, without val,
     * they would not be visible outside initialisation.
     */
    private val apiServices: ApplicationServices = services
    private val fileManager: RxFileManager = rxFileManager

    override fun isFileExists(filePath: String): Single<Boolean> {
        return fileManager.deleteFile(filePath)
    }

    override fun getLocalFilePath(fileName: String): Single<String> {
        return fileManager.getScreenShot(fileName)
    }

    override fun getCachedFilePath(fileName: String): Single<String> {
        return fileManager.getScreenShotVideoImage(fileName)
    }

    override fun getAuthToken(): String {
        return dataManager.getUserName() ?: ""
    }

    override fun deleteCloudFiles(body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>> {
        return apiServices.deleteCloudFiles(body)
    }

    override fun deletePlaybackCloud(body: RequestDataPackage): Flowable<NullableDataResponse<PlaybackDataResponse>> {
        return apiServices.deletePlaybackCloud(body)
    }
    override fun downloadCloudFiles(body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>> {
        return apiServices.downloadCloudFiles(body)
    }

    /**
     * A null name is passed to saveCameraName unchanged, so any null handling belongs to
     * DataManager.
     */
    override fun setCameraName(idCam: Long, name: String?) {
        dataManager.saveCameraName(idCam,name)
    }
    override fun getCameraName(idCam: Long): String {
        return dataManager.getCameraName(idCam)
    }

    override fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Single<Boolean> {
        return fileManager.saveBitmapToFile(filePath, bitmap)
    }

    override fun getFilePath(): Single<String> {
        return fileManager.observePlaybackFolder()
    }

    /**
     * Returns the service's nullable response as is, with no null check or unwrapping.
     */
    override suspend fun getListVideoPlaybackCloud(requestDataPackage: RequestDataPackage): DataResponse<List<PlaybackDataResponse>>? {
        return apiServices.getListVideoPlaybackCloud(requestDataPackage)
    }

    override fun getUserId(): Long {
        return dataManager.getUserId()
    }

    /**
     * Callers must be on API 29 or later. Lint checks this annotation on this class, but not on
     * calls made through the interface type, because the interface method carries no such
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun saveBitmapToGallery(
        name: String,
        bitmap: Bitmap
    ): Single<Boolean> {
        return fileManager.saveBitmapToGallery(name, bitmap)
    }

    override fun getPackageInfo(idPackage: Long): Flowable<DataResponse<MyDataPackageResponse>> {
        return apiServices.getInfoPackage(idPackage)
    }

    override fun getMediaUri(fileName: String): Single<String> {
        return fileManager.getCameraRecordVideo(fileName)
    }

    override fun getDownloadDirectory(): String {
        return fileManager.getCameraRecordFolder()
    }

    override fun getPublicFileUri(fileName: String): Single<String> {
        return fileManager.getPlaybackVideo(fileName)
    }

    /**
     * Splits the request object into four separate arguments in the order uid, start, end and
     * userId. That order must match the service method's parameter list, because swapping two
     * Longs would still compile.
     */
    override suspend fun getListDaysHasPlayback(request: GetCloudDaysRequest): DataResponse<List<Long>>? {
        return apiServices.getListDayHasPlayback(request.uid, request.start, request.end, request.userId)
    }

    /**
     * The MIME type is always VIDEO_MP4, whatever extension fileName has.
     */
    override fun downloadFile(url: String, fileName: String): Single<Boolean> {
        return fileManager.saveFileToDownloads(url, fileName, Constant.MimeType.VIDEO_MP4.type)
    }

    override fun downloadFileWithProgress(
        url: String,
        pairFilePath: Pair<String, String>
    ): Flowable<Triple<Boolean, Long, Pair<String, String>>> {
        // The path pair is forwarded unchanged to downloadM3u8, which produces the progress
        // Triples.
        return fileManager.downloadM3u8(url, pairFilePath)
    }

    override fun getThumbnailPath(fileName: String): Single<String> {
        return fileManager.getPlaybackFile(fileName)
    }

    override fun getCloudPlaybackData(requestDataPackage: RequestDataPackage): Single<DataResponse<List<PlaybackDataResponse>>> {
        return apiServices.getCloudPlaybackData(requestDataPackage)
    }

    override fun getGalleryPath(): Single<String> {
        return fileManager.getMergeFilePath()
    }

    override fun getCacheDirectory(): Single<String> {
        return fileManager.createMergeFile()
    }

    override fun saveTextToFile(content: String): Single<String> {
        return fileManager.appendMergeListEntry(content)
    }

    /**
     * The Single completes with Unit, so success carries no detail about what was removed.
     */
    override fun deleteFile(path: String): Single<Unit> {
        return fileManager.deleteFilesIn(path)
    }



}
