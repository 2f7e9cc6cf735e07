/*
 * Declares, as RxJava streams, how to list two sets of local files, save a URL's content under a
 * file name, run a path-based file check, and load device data either from a paged remote query or
 * from a per-home local list.
 */
package vn.briveren.ONEHome.feature.video.repository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant

interface VideoManagerRepository {
    fun getRecordedFiles(): Observable<List<File>>
    fun getStoredFiles(): Observable<List<File>>
    /**
     * Callers that omit mimeType get Constant.MimeType.VIDEO_MP4.type, and that default also
     * applies when calling through the implementation.
     */
    fun saveFileToExternal(
        url: String,
        fileName: String,
        mimeType: String = Constant.MimeType.VIDEO_MP4.type
    ): Single<Boolean>

    fun checkFileExists(filePath: String): Single<Boolean>
    fun fetchDevices(
        queryAllDevices: String,
        page: Int,
        size: Int,
        sort: String
    ): Flowable<List<DeviceResponse>>

    fun getDeviceLocalList(homeId: Long): Single<List<DeviceResponse>>
}
