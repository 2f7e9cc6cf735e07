/*
 * Runs when a cancel call succeeds. It marks the package canceled unless it is still waiting to
 * confirm, sets the loaded package's active to 0, and raises the refresh flag. Loading and error
 * states go to the view model.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class CancelDataPackageObserver(private val model: DataPackageViewModel) :
    SingleObserverWrapper<Unit>(model::setLoading, model::setError) {

    override fun onSuccessData(response: Unit) {
        if (model.getPackageStatus().value != Constant.MyPackageStatus.STATUS_WAIT_TO_CONFIRM) {
            model.getPackageStatus().value = Constant.MyPackageStatus.STATUS_CANCELED
        }
        model.getDataPackage().value.apply {
            this?.active = 0
        }
        model._refreshFlag.value = true
    }
}
