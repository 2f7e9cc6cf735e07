/*
 * Declares the private library data source: a paged, sorted search streamed as a Flowable, and a
 * batch delete by ids returning a Single.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse

interface LibraryRemoteRepository {
    fun getPrivateLibraries(query : String, page : Int?, size : Int?, sort : String) : Flowable<List<PrivateLibResponse>>
    fun deleteListPrivateLib(listIDs : List<Long>) : Single<Unit>
}
