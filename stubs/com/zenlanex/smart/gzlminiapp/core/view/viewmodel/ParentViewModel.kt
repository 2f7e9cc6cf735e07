/*
 * Stand-in for the mini-app container SDK's state of a container activity (not in the tree): the
 * current configuration orientation and the orientation the page asked for.
 */
package com.zenlanex.smart.gzlminiapp.core.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ParentViewModel : ViewModel() {
    private val orientation = MutableLiveData<Int>()
    private var pageOrientation: String? = null

    fun getOrientationLiveData(): MutableLiveData<Int> = orientation

    fun setPageOrientation(value: String?) {
        pageOrientation = value
    }

    fun currentOrientation(): String? = pageOrientation
}
