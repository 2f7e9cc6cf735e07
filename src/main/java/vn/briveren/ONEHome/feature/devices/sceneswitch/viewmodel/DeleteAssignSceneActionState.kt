/*
 * Two outcomes, Cancel or Delete, of a delete-assigned-scene prompt.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

sealed class DeleteAssignSceneActionState {
    object Cancel : DeleteAssignSceneActionState()
    object Delete : DeleteAssignSceneActionState()
}
