/*
 * Declares the one lookup used when assigning scenes: a page of rules described by a
 * RuleDevicesRequest, wrapped in DataResponse and RuleDataResponse envelopes.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface AssignSceneRepository {
    fun getListRule(ruleDevicesRequest: RuleDevicesRequest): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>
}
