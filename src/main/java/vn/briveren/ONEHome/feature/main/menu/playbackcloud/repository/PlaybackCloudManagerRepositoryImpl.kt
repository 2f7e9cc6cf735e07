/*
 * Implements that source by delegating to the injected network service, adding no caching, mapping
 * or error handling.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class PlaybackCloudManagerRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices
) : PlaybackCloudManagerRepository {
    override fun loadCameraPlaybackList(): Single<DataResponse<List<CameraPlaybackCloudResponse>>> {
        // The service's Single is returned unchanged, so any failure reaches the subscriber as it
        // is.
        return applicationServices.getListCameraHasPlaybackCloud()
    }
}
