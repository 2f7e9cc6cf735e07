/*
 * Builds the matching list from the official libraries already held in IRTempData, without a
 * network call, and lets a keyword narrow it. loadMatchingList fills in missing names, sorts the
 * list, and writes the result to IRTempData.officialLiveData, matchedLibraries and the libraries
 * snapshot. A keyword written through setKeyword or directly to keyword reruns filterByKeyword
 * against that snapshot, but only after onDidBindViewModel has registered the observer.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged

@HiltViewModel
class MatchingListViewModel @Inject constructor() : BaseViewModel() {
    var matchedLibraries = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
    /**
     * An unfiltered snapshot read by filterByKeyword and refreshed only by loadMatchingList.
     */
    val libraries: ArrayList<OfficalLibraryResponse> = arrayListOf()

    val keyword = MutableLiveData<String>()
    private val keywordObserver = Observer<String> { onKeywordChanged(it) }

    private fun onKeywordChanged(keyword: String) {
        filterByKeyword(keyword)
    }

    private fun filterByKeyword(keyword: String) {
        val sourceList = ArrayList<OfficalLibraryResponse>(libraries)

        // The match is on name, not officialLibraryName, and a library whose name is null never
        // matches.
        val filteredList = if (keyword.isNotBlank()) {
            ArrayList(sourceList.filter { library ->
                library.name?.lowercase()?.contains(keyword.lowercase()) == true
            })
        } else {
            ArrayList(sourceList)
        }
        matchedLibraries.value = ArrayList(filteredList)
        matchedLibraries.notifyLiveDataChanged()
    }

    fun loadMatchingList() {
        val officialList = arrayListOf<OfficalLibraryResponse>()
        IRTempData.officialLiveData.value?.forEach { library ->
            // Unnamed libraries are labelled with their brand name and model
            if (library.name == null) {
                val brand = IRTempData.brands.find { it.id == library.brandId }?.brandName
                // The name is written into the library object that IRTempData also holds, so the
                // new name is visible there too.
                library.name = "$brand ${library.model}"
            }
            officialList.add(library)
        }
        // Sorted case-insensitively by officialLibraryName; a list of zero or one item is left as
        // it is.
        if (officialList.size > 1) {
            officialList.sortBy { library -> library.officialLibraryName.lowercase() }
        }
        IRTempData.officialLiveData.value = officialList
        matchedLibraries.value = officialList
        // Cleared before refilling so that repeated loads do not duplicate entries.
        libraries.clear()
        libraries.addAll(officialList)
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        keyword.observeForever(keywordObserver)
    }

    override fun onCleared() {
        super.onCleared()
        keyword.removeObserver(keywordObserver)
        compositeDisposable.clear()
    }

    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }
}
