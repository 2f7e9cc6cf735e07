/*
 * Declares how GCS data packages are fetched: one call returns registered packages inside response
 * envelopes, and the other returns a plain list. Both are paged by page, size and sort strings and
 * delivered as RxJava Singles.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse

interface DataPackageGcsRepository {
    fun getRegisteredGcsPackages(
        query: String,
        pageNumber: Int,
        size: Int,
        sort: String,
        body: RegisterDataPackageRequest
    ): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>>

    fun getListDataPackageGcsUnit(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Single<List<DataPackageResponse>>
}
