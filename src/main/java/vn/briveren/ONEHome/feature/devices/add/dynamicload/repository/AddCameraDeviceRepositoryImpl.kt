/*
 * Implements the camera-adding repository by passing each Rx call straight to ApplicationServices
 * and returning the injected socket connection. Only updateDevices does more than forward: it
 * switches to the IO dispatcher and wraps the network call in getResult, so callers receive a
 * ResultSource.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.repository

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect

@StabilityInferred(parameters = 0)
class AddCameraDeviceRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val rxSocketConnect: RxSocketConnect
) : AddCameraDeviceRepository {

    /**
     * No scheduler or error handling is added to any forwarded stream, so callers must choose
     * threads and handle errors themselves.
     */
    override fun scanNewCamera(): Flowable<DataResponse<DeviceResponse>> {
        return applicationServices.scanNewCamera()
    }

    override fun createRoom(roomResponse: RoomResponse): Single<RoomResponse> {
        return applicationServices.createRoom(roomResponse)
    }


    override suspend fun updateDevices(partialDeviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse> {
        // The call runs on the IO dispatcher, and the suspend function resumes only after it
        // completes.
        return withContext(Dispatchers.IO) {
            getResult {
                // A null id is sent as 0L in the id argument, while the whole object is passed as
                // the second argument.
                applicationServices.updateDevicePartial(
                    partialDeviceResponse.id ?: 0L,
                    partialDeviceResponse
                )
            }
        }
    }

    /**
     * Returns the socket connection
     */
    override fun getSocketConnect(): RxSocketConnect {
        // Every call returns the same injected instance, so all callers share one connection
        // object.
        return rxSocketConnect
    }

    override fun validateDeviceCamera(deviceModelResponse: DeviceResponse?): Single<DeviceResponse> {
        // A null device is passed on unchanged.
        return applicationServices.validateDevicesCamera(deviceModelResponse)
    }

    override fun getCurrentHome(): Flowable<HomeResponse> {
        return applicationServices.getCurrentHome()
    }
}
