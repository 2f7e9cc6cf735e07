/*
 * Holds one lazily created LiveData of loading-fail events, shared by every caller of
 * getLoadingFailLiveData.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.lifecycle.MutableLiveData
import com.soldadex.ipcamera.Constants

object StateLoadingFailEvent {
    private val liveDataLazy by lazy { createLiveData() }

    private fun createLiveData() = MutableLiveData<Event<Pair<Boolean, Constants.Command>>>()

    fun getLoadingFailLiveData() = liveDataLazy
}
