/*
 * Declares the two ways to send an air-conditioner IR command: through the server API, which
 * returns a response, or directly to the IR host as a Completable that carries no result.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.response.DataResponse

interface AirConditionRepository {
    /**
     * msg_id and version may be null; all other fields are required.
     */
    fun sendRemoteIr(
        idRemote: Long,
        iotDeviceName: String,
        msg_id: String?,
        src_id: String,
        dst_id: String,
        version: String?,
        tid: String,
        timestamp: String,
        data: HavRemoteIrData
    ): Single<DataResponse<String>>
    fun sendLocalIr(
        remoteId: Long,
        srcId: String,
        dstId: String,
        irHost: String,
        havRemoteIrData: HavRemoteIrData
    ): Completable
}
