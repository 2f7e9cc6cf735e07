/*
 * Declares two ways to send one IR key. sendSingleRemoteIr takes routing fields plus the protocol,
 * code and key, and returns a DataResponse. sendLocalIrData targets irHost and reports only
 * completion or error.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DataResponse

interface TVTemplateRepository {
    fun sendSingleRemoteIr(
        iotDeviceName: String,
        msg_id: String?,
        src_id: String,
        dst_id: String,
        version: String?,
        tid: String,
        timestamp: String,
        protocol: String,
        code: String,
        key: String,
    ): Single<DataResponse<String>>

    fun sendLocalIrData(
        protocol: String,
        code: String,
        key: String,
        srcId: String,
        dstId: String,
        irHost: String,
    ): Completable
}
