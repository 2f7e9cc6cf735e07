/*
 * Declares the data source that fetches the cameras offering cloud playback, as a one-shot Rx
 * Single.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse

interface PlaybackCloudManagerRepository {
    fun loadCameraPlaybackList(): Single<DataResponse<List<CameraPlaybackCloudResponse>>>
}
