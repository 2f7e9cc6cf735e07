/*
 * Adapts the view model's setLoading to the function type the lighting mode list observer expects.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

class LightingModeListLoadingSetter(
    private val receiver: CreateAndUpdateSceneViewModel
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        receiver.setLoading(loading)
    }
}
