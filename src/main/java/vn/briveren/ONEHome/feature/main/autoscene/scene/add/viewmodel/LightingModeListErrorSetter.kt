/*
 * Adapts the view model's setError to the function type that the lighting mode list observer takes
 * for errors.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class LightingModeListErrorSetter(
    private val receiver: CreateAndUpdateSceneViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(err: ErrorResponse) {
        receiver.setError(err)
    }
}
