package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

/**
 * getIdSelected also returns null for an empty run list or a ruleID that isn't numeric.
 */
data class AssignSceneModel(
    var childNumber: Int? = null,
    var disablePress: Int? = null,
    var selectScene: RuleDevicesResponse? = null,
    var isUpdateWhenCreate: Boolean = false,
    var isUpdateAssignScene: Boolean = false
) {
    /** Rule id of the first automation run by the selected scene, or null if there is none. */
    fun getIdSelected(): Long? =
        selectScene?.outPut?.runAutomation?.let { listRun ->
            listRun.firstOrNull()?.ruleID?.toLongOrNull()
        }
}
