/*
 * Wraps AddAutoViewModel.setError as a one-argument function so DetailAutoObserver can pass it to
 * its base as the error callback.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class DetailAutoErrorFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, AddAutoViewModel::class.java, "setError", "setError(Lvn/briveren/ONEHome/data/network/model/response/ErrorResponse;)V", 0),
    Function1<ErrorResponse, Any?> {

    /**
     * Throws ClassCastException unless the receiver is an AddAutoViewModel.
     */
    override fun invoke(p1: ErrorResponse) {
        (this.receiver as AddAutoViewModel).setError(p1)
    }
}
