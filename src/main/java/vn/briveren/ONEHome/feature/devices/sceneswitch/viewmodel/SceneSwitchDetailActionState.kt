/*
 * Results of creating, updating and deleting an assigned scene on the switch detail screen. Each
 * failure carries the ErrorResponse, and a failed delete also carries a list of rules.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

sealed class SceneSwitchDetailActionState {
    data class CreateAssignSceneFailure(val error: ErrorResponse) : SceneSwitchDetailActionState()
    object CreateAssignSceneSuccess : SceneSwitchDetailActionState()

    data class UpdateAssignSceneFailure(val error: ErrorResponse) : SceneSwitchDetailActionState()
    object UpdateAssignSceneSuccess : SceneSwitchDetailActionState()

    data class DeleteAssignSceneFailure(val error: ErrorResponse, val rules: List<RuleDevicesResponse>) :
        SceneSwitchDetailActionState()
    object DeleteAssignSceneSuccess : SceneSwitchDetailActionState()
}
