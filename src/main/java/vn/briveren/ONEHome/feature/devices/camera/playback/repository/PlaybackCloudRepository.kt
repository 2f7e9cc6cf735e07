/*
 * Declares what the cloud-playback code needs from the server and from local storage, so callers
 * depend on this contract and not on one implementation. Server and file operations are
 * asynchronous: most return RxJava Flowable or Single streams, and two are suspend functions whose
 * results may be null. The camera name, user id and directory getters return plain values
 * synchronously. Nothing here fixes an order of calls.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.repository

import android.graphics.Bitmap
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.GetCloudDaysRequest
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.NullableDataResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse

/**
 * Every member is abstract, so an implementation decides what backs each call, and callers cannot
 * rely on behaviour beyond these signatures.
 */
interface PlaybackCloudRepository {
    fun isFileExists(filePath: String): Single<Boolean>
    fun getLocalFilePath(fileName: String): Single<String>
    fun getCachedFilePath(fileName: String): Single<String>
    fun getAuthToken(): String
    fun deleteCloudFiles(body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>>
    fun deletePlaybackCloud(body: RequestDataPackage): Flowable<NullableDataResponse<PlaybackDataResponse>>
    fun downloadCloudFiles(body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>>
    fun setCameraName(idCam: Long, name: String?)
    fun getCameraName(idCam: Long): String
    fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Single<Boolean>
    fun getFilePath(): Single<String>
    /**
     * A suspend function with a nullable result, so callers must run it in a coroutine and handle
     * a null response as well as thrown errors.
     */
    suspend fun getListVideoPlaybackCloud(requestDataPackage: RequestDataPackage): DataResponse<List<PlaybackDataResponse>>?
    fun getUserId(): Long
    fun saveBitmapToGallery(name: String, bitmap: Bitmap): Single<Boolean>
    fun getPackageInfo(idPackage: Long): Flowable<DataResponse<MyDataPackageResponse>>
    fun getMediaUri(fileName: String): Single<String>
    fun getDownloadDirectory(): String
    fun getPublicFileUri(fileName: String): Single<String>
    /**
     * Each Long in the returned list stands for one day with playback for the requested range.
     */
    suspend fun getListDaysHasPlayback(request: GetCloudDaysRequest): DataResponse<List<Long>>?
    fun downloadFile(url: String, fileName: String): Single<Boolean>
    /**
     * Emits a stream of Triples rather than the single Boolean from downloadFile, so a subscriber
     * can react to each emission while the download runs.
     */
    fun downloadFileWithProgress(url: String, pairFilePath: Pair<String, String>): Flowable<Triple<Boolean, Long, Pair<String, String>>>
    fun getThumbnailPath(fileName: String): Single<String>
    fun getCloudPlaybackData(requestDataPackage: RequestDataPackage): Single<DataResponse<List<PlaybackDataResponse>>>
    fun getGalleryPath(): Single<String>
    fun getCacheDirectory(): Single<String>
    fun saveTextToFile(content: String): Single<String>
    fun deleteFile(path: String): Single<Unit>
}
