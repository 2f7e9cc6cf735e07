/*
 * Implements the repository by passing every call straight to the injected ApplicationServices,
 * with no caching, mapping or error handling added here.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class LibraryRemoteRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices
) :
    LibraryRemoteRepository {
    override fun getPrivateLibraries(
        query: String,
        page: Int?,
        size: Int?,
        sort: String
    ): Flowable<List<PrivateLibResponse>> {
        // A null page or size is passed on unchanged, not replaced by a default.
        return applicationServices.getPrivateLibrary(query, page, size, sort)
    }

    override fun deleteListPrivateLib(listIDs: List<Long>): Single<Unit> {
        return applicationServices.deleteListPrivateLib(listIDs)
    }


}
