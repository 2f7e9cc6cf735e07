/*
 * Declares the timer-rule operations for the curtain screens: listing rules from a paged, sorted
 * request, and creating, updating, toggling and deleting a rule. Every call except the listing
 * takes a caller-supplied message id alongside its payload.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface SmartCurtainTimerRepository {


    fun updateRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Single<DataResponse<RuleDevicesResponse>>

    fun createNewRule(
        ruleDevicesResponse: RuleDevicesResponse,
        messageId: String,
    ): Completable

    fun toggleRule(
        controlSceneRequest: ControlSceneRequest,
        messageId: String,
    ): Completable

    /**
     * The id is nullable at this level, so callers may pass null without any check from this
     * interface.
     */
    fun deleteSingleScene(
        id: Long?,
        messageId: String,
    ): Completable


    fun getListRule(
        ruleDevicesRequest: RuleDevicesRequest,
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

}
