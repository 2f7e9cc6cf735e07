/*
 * Dialog listener that relaunches the fragment's mini app on confirm. fragment must be set before
 * onConfirm, or lateinit access throws; both callbacks return true.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener

class RelaunchDialogListener : BooleanConfirmAndCancelListener {
    lateinit var fragment: GZLInnerFragment

    override fun onConfirm(data: Any?): Boolean {
        //重新打开
        GZLMiniAppUtil.relaunchMiniApp(fragment.miniApp)
        return true
    }

    override fun onCancel(data: Any?): Boolean {
        return true
    }
}
