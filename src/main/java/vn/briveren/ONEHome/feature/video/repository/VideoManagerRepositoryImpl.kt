/*
 * Implements the repository purely by delegation and keeps no state of its own. File work goes to
 * the injected RxFileManager, the paged device query goes to ApplicationServices, and the per-home
 * device list comes from the database DAO. DAO entities are turned into DeviceResponse with
 * DeviceNetworkMapper, so both device sources yield the same type.
 */
package vn.briveren.ONEHome.feature.video.repository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class VideoManagerRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val rxFileManager: RxFileManager,
    private val appDatabase: AppDatabase,
    private val deviceNetworkMapper: DeviceNetworkMapper
) : VideoManagerRepository {

    /**
     * The file manager's stream is returned unchanged, without filtering or sorting here.
     */
    override fun getRecordedFiles(): Observable<List<File>> {
        return rxFileManager.listCameraRecordVideos()
    }

    override fun getStoredFiles(): Observable<List<File>> {
        return rxFileManager.listScreenShotImages()
    }

    /**
     * Kotlin forbids defaults on overrides, so mimeType keeps the interface default.
     */
    override fun saveFileToExternal(
        url: String,
        fileName: String,
        mimeType: String
    ): Single<Boolean> {
        return rxFileManager.saveFileToDownloads(url, fileName, mimeType)
    }

    override fun checkFileExists(filePath: String): Single<Boolean> {
        return rxFileManager.deleteFile(filePath)
    }

    override fun fetchDevices(
        queryAllDevices: String,
        page: Int,
        size: Int,
        sort: String
    ): Flowable<List<DeviceResponse>> =
        applicationServices.getListDevices(queryAllDevices, page, size, sort)

    /**
     * Each emitted entity list is converted item by item into a new list, so an empty DAO result
     * stays empty and errors pass through.
     */
    override fun getDeviceLocalList(homeId: Long): Single<List<DeviceResponse>> =
        appDatabase.iotDeviceDao().getDeviceLocalList(homeId).map { list ->
            list.map { deviceNetworkMapper.mapFromEntity(it) }
        }

}
