/*
 * Contract for the remote-adding flow, drawing on two kinds of source: server-backed calls that
 * post, fetch, list and delete remotes and their catalogs, and locally stored IR control records
 * looked up by device or parent id. Single results emit once or fail, while Flowable results may
 * emit more than once, which subscribers need to allow for.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.CommonRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse

interface AddRemoteDeviceRepository {
    fun postInformationDevice(addRemoteDeviceRequest: AddRemoteDeviceRequest): Single<AddRemoteDeviceResponse>
    fun getDeviceDetails(id: Long?): Flowable<DeviceResponse>
    fun getListCommonRemote(
        categoryId: Long?, brandId: Long?, type: Int
    ): Flowable<CommonRemoteResponse>
    /**
     * Page and size are nullable, so callers may leave paging out; sort is passed as a plain
     * string.
     */
    fun getPrivateLibrary(query: String, page: Int?,size: Int?,sort: String): Flowable<List<PrivateLibResponse>>
    fun getAvailableRemotes(query: String, page: Int?,size: Int?,sort: String): Flowable<List<AvailableRemoteResponse>>
    /**
     * Returns only the ids of categories under the given parent, not full records; the parent id
     * may be null.
     */
    fun getCategoryIdsByParentId(id: Long?): Single<List<Long>>
    fun getAvailableIrControl(parentId: Long): Single<AvailableIRControlLocal>
    /**
     * Takes a list of ids so several remotes can be removed in one call; the result carries no
     * data, only success or failure.
     */
    fun deleteRemote(id: ArrayList<Long>):Single<Unit>
    fun getKeyRoomsByDeviceId(deviceId: Long): Single<List<KeyRoomIrControlLocal>>
    fun getHavIrControl(deviceId: Long): Single<HavIrControlLocal>
    fun getCategoryList(query: String): Flowable<List<CategoryResponse>>
    fun getCategoryIrControls(): Single<List<CategoryIrControlLocal>>

}
