/*
 * Implements the scene repository by forwarding each call to one of two collaborators. Remote
 * operations go to the Retrofit service, and local ones go to DAOs from the Room database. The
 * mapper is used only on the save paths, where network responses become local entities before a
 * single batch DAO call. Apart from saveSceneDevicesLocal, each method just hands over the
 * collaborator's Single or Completable.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class SceneRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val ruleNetworkMapper: RuleNetworkMapper
) : SceneRepository {
    override fun deleteScenes(listSelectedIds: ArrayList<Long>, messageId: String): Single<Unit> {
        return applicationServices.deleteScene(listSelectedIds, messageId)
    }

    /**
     * Maps every response first and then makes one DAO call with the whole list. An empty input
     * still reaches the DAO, as an empty list.
     */
    override fun saveScenesLocal(scenes: ArrayList<RuleDevicesResponse>): Single<List<Long>> {
        val list = ArrayList<RuleLocal>()
        scenes.forEach {
            list.add(ruleNetworkMapper.mapToEntity(it))
        }

        return appDatabase.ruleDao().saveSceneLocalList(list)
    }

    override fun updateSceneFavourite(ruleDevicesResponse: RuleDevicesResponse): Single<DataResponse<RuleDevicesResponse>> {
        return applicationServices.updateSceneFavourite(ruleDevicesResponse)
    }

    override fun getSceneLocalList(pageNumber: Int?, homeId: Long): Single<List<RuleLocal>> {
        // The DAO gets a fixed third argument of 10 alongside the nullable page number and the
        // home id.
        return appDatabase.ruleDao().getSceneLocalList(pageNumber, homeId, 10)
    }

    override fun deleteScenesByHomeId(homeId: Long): Single<Int> {
        return appDatabase.ruleDao().deleteScenesByHomeId(homeId)
    }

    /**
     * Flattens all output entries of every scene into one list. Each entry is tagged with its
     * scene's id, and entries stay grouped by scene in input order. Example: a scene with 2
     * controlDevice entries and 1 controlRemote entry adds 3 rows.
     */
    override fun saveSceneDevicesLocal(scenes: ArrayList<RuleDevicesResponse>): Single<List<Long>> {
        val list = ArrayList<DeviceRuleLocal>()
        scenes.forEach { scene ->
            scene.outPut.controlDevice.forEach {
                list.add(ruleNetworkMapper.mapToEntityRuleDevice(it, scene.id))
            }
            scene.outPut.controlLocalTuya.forEach {
                list.add(ruleNetworkMapper.mapToEntityRuleDevice(it, scene.id))
            }
            scene.outPut.controlGroupDevice.forEach {
                list.add(ruleNetworkMapper.mapToEntityRuleDevice(it, scene.id))
            }
            // Remote entries go through a different mapper method than the three device-style
            // lists above.
            scene.outPut.controlRemote.forEach {
                list.add(ruleNetworkMapper.mapToEntityRuleRemote(it, scene.id))
            }
        }

        return appDatabase.deviceRuleDao().saveSceneLocalList(list)
    }

    override fun getListRule(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        return applicationServices.getListRule(query, page, sizePage, sort)
    }

    override fun controlScene(controlSceneRequest: ControlSceneRequest, messageId: String): Completable {
        return applicationServices.controlScene(controlSceneRequest, messageId)
    }

    override fun getListDevicesSceneLocalBySceneId(id: Long?): Single<List<DeviceRuleLocal>> {
        return appDatabase.deviceRuleDao().getListDevicesSceneLocalBySceneId(id)
    }

    override fun getSceneTotalNumberByHomeId(homeId: Long): Single<Int> {
        return appDatabase.ruleDao().getSceneTotalNumberByHomeId(homeId)
    }
}
