/*
 * Shows a list of IUIItemBean items whose updates are diffed with PmsRoleResourceDiffCallback,
 * with each row drawn by the delegates passed to initDelegates.
 */
package com.calverex.smart.family.main.view.adapter.role

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calverex.smart.uispec.list.bean.IUIItemBean
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate

class FamilyPmsSelectResAdapter : AsyncListDifferDelegationAdapter<IUIItemBean>(PmsRoleResourceDiffCallback()) {
    /**
     * Call this before submitting items, because each row's view type comes from the delegates
     * registered here.
     */
    fun initDelegates(delegates: List<BaseUIDelegate<*, *>>) {
        // Register each delegate with the adapter's delegates manager
        delegates.forEach {
            delegatesManager.addDelegate(it)
        }
    }
}
