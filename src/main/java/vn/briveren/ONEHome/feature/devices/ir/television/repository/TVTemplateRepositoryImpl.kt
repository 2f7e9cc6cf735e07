/*
 * Sends one IR key either through ApplicationServices or straight to a host on the local network.
 * The remote path nests the protocol, code and key into a SingleRemoteIrRequest. The local path
 * serializes a SingleLocalIrData payload to JSON and wraps that string in a SingleLocalIrRequest.
 * It then serializes the request again and sends the UTF-8 bytes as a UDP packet to irHost.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.repository

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.ControlIrData
import vn.briveren.ONEHome.data.network.model.request.LocalIrData
import vn.briveren.ONEHome.data.network.model.request.RemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.RemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleLocalIrData
import vn.briveren.ONEHome.data.network.model.request.SingleLocalIrRequest
import vn.briveren.ONEHome.data.network.model.request.SingleRemoteIrRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect

class TVTemplateRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val rxSocketConnect: RxSocketConnect,
    private val gson: Gson,
    private val appDatabase: AppDatabase,
) : TVTemplateRepository {
    override fun sendSingleRemoteIr(
        iotDeviceName: String,
        msg_id: String?,
        src_id: String,
        dst_id: String,
        version: String?,
        tid: String,
        timestamp: String,
        protocol: String,
        code: String,
        key: String
    ): Single<DataResponse<String>> {
        // Arguments follow the constructor's positional order; msg_id and version may be null and
        // are passed on unchanged.
        val request = SingleRemoteIrRequest(
            msg_id,
            src_id,
            dst_id,
            version,
            tid,
            timestamp,
            RemoteIrData(
                protocol,
                RemoteIrControl(code, key),
            )
        )
        return applicationServices.singleCmdRemoteIr(iotDeviceName, request)
    }

    override fun sendLocalIrData(
        protocol: String,
        code: String,
        key: String,
        srcId: String,
        dstId: String,
        irHost: String
    ): Completable {
        // currentTimeMillis() is read three times, twice in this payload and once in recordId. The
        // id, timestamp and record id can therefore differ if the clock ticks between reads.
        val data = SingleLocalIrData(
            RemoteConstant.requestPrefix + System.currentTimeMillis(),
            System.currentTimeMillis(),
            RemoteConstant.version,
            LocalIrData(
                0,
                protocol,
                ControlIrData(
                    code,
                    key,
                )
            ),
            RemoteConstant.singleControlIrDeviceKey,
            srcId,
            dstId
        )

        // The payload is serialized first because the request carries it as a JSON string in data,
        // not as a nested object. The outer toJson then escapes it as a string value.
        val dataJson = gson.toJson(data)
        val request = SingleLocalIrRequest(
            recordId = RemoteConstant.singleControlIrDeviceKey + "." + RemoteConstant.requestPrefix + System.currentTimeMillis(),
            data = dataJson,
        )
        val requestJson = gson.toJson(request)
        // The Completable comes straight from sendUdpPacket; nothing here reads a reply.
        return rxSocketConnect.sendUdpPacket(requestJson.toByteArray(Charsets.UTF_8), irHost)
    }
}
