/*
 * Takes the default-time response and passes its payload to the view model's applyDefaultTime. No
 * loading or error callbacks are given to the base wrapper.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.TimeDefaultResponse
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class TimeDefaultObserver internal constructor() : SingleObserverWrapper<DataResponse<TimeDefaultResponse>>(null, null) {
    /**
     * Must be assigned before a success arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddAutoViewModel

    override fun onError(error: Throwable) {
        super.onError(error)
        error.printStackTrace()
    }

    override fun onSuccessData(data: DataResponse<TimeDefaultResponse>) {
        viewModel.applyDefaultTime(data.data)
    }

}
