/*
 * Declares the data operations that adding an automation relies on. These mix remote rule, device
 * and lighting-mode requests with local lookups of stored devices, scene rules, Wi-Fi SSIDs and
 * remote parents. Every operation returns an RxJava type, so nothing runs until a caller
 * subscribes. Results are single values, completion-only signals, or, for the device list and the
 * existing-rule check, Flowable streams.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface AddAutoRepository {

  /**
   * Sends the changed rule together with a message id and emits the server's wrapped copy of the
   * rule.
   */
  fun updateRule(
    ruleDeviceResponseToUpdate: RuleDevicesResponse,
    messageId: String
  ): Single<DataResponse<RuleDevicesResponse>>

  /**
   * Creating a rule only signals completion or error, and no rule body comes back to the caller.
   */
  fun createRule(
    ruleDevicesResponse: RuleDevicesResponse,
    messageId: String
  ): Completable

  fun getListDevices(
    query: String,
    page: Int,
    size: Int
  ): Flowable<List<DeviceResponse>>

  fun checkExistedRule(
    queryCheckExistedRule: String
  ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

  fun getListRuleActive(
    queryRule: String,
    sortCreatedDesc: String,
    sizePage: Int
  ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

  fun getSceneDeviceRulesLocal(
    sceneId: Long
  ): Single<List<DeviceRuleLocal>>

  fun getWifiSsidByDeviceEui(
    deviceEui: String
  ): Single<String>

  fun getWifiSsidByDeviceUid(
    deviceUid: String
  ): Single<String>

  fun getDetailAutoById(
    ruleId: Long
  ): Single<DataResponse<RuleDevicesResponse>>

  fun getDeviceLocalList(
    homeId: Long
  ): Single<List<IotDeviceLocal>>

  fun getListGatewaysLocal(
    modelCode: String,
    homeId: Long
  ): Single<List<IotDeviceLocal>>

  fun getListLightingMode(
    query: String
  ): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>>

  fun getListOutputDevices(
    queryRuleOutput: String,
    size: Int,
    sort: String
  ): Single<ArrayList<DeviceResponse>>

  fun getParentUidForRemote(
    deviceID: Long
  ): Single<String>

  /**
   * The scene id may be null, and a message id travels with the request as it does for rule
   * creation and update.
   */
  fun deleteSingleScene(id: Long?, messageId: String): Completable

}
