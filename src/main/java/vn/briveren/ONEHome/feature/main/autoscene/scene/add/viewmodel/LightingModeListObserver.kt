/*
 * Handles the single response that lists lighting modes for a scene being created or edited. On
 * success it copies the modes into a fresh list, marks the one whose id equals the wrapper's
 * sceneId, moves it to the top and applies it, then publishes the list to lightingModes. On
 * failure it logs, clears both loading indicators, then defers to the base wrapper.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class LightingModeListObserver(
    private val wrapper: DevicesChildWrapper?,
    private val model: CreateAndUpdateSceneViewModel,
    setLoading: LightingModeListLoadingSetter,
    setErr: LightingModeListErrorSetter
) : SingleObserverWrapper<DataResponse<RuleDataResponse<ModeLightingResponse>>>(
    setLoading, setErr
) {
    /**
     * Clears loading before super.onError, so the spinner stops even if the base handling does no
     * more.
     */
    override fun onError(error: Throwable) {
        Timber.d("Get list lighting mode failure + ${error.message}")
        model.setLoading(false)
        model.timeoutShowLoading(isShowLoading = false)
        super.onError(error)
    }

    override fun onSuccessData(data: DataResponse<RuleDataResponse<ModeLightingResponse>>) {
        val modes = ArrayList<ModeLightingResponse>()
        // A null payload leaves modes empty, and an empty list is still published below.
        data.data.data?.let { modes.addAll(it) }
        // With no wrapper or no sceneId nothing is selected; every mode whose id matches is marked
        // and applied.
        wrapper?.sceneId?.let { sceneId ->
            modes.forEach {
                if (it.id == sceneId) {
                    it.selected = true
                    model.moveLightingModeToTop(it, modes)
                    model.applyLightingMode(it)
                }
            }
        }
        // Published only after selection, so observers receive the chosen mode already marked and
        // moved to the top.
        model.lightingModes.value = modes
        model.timeoutShowLoading(isShowLoading = false)
    }
}
