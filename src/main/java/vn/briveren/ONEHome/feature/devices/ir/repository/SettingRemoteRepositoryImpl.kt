/*
 * Implements the remote settings repository by passing each operation to the matching
 * ApplicationServices call. The Singles come back as they are, so errors and threading are left to
 * the subscriber.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SettingRemoteRepositoryImpl @Inject constructor(
    private val apiService: ApplicationServices,
    private val gson: Gson
) : SettingRemoteRepository {
    override fun deleteOneRemote(idRemote: Long): Single<Unit> {
        return apiService.deleteOneRemote(idRemote)
    }

    override fun updateRemote(
        id: Long,
        updateRemoteRequest: UpdateRemoteRequest
    ): Single<UpdateRemoteResponse> {
        // The id is sent as its own argument next to the request body rather than inside it.
        return apiService.updateRemote(id, updateRemoteRequest)
    }
}
