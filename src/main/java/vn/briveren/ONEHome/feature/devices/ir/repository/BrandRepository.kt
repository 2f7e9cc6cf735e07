/*
 * Contract for fetching the brands of a category, emitted once as a list.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.BrandResponse

interface BrandRepository {
    fun getListBrands(categoryId: Long?): Single<List<BrandResponse>>
}
