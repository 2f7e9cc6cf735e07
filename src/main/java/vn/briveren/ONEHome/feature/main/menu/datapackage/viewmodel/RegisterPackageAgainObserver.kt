/*
 * Runs when a register-again call succeeds. Only when the response status converts to 0 does it
 * set the status to waiting to confirm and publish the returned package as both the current and
 * the loaded package. Loading and errors go to the view model.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class RegisterPackageAgainObserver(private val model: DataPackageViewModel) :
    ObservableWrapper<DataResponse<MyDataPackageResponse>>(model::setLoading, model::setError) {

    override fun onSuccessData(response: DataResponse<MyDataPackageResponse>) {
        if (response.status.toInt() == 0) {
            model.apply {
                getPackageStatus().value = Constant.MyPackageStatus.STATUS_WAIT_TO_CONFIRM
                _currentPackage.value = response.data
                getDataPackage().value = response.data
            }
        }
    }
}
