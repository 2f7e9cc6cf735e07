/*
 * Camera gallery data access, backed by the REST service and the in-app device cache. Each call
 * runs on the IO dispatcher, and most wrap the network call with getResult into a ResultSource.
 * getGalleryDevices starts an API query and a cache load side by side. It waits up to five seconds
 * for the API and falls back to the cached devices when the API fails or is too slow.
 */
package vn.briveren.ONEHome.feature.gallery.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class GalleryRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataShare: DataManager
)  : GalleryRepository{

    override suspend fun getDevices(): ResultSource<List<DeviceResponse>> =
        withContext(Dispatchers.IO) {
            return@withContext getResult {
                // Only the first page is requested, with a size of 200.
                applicationServices.getListAddCameraGallery(
                    page = 0,
                    size = 200
                )
            }
        }

    override suspend fun addDevicesToGallery(listIdChecked: List<Long>): ResultSource<Unit> =
        withContext(Dispatchers.IO) {
            return@withContext getResult {
                applicationServices.addDevicesToGallery(listIdChecked)
            }
        }

    override suspend fun getGalleryDevices(galleryView: Int, sort: String): ResultSource<List<DeviceResponse>> =
        withContext(Dispatchers.IO) {

            val request = DeviceQueryRequest(
                homeId = dataShare.getCurrentHomeId(),
                galleryView = galleryView
            )
            
            // Async #1: API Request
            val deferredApiRequest = async(Dispatchers.IO) {
                // The query is built from the current home id and the requested galleryView.
                val query = Constant.Query.galleryViewQuery(request)
                getResult {
                    applicationServices.getListDevicesGallery(
                        query = query,
                        page = 0,
                        size = 200,
                        sort = sort
                    )
                }
            }

            // Async #2: local cache data
            val deferredAppCacheRequest = async(Dispatchers.IO) {
                // Asks the UI bundle to push its devices, then suspends until the app bundle hands
                // the device data back. It starts before the timeout so the fallback can load
                // during the API wait.
                OHUIBundleManager.getInstance().sendSetDevices()
                OHAppUIBundleManager.getInstance().awaitDeviceData()
            }

            // Timeout logic: null when the API request takes longer than 5 seconds
            val result: ResultSource<List<DeviceResponse>>? =
                withTimeoutOrNull(5_000L) {
                    // If the timeout fires, this returns null but does not cancel
                    // deferredApiRequest itself, which is why the else branch cancels it.
                    val result = deferredApiRequest.await()
                    result
                }

            OneHomeLogger.log("apiRequest status ${result?.status}}")

            // A timeout (null result), a non-success status and null data all take the cache
            // branch.
            if (result?.status == ResultSource.Status.SUCCESS && result?.data != null) {
                // Success: cancel Async #2 and use the data of Async #1
                deferredAppCacheRequest.cancel()
                return@withContext ResultSource.success(result.data!!)

            } else {
                deferredApiRequest.cancel()
                // This wait has no timeout of its own. For example, if the API answers after 6
                // seconds, result is null, the API job is cancelled and the call waits for the
                // cache.
                val storedData = deferredAppCacheRequest.await()
                // The cache path keeps only devices with galleryView equal to 1, oldest
                // galleryViewCreated first. The galleryView and sort arguments are not applied
                // here.
                return@withContext ResultSource.success(
                    storedData
                        .filter { it.galleryView == 1 }
                        .sortedBy { it.galleryViewCreated }
                )
            }
        }

    /**
     * This call is not wrapped in getResult, so any exception from the service reaches the caller.
     */
    override suspend fun getDeviceDetailsByEui(queriesParams: String):List<DeviceResponse> = withContext(Dispatchers.IO) {
        applicationServices.getDeviceDetailsByEui(queriesParams)
    }

    override suspend fun removeCameraFromGallery(deviceId: Long): ResultSource<Unit> =
        withContext(Dispatchers.IO) {
            return@withContext getResult {
                applicationServices.removeCameraFromGallery(deviceId)
            }
        }

}
