/*
 * Stand-in for the mini-app container SDK's MVP activity base (not in the tree): the presenter is
 * created with the activity and detached when it is destroyed.
 */
package com.zenlanex.smart.gzlminiapp.core.base

import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero

abstract class GZLBaseMVPActivity<P : AbsBasePresenter<*>> : GZLBaseActivityZero() {
    var presenter: P? = null
        private set

    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        presenter?.detachView()
        presenter = null
        super.onDestroy()
    }
}
