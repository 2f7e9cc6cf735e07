/*
 * Declares the data operations behind a scene switch: creating, updating, listing and deleting
 * rules, and reading, updating and deleting the switch device itself. Rule creation, rule update
 * and scene deletion each take a messageId alongside their payload.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface SceneSwitchRepository {
    fun updateRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Single<DataResponse<RuleDevicesResponse>>
    fun createNewRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable
    fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse>
    fun updateDevice(deviceId: Long, devicesResponse: DeviceResponse): Single<DeviceResponse>
    fun deleteDevice(deviceId: Long): Single<Unit>
    /**
     * Takes a bare query string, unlike AssignSceneRepository, which takes a request object that
     * also carries paging and sort.
     */
    fun getListRule(query: String): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>
    fun deleteScenes(listSelectedIds: ArrayList<Long>, messageId: String): Single<Unit>
}
