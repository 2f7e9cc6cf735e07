/*
 * Stand-in for the mini-app container SDK's floating developer-tools panel of an IDE debug session
 * (not in the tree). The app only closes it when the session ends; nothing in the app opens it, so
 * the panel it holds is only one a caller attached.
 */
package com.zenlanex.smart.gzlminiapp.ide.view

import android.widget.PopupWindow
import java.lang.ref.WeakReference

class IDEDtoolsPopView private constructor() {

    companion object {
        private val holder: IDEDtoolsPopView by lazy { IDEDtoolsPopView() }

        @JvmStatic
        fun getInstance(): IDEDtoolsPopView = holder
    }

    private var popup: WeakReference<PopupWindow>? = null

    fun dismiss() {
        popup?.get()?.dismiss()
        popup = null
    }
}
