/*
 * Adapts the view model's setLoading to the loading callback type of the turn-off observer.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

class TurnOffLoadingSetter(
    private val receiver: CreateAndUpdateSceneViewModel
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        receiver.setLoading(loading)
    }
}
