/*
 * Adapts the view model's setError to the error callback type used by the turn-off completion
 * observer.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class TurnOffErrorSetter(
    private val receiver: CreateAndUpdateSceneViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(err: ErrorResponse) {
        receiver.setError(err)
    }
}
