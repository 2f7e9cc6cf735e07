/*
 * Wraps AddAutoViewModel.setLoading as a one-argument Boolean function, which DetailAutoObserver
 * uses as its loading callback.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DetailAutoLoadingFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, AddAutoViewModel::class.java, "setLoading", "setLoading(Z)V", 0),
    Function1<Boolean, Any?> {

    override fun invoke(p1: Boolean) {
        (this.receiver as AddAutoViewModel).setLoading(p1)
    }
}
