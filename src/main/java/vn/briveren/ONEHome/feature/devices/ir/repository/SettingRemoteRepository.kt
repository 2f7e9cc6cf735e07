/*
 * Declares the remote settings operations as Rx Singles: deleting one remote by id, and updating a
 * remote with an UpdateRemoteRequest to get back an UpdateRemoteResponse.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse

interface SettingRemoteRepository {
    fun deleteOneRemote(id: Long): Single<Unit>
    fun updateRemote(id: Long, updateRemoteRequest: UpdateRemoteRequest): Single<UpdateRemoteResponse>
}
