/*
 * Declares the data operations used when creating or editing a scene: remote rule, device,
 * lighting-mode and avatar calls, plus two reads from the local device table. Every result is an
 * RxJava Single, Flowable or Completable that the caller subscribes to.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse

interface CreateAndUpdateSceneRepository {
  /*API Function*/
  fun updateRule(
    ruleDevicesResponse: RuleDevicesResponse,
    messageId: String
  ): Single<DataResponse<RuleDevicesResponse>>

  fun createNewRule(ruleDevicesResponse: RuleDevicesResponse, messageId: String): Completable

  /**
   * page and size are passed through unchanged, so the caller keeps track of paging.
   */
  fun getPagedDevices(query: String, page: Int, size: Int): Flowable<List<DeviceResponse>>

  /**
   * Takes a query string the caller has already built; the repository does not build or alter it.
   */
  fun checkExistedRule(queryCheckExistedRule: String): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

  /**
   * id is nullable and is forwarded as it is.
   */
  fun deleteScene(
    id: Long?,
    messageId: String
  ): Completable

  fun controlScene(
    controlSceneRequest: ControlSceneRequest,
    messageId: String
  ): Completable

  /**
   * The caller builds the file part and its type as separate multipart pieces.
   */
  fun uploadAvatar(requestBodyFile: MultipartBody.Part, requestBodyType: RequestBody)
      : Single<UploadAvatarResponse>

  fun getListLightingMode(query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>>

  /*Database Function*/
  fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>>

  fun getListGatewaysLocal(modelCode: String, homeId: Long): Single<List<IotDeviceLocal>>

  /*API Function*/
  fun getListOutputDevices(
    queryRuleOutput: String,
    size: Int,
    sort: String
  ): Single<ArrayList<DeviceResponse>>
}
