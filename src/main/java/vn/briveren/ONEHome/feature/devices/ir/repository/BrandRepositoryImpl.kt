/*
 * Fetches brands by delegating straight to the injected ApplicationServices; the nullable category
 * id is forwarded unchanged, so any null handling happens in the service.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class BrandRepositoryImpl @Inject constructor(private val applicationServices:ApplicationServices): BrandRepository {
    override fun getListBrands(categoryId: Long?): Single<List<BrandResponse>> {
        return applicationServices.getListBrands(categoryId)
    }

}
