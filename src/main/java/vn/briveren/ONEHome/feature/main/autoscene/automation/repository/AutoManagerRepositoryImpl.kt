/*
 * Backs the automation repository with two sources: network calls go straight to
 * ApplicationServices, and local storage goes through DAOs from AppDatabase. Each save method
 * flattens a list of RuleDevicesResponse objects into rows for one table, either by converting
 * them with RuleNetworkMapper or by building the rows directly, and hands the whole list to a
 * single DAO insert. Rows are linked to their rule by the rule id, which the read methods later
 * use to query them back. No method here chains the saves, so the caller picks their order.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.network.mapper.RuleNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class AutoManagerRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val ruleNetworkMapper: RuleNetworkMapper
) : AutoManagerRepository {
    override fun deleteScene(
        listSelectedIds: ArrayList<Long>,
        messageId: String
    ): Single<Unit> = applicationServices.deleteScene(listSelectedIds, messageId)

    /**
     * Builds the input rows for every rule: at most one row for the trigger time, then one row per
     * device status and one per sensor status, all tagged with the rule's condition and id. A rule
     * with two times, one device and three sensors yields 1 + 1 + 3 = 5 rows.
     */
    override fun saveDeviceInputRules(listRules: ArrayList<RuleDevicesResponse>): Single<List<Long>> {
        val list = arrayListOf<DeviceInputRuleLocal>()
        listRules.forEach {
            // A null or empty time list adds no time row; otherwise only the first entry is mapped
            // and the rest are ignored.
            if (!it.inPut.time.isNullOrEmpty()) {
                list.add(
                    ruleNetworkMapper.mapAutomationInputTime(
                        it.inPut.condition,
                        it.inPut.time.getOrNull(0),
                        it.id
                    )
                )
            }
            it.inPut.deviceStatus.forEach { device ->
                list.add(
                    ruleNetworkMapper.mapToDeviceInputLocal(
                        it.inPut.condition,
                        device,
                        it.id
                    )
                )
            }

            it.inPut.sensorStatus.forEach { sensor ->
                list.add(
                    ruleNetworkMapper.mapToDeviceInputLocal(
                        it.inPut.condition,
                        sensor,
                        it.id
                    )
                )
            }

        }
        // The rows for all rules go to the DAO in one call, which emits a list of ids.
        return appDatabase.deviceInputRuleDao().saveDeviceInputRuleLocalList(list)
    }

    override fun toggleRule(
        controlSceneRequest: ControlSceneRequest,
        messageId: String
    ): Completable = applicationServices.toggleRule(controlSceneRequest, messageId)

    override fun fetchRules(
        query: String,
        page: Int?,
        sizePage: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        return applicationServices.getListRule(
            query,
            page,
            sizePage,
            sort
        )
    }

    override fun deleteAutomationsByHomeId(homeId: Long): Single<Int> =
        appDatabase.ruleDao().deleteAutomationsByHomeId(homeId)

    override fun getAutomationLocalPage(pageNumber: Int, homeId: Long): Single<List<RuleLocal>> {
        // Pages of 10 automations
        return appDatabase.ruleDao()
            .getAutomationLocalList(pageNumber, homeId, 10)
    }

    /**
     * Maps each response to one RuleLocal in input order and stores them all in one DAO call.
     */
    override fun saveAutomations(automations: ArrayList<RuleDevicesResponse>):
            Single<List<Long>> {
        val list = arrayListOf<RuleLocal>()
        automations.forEach { rule ->
            list.add(ruleNetworkMapper.mapToEntity(rule))
        }
        return appDatabase.ruleDao().saveAutomationLocalList(list)
    }

    /**
     * A null rule id is passed to the DAO unchanged.
     */
    override fun getOutputConditionsByRuleId(ruleId: Long?): Single<List<OutPutConditionRuleLocal>> {
        return appDatabase.outputConditionDao().getListOutPutConditionLocalByRuleId(ruleId)
    }

    override fun getAutomationTotalNumberByHomeId(homeId: Long): Single<Int> {
        return appDatabase.ruleDao().getAutomationTotalNumberByHomeId(homeId)
    }

    override fun getListDevicesInputLocalByRuleId(ruleId: Long?): Single<List<DeviceInputRuleLocal>> {
        return appDatabase.deviceInputRuleDao().getListDevicesInputLocalByRuleId(ruleId)
    }

    /**
     * Reads through the DAO's scene-named query, with the rule id supplied as the scene id.
     */
    override fun getDeviceRulesByRuleId(ruleId: Long?): Single<List<DeviceRuleLocal>> {
        return appDatabase.deviceRuleDao().getListDevicesSceneLocalBySceneId(ruleId)
    }

    /**
     * Only rules with a non-empty output message get a row; a null rule name is stored as an empty
     * string, the id is stored as text, and the remaining arguments are fixed to null, null, null
     * and an empty string.
     */
    override fun saveOutputConditions(listRules: ArrayList<RuleDevicesResponse>): Single<List<Long>> {
        val list = arrayListOf<OutPutConditionRuleLocal>()
        listRules.forEach { rule ->
            if (!rule.outPut.message.isNullOrEmpty()) {
                list.add(
                    OutPutConditionRuleLocal(
                        rule.outPut.message,
                        rule.name ?: "",
                        rule.id.toString(),
                        null,
                        null,
                        null,
                        ""
                    )
                )
            }
        }
        return appDatabase.outputConditionDao().saveOutPutConditionLocalList(list)
    }

    override fun saveRule(rule: RuleDevicesResponse): Single<Long> {
        return appDatabase.ruleDao().saveRuleLocal(ruleNetworkMapper.mapToEntity(rule))
    }

    /**
     * Collects device rows from every room of every rule: devices and Tuya outputs go through the
     * same mapper call, and remotes go through a separate one. A null room list or a null
     * collection in a room adds nothing, so a room with two devices, one remote and no Tuya list
     * yields three rows.
     */
    override fun saveDeviceRules(listRules: List<RuleDevicesResponse>): Single<List<Long>> {
        val list = arrayListOf<DeviceRuleLocal>()
        for (rule in listRules) {
            rule.rooms?.map { room ->
                room.ruleDevices?.forEach {
                    list.add(
                        ruleNetworkMapper.mapToEntityRuleDevice(
                            it,
                            rule.id
                        )
                    )
                }
                room.ruleRemotes?.forEach {
                    list.add(
                        ruleNetworkMapper.mapToEntityRuleRemote(
                            it,
                            rule.id
                        )
                    )
                }
                room.ruleOutputTuyas?.forEach {
                    list.add(
                        ruleNetworkMapper.mapToEntityRuleDevice(
                            it,
                            rule.id
                        )
                    )
                }
            }
        }
        // Stores all the collected rows in one call to the DAO's scene-named save.
        return appDatabase.deviceRuleDao().saveSceneLocalList(list)
    }

}
