/*
 * Implements the scene repository by delegation only. Each remote method forwards its arguments to
 * ApplicationServices, and each local read goes to the iotDeviceDao of AppDatabase. No caching,
 * mapping, threading or error handling is added here. Both collaborators come in through the
 * @Inject constructor, so the dependency graph decides their lifetime. The Rx types are returned
 * exactly as those sources produce them, and this class never subscribes, so the caller chooses
 * schedulers and starts the work.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class CreateAndUpdateSceneRepositoryImpl @Inject constructor(
  private val applicationServices: ApplicationServices,
  private val appDatabase: AppDatabase
) : CreateAndUpdateSceneRepository {

  /**
   * The rule's id is read from the body and also sent as a separate first argument. A
   * RuleDevicesResponse whose id is unset therefore reaches the service call without one.
   */
  override fun updateRule(
    ruleDevicesResponse: RuleDevicesResponse,
    messageId: String
  ): Single<DataResponse<RuleDevicesResponse>> =
    applicationServices.updateRule(ruleDevicesResponse.id, ruleDevicesResponse, messageId)

  override fun createNewRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable =
    applicationServices.createNewRule(ruleDevicesResponse, messageId)

  /**
   * Forwards to getListDevices; only this layer uses the paged name.
   */
  override fun getPagedDevices(query: String, page: Int, size: Int): Flowable<List<DeviceResponse>> =
    applicationServices.getListDevices(query, page, size)

  override fun checkExistedRule(queryCheckExistedRule: String): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>> =
    applicationServices.checkExistedRule(queryCheckExistedRule)

  /**
   * Maps onto deleteSingleScene, and a null id is handed through without any check here.
   */
  override fun deleteScene(id: Long?, messageId: String): Completable =
    applicationServices.deleteSingleScene(id, messageId)

  override fun controlScene(controlSceneRequest: ControlSceneRequest, messageId: String): Completable =
    applicationServices.controlScene(controlSceneRequest, messageId)

  /**
   * The DAO is fetched from appDatabase on each call instead of being held in a field.
   */
  override fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>> =
    appDatabase.iotDeviceDao().getDeviceLocalList(homeId)

  override fun getListGatewaysLocal(modelCode: String, homeId: Long): Single<List<IotDeviceLocal>> =
    appDatabase.iotDeviceDao().getListGatewaysLocal(modelCode, homeId)

  override fun getListLightingMode(query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>> =
    applicationServices.getListLightingMode(query)

  override fun getListOutputDevices(
    queryRuleOutput: String,
    size: Int,
    sort: String
  ): Single<ArrayList<DeviceResponse>> {
    // Uses a block body, but like the expression-bodied methods above it only forwards the
    // arguments.
    return applicationServices.getListOutputDevices(queryRuleOutput, size, sort)
  }

  override fun uploadAvatar(
    requestBodyFile: MultipartBody.Part,
    requestBodyType: RequestBody
  ): Single<UploadAvatarResponse> =
    applicationServices.uploadAvatar(requestBodyFile, requestBodyType)

}
