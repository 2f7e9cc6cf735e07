/*
 * Implements the GCS package contract by passing every argument unchanged to the injected
 * ApplicationServices and returning its Single as is. Paging, sorting and errors therefore come
 * straight from that service, and nothing is cached or transformed here.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

class DataPackageGcsRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataManager: DataManager
) : DataPackageGcsRepository {
    override fun getRegisteredGcsPackages(
        query: String,
        pageNumber: Int,
        size: Int,
        sort: String,
        body: RegisterDataPackageRequest
    ): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>> {
        // The request body travels with the paging parameters, and pageNumber is passed through
        // with no offset applied.
        return applicationServices.getListPackageGcsRegistered(query, pageNumber, size, sort, body)
    }

    override fun getListDataPackageGcsUnit(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Single<List<DataPackageResponse>> {
        // Same paging pass-through as above, but without a body.
        return applicationServices.getListDataPackageGcsUnit(query, page, size, sort)
    }
}
