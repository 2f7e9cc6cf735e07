/*
 * Receives the rule-devices response for an automation and hands its payload to the view model's
 * updateRule. Loading and error reporting go through the two function objects given to the base
 * wrapper.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DetailAutoObserver internal constructor(
    private val viewModel: AddAutoViewModel,
    loadingFunction: DetailAutoLoadingFunction,
    errorFunction: DetailAutoErrorFunction
) : ObservableWrapper<DataResponse<RuleDevicesResponse>>({ loadingFunction(it) }, { errorFunction(it) }) {

    override fun onSuccessData(data : DataResponse<RuleDevicesResponse>) {
        viewModel.updateRule(data.data)
    }
}
