/*
 * Fulfils the remote-adding contract by splitting work between two injected sources: network calls
 * go to ApplicationServices, and lookups of stored IR control data go to DAOs obtained from
 * AppDatabase. Every method is a single delegation that returns the source's Rx type as is, with
 * no mapping, caching or scheduler choice, so threading and error handling belong to the
 * subscriber. No state is shared between methods beyond the two injected dependencies.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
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
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class AddRemoteDeviceRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase
) : AddRemoteDeviceRepository {
    /**
     * Same service call that ManualLearningTVRemoteRepositoryImpl.submitRemoteDevice uses, so
     * changes to the request shape affect both flows.
     */
    override fun postInformationDevice(addRemoteDeviceRequest: AddRemoteDeviceRequest): Single<AddRemoteDeviceResponse> {
        return applicationServices.postInformationDevice(addRemoteDeviceRequest)
    }

    override fun getDeviceDetails(id: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(id)
    }

    override fun getListCommonRemote(
        categoryId: Long?, brandId: Long?, type: Int
    ): Flowable<CommonRemoteResponse> {
        return applicationServices.getListCommonRemote(categoryId, brandId, type)
    }

    override fun getPrivateLibrary(
        query: String, page: Int?,size: Int?, sort: String
    ): Flowable<List<PrivateLibResponse>> {
        return applicationServices.getPrivateLibrary(query, page, size, sort)
    }

    override fun getAvailableRemotes(query: String, page: Int?,size: Int?,sort: String): Flowable<List<AvailableRemoteResponse>> {
        // Names differ across the layers: getAvailableRemotes maps to getListAvailRemote, with
        // arguments passed in the same order.
        return applicationServices.getListAvailRemote(query, page, size, sort)
    }
    /**
     * Read from local storage by device id; whether an unknown id gives an empty list or an error
     * is decided by the DAO.
     */
    override fun getKeyRoomsByDeviceId(deviceId: Long): Single<List<KeyRoomIrControlLocal>> {
        return appDatabase.keyRoomIRControlDao().getListKeyRoomIrControlLocalById(deviceId)
    }

    /**
     * Served by iotDeviceDao rather than categoryIrControlDao, and a null id is passed through
     * untouched.
     */
    override fun getCategoryIdsByParentId(id: Long?): Single<List<Long>> {
        return appDatabase.iotDeviceDao().getListCategoryIrControlLocalByParentId(id)
    }

    override fun getAvailableIrControl(parentId: Long): Single<AvailableIRControlLocal> {
        return appDatabase.availableIRControlLocalDao().getAvailableIrControlLocalById(parentId)
    }

    /**
     * The whole id list goes out in one call; an empty list is forwarded as is.
     */
    override fun deleteRemote(id: ArrayList<Long>): Single<Unit> {
        return applicationServices.deleteRemote(id)
    }

    override fun getHavIrControl(deviceId: Long): Single<HavIrControlLocal> {
        return appDatabase.havIrControlDao().getHavIrControlLocalById(deviceId)
    }

    override fun getCategoryList(query: String): Flowable<List<CategoryResponse>> {
        return applicationServices.getCategoryList(query)
    }

    /**
     * Returns every stored category control with no filter, unlike getCategoryIdsByParentId, which
     * narrows by parent.
     */
    override fun getCategoryIrControls(): Single<List<CategoryIrControlLocal>> {
        return appDatabase.categoryIrControlDao().getListCategoryIrControlLocal()
    }
}
