/*
 * Implements the automation repository by forwarding each call unchanged to one of two places.
 * Rule, device and lighting-mode requests go to the network service interface, while stored
 * devices, scene rules, SSIDs and IR remote data come from DAOs of the local database. No method
 * adds mapping, caching, scheduling or error handling. The Single, Completable or Flowable
 * returned is therefore exactly what the underlying service or DAO produced.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

/**
 * Both dependencies are supplied through constructor injection, and the class keeps no other
 * state.
 */
class AddAutoRepositoryImpl @Inject constructor(
  private val applicationServices: ApplicationServices,
  private val appDatabase: AppDatabase
) : AddAutoRepository {

  /**
   * The path id is read from the same object that forms the request body, so the rule being
   * updated must already carry its id.
   */
  override fun updateRule(
    ruleDeviceResponseToUpdate: RuleDevicesResponse,
    messageId: String
  ): Single<DataResponse<RuleDevicesResponse>> =
    applicationServices.updateRule(
      id = ruleDeviceResponseToUpdate.id, ruleDevicesResponse = ruleDeviceResponseToUpdate,
      messageId = messageId
    )

  override fun createRule(
    ruleDevicesResponse: RuleDevicesResponse,
    messageId: String
  ): Completable =
    applicationServices.createNewRule(ruleDevicesResponse = ruleDevicesResponse, messageId = messageId)

  /**
   * Arguments are passed by position, so this relies on the service declaring query, page and size
   * in that same order.
   */
  override fun getListDevices(
    query: String,
    page: Int,
    size: Int
  ): Flowable<List<DeviceResponse>> =
    applicationServices.getListDevices(query, page, size)

  override fun checkExistedRule(queryCheckExistedRule: String): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>> =
    applicationServices.checkExistedRule(queryCheckExistedRule = queryCheckExistedRule)

  /**
   * Named arguments bind sizePage and sortCreatedDesc by name, so the different parameter order
   * here and in the service call does no harm.
   */
  override fun getListRuleActive(
    queryRule: String,
    sortCreatedDesc: String,
    sizePage: Int
  ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> =
    applicationServices.getListRuleActive(queryRule = queryRule, sizePage = sizePage, sortCreatedDesc = sortCreatedDesc)

  override fun getSceneDeviceRulesLocal(sceneId: Long): Single<List<DeviceRuleLocal>> =
    appDatabase.deviceRuleDao().getListDevicesSceneLocalBySceneId(sceneId = sceneId)

  /**
   * Both SSID lookups go through the same device configuration DAO, this one keyed by device EUI
   * and the next by device UID.
   */
  override fun getWifiSsidByDeviceEui(deviceEui: String): Single<String> =
    appDatabase.deviceConfigDao().getWifiSSIDByDeviceEui(euiDevice = deviceEui)

  override fun getWifiSsidByDeviceUid(deviceUid: String): Single<String> {
    return appDatabase.deviceConfigDao().getWifiSSIDByDeviceUid(uid = deviceUid)
  }

  override fun getDetailAutoById(ruleId: Long): Single<DataResponse<RuleDevicesResponse>> {
    return applicationServices.getDetailAutoById(ruleId = ruleId)
  }

  override fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>> {
    return appDatabase.iotDeviceDao().getDeviceLocalList(homeId)
  }

  override fun getListGatewaysLocal(
    modelCode: String,
    homeId: Long
  ): Single<List<IotDeviceLocal>> {
    return appDatabase.iotDeviceDao().getListGatewaysLocal(modelCode, homeId)
  }

  override fun getListLightingMode(
    query: String
  ): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>> {
    return applicationServices.getListLightingMode(query = query)
  }

  override fun getListOutputDevices(
    queryRuleOutput: String,
    size: Int,
    sort: String
  ): Single<ArrayList<DeviceResponse>> {
    return applicationServices.getListOutputDevices(
      queryRuleOutput = queryRuleOutput,
      size = size,
      sort = sort
    )
  }

  /**
   * The parent uid comes from locally stored IR control data, looked up by device id, not from the
   * network.
   */
  override fun getParentUidForRemote(deviceID: Long): Single<String> {
    return appDatabase.availableIRControlLocalDao().getParentUidForRemote(deviceId = deviceID)
  }

  /**
   * A null scene id is forwarded as it is, so how it is treated depends on the network service.
   */
  override fun deleteSingleScene(id: Long?, messageId: String): Completable {
    return applicationServices.deleteSingleScene(id = id, messageId = messageId)
  }


}
