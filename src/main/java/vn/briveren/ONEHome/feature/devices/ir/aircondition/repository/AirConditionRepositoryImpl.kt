/*
 * Implements both IR sending paths. The server path packs the message fields into a request and
 * passes it to the Retrofit service, along with the device name and remote id. The local path
 * builds the message itself and stamps it with the current time and the constant version and key.
 * It then wraps the message twice in JSON and sends the bytes over UDP to the given host.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.repository

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.HavLocalIrData
import vn.briveren.ONEHome.data.network.model.request.HavLocalIrRequest
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect

class AirConditionRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val gson: Gson,
    private val rxSocketConnect: RxSocketConnect,
    private val appDatabase: AppDatabase
) : AirConditionRepository {
    override fun sendRemoteIr(
        idRemote: Long,
        iotDeviceName: String,
        msg_id: String?,
        src_id: String,
        dst_id: String,
        version: String?,
        tid: String,
        timestamp: String,
        data: HavRemoteIrData
    ): Single<DataResponse<String>> {
        val request = HavRemoteIrRequest(
            msg_id, src_id, dst_id, version, tid, timestamp, data
        )
        return applicationServices.havCmdRemoteIr(
            iotDeviceName, idRemote, request
        )
    }

    override fun sendLocalIr(
        remoteId: Long,
        srcId: String,
        dstId: String,
        irHost: String,
        havRemoteIrData: HavRemoteIrData,
    ) : Completable {
        // msgID, timestamp and recordId each read the clock separately, so they can differ by a
        // millisecond; at time 1000, msgID is the prefix followed by 1000.
        val msgID = RemoteConstant.requestPrefix + System.currentTimeMillis()
        val transID = System.currentTimeMillis()
        val version = RemoteConstant.version
        val tid = RemoteConstant.havControlIrDeviceKey
        val messageData = HavLocalIrData(
            msgId = msgID,
            timestamp = transID,
            version = version,
            data = havRemoteIrData,
            remoteId = remoteId,
            tid = tid,
            srcId = srcId,
            dstId = dstId
        )
        // The inner message becomes a JSON string stored in the outer request's data field, so
        // after the second toJson it appears as an escaped string, not a nested object.
        val messageRequest = gson.toJson(messageData)
        val request = HavLocalIrRequest(
            recordId = tid + "***." + RemoteConstant.requestPrefix + System.currentTimeMillis(),
            data = messageRequest
        )
        // toByteArray encodes the text as UTF-8.
        val requestUdp = gson.toJson(request).toByteArray()

        Timber.d(gson.toJson(request))
        return rxSocketConnect.sendUdpPacket(requestUdp, irHost)
    }
}
