/*
 * Declares scene operations that mix remote calls with local storage of scenes and the devices
 * they control. Every result is an RxJava Single or Completable, so nothing runs until a caller
 * subscribes. Deleting and controlling scenes also take a message id.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.repository

import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface SceneRepository {
    fun deleteScenes(listSelectedIds: ArrayList<Long>, messageId: String): Single<Unit>
    fun saveScenesLocal(scenes: ArrayList<RuleDevicesResponse>): Single<List<Long>>

    fun updateSceneFavourite(ruleDevicesResponse: RuleDevicesResponse): Single<DataResponse<RuleDevicesResponse>>
    /**
     * pageNumber may be null. The implementation passes it to the DAO unchanged.
     */
    fun getSceneLocalList(pageNumber: Int?, homeId: Long): Single<List<RuleLocal>>
    fun deleteScenesByHomeId(homeId: Long): Single<Int>
    /**
     * Stores the device entries referenced by each scene's outputs, not the scene rows that
     * saveScenesLocal writes.
     */
    fun saveSceneDevicesLocal(scenes: ArrayList<RuleDevicesResponse>): Single<List<Long>>
    fun getListRule(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun controlScene(controlSceneRequest: ControlSceneRequest, messageId: String): Completable
    fun getListDevicesSceneLocalBySceneId(id: Long?): Single<List<DeviceRuleLocal>>
    fun getSceneTotalNumberByHomeId(homeId: Long): Single<Int>
}
