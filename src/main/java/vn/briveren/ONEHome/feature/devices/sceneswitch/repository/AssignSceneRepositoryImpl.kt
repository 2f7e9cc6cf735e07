/*
 * Implements rule lookup by unpacking the request object into separate arguments for
 * ApplicationServices.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class AssignSceneRepositoryImpl @Inject constructor(private val applicationServices: ApplicationServices) : AssignSceneRepository {
    override fun getListRule(ruleDevicesRequest: RuleDevicesRequest): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // The fields go out positionally as query, page number, page size, then sort, so the order
        // here has to match the service method's parameters.
        return applicationServices.getListRule(
            ruleDevicesRequest.query,
            ruleDevicesRequest.pageNum,
            ruleDevicesRequest.pageSize,
            ruleDevicesRequest.sort
        )
    }
}
