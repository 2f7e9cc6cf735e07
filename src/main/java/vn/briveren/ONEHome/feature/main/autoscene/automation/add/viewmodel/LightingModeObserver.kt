/*
 * Handles the lighting-mode list response by copying the modes and marking the one that matches
 * the wrapper's sceneId as selected. It then lets the view model move that mode to the front and
 * record it, and publishes the list to lightingModes. Errors are logged before the base handling
 * runs.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class LightingModeObserver internal constructor(
    private val wrapper: DevicesChildWrapper?,
    private val viewModel: AddAutoViewModel,
    loadingFunction: LightingModeLoadingFunction,
    errorFunction: LightingModeErrorFunction
) : SingleObserverWrapper<DataResponse<RuleDataResponse<ModeLightingResponse>>>({ loadingFunction(it) }, { errorFunction(it) }) {

    override fun onError(error: Throwable) {
        Timber.d("Get list lighting mode failure + ${error.message}")
        super.onError(error)
    }

    override fun onSuccessData(data: DataResponse<RuleDataResponse<ModeLightingResponse>>) {
        // A null inner list leaves this empty, so an empty list is still published.
        val listData = arrayListOf<ModeLightingResponse>()
        data.data.data?.let {it -> listData.addAll(it) }

        // With no wrapper or no sceneId, nothing is selected and the list keeps the response
        // order.
        wrapper?.sceneId?.let { id ->
            listData.forEach {
                if (it.id == id) {
                    it.selected = true
                    viewModel.moveLightToFront(it, listData)
                    viewModel.setModeLighting(it)
                }
            }
        }
        viewModel.lightingModes.value = listData
    }
}
