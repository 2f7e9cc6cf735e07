/*
 * Observes a single registered package. Loading and errors go to the view model through the two
 * callback classes, and data is posted only when its status converts to 0.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class RegisterPackageObserver(private val viewModel: DataPackageGcsViewModel) :
    ObservableWrapper<DataResponse<MyDataPackageResponse>>(
        onLoading = RegisterPackageLoadingCallback(viewModel),
        onError = RegisterPackageErrorCallback(viewModel)
    ) {

    override fun onSuccessData(data: DataResponse<MyDataPackageResponse>) {
        if (data.status.toInt() == 0) {
            viewModel.myPackageLiveData.value.postValue(data.data)
        }
    }
}
