/*
 * Shared, lazily created LiveData for the connectivity flag, holding no value until something
 * first sets one.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.MutableLiveData

object InternetEvent {
    val connectivityLiveData: MutableLiveData<Boolean> by lazy { createConnectivityLiveData() }
    private fun createConnectivityLiveData() = MutableLiveData<Boolean>()
}
