/*
 * Loads the official IR library list through the repository when the connectivity callback reports
 * online. It sorts the list case-insensitively by officialLibraryName and publishes that order to
 * IRTempData.officialLiveData, allLibraries and filteredLibraries as separate ArrayList copies.
 * allLibraries stays unfiltered, and filteredLibraries is rebuilt from it on each keyword change
 * through keywordObserver, which is registered in onDidBindViewModel and removed in onCleared.
 * Filtering has data only after a successful load, because applyFilter reads allLibraries.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class LibraryProviderViewModel @Inject constructor(
    private val repository: OfficalLibraryRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    var filteredLibraries = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
    /**
     * The source for every filter pass, set only in onSuccessData.
     */
    var allLibraries = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
    val keyword = MutableLiveData<String>()
    /**
     * Kept as a field so onCleared can remove the same instance that observeForever registered,
     * because a new lambda would not match it.
     */
    private val keywordObserver = Observer<String> { onKeywordChanged(it) }

    /**
     * it is the flag passed by observeInternetConnectivity: false skips the request and reports
     * the no-internet string id instead.
     */
    private fun fetchOfficialLibraries(officalLibraryRequest: OfficalLibraryRequest, it: Boolean) {
        if (it) {
            // Added to compositeDisposable so that onCleared can dispose a request that is still
            // in flight.
            compositeDisposable.add(
                repository.getOfficialLibrary(officalLibraryRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<List<OfficalLibraryResponse>>(::setLoading, ::setError) {
                    override fun onSuccessData(data: List<OfficalLibraryResponse>) {
                        // Keys are lowercased, so "beta", "Alpha" and "alpha2" sort as Alpha,
                        // alpha2, beta.
                        val sorted = data.sortedBy { library -> library.officialLibraryName.lowercase() }
                        IRTempData.officialLiveData.value =  ArrayList(sorted)
                        // Each target gets its own ArrayList, so a filter pass never changes
                        // allLibraries or the list in IRTempData.
                        filteredLibraries.value = ArrayList(sorted)
                        allLibraries.value = ArrayList(sorted)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                    }
                }))
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun loadLibraries(officalLibraryRequest: OfficalLibraryRequest) {
        networkExtensions.observeInternetConnectivity { fetchOfficialLibraries(officalLibraryRequest, it) }
    }

    private fun onKeywordChanged(keyword: String) {
        applyFilter(null,keyword)
    }

    fun applyFilter(queryRequest: OfficalLibraryRequest?, newKeyword: String) {
        // A blank keyword (empty or whitespace only) restores the full list. If nothing has loaded
        // yet, allLibraries is null and filteredLibraries becomes null in both branches.
        filteredLibraries.value = if (newKeyword.isBlank()) {
            allLibraries.value
        } else {
            // The list is copied before retainAll so that allLibraries keeps every item.
            allLibraries.value?.let { all -> ArrayList(all).apply { retainAll { matchesKeyword(newKeyword, it) } } }
        }
        filteredLibraries.notifyLiveDataChanged()
    }

    private fun matchesKeyword(keyword: String, response: OfficalLibraryResponse): Boolean {
        // Case-insensitive substring match, so the keyword "SAM" matches "Samsung".
        return response.officialLibraryName.lowercase().contains(keyword.lowercase())
    }

    override fun onDidBindViewModel() {
        // observeForever has no lifecycle owner, so only the removal in onCleared stops these
        // callbacks.
        keyword.observeForever(keywordObserver)
    }

    override fun onCleared() {
        keyword.removeObserver(keywordObserver)
        compositeDisposable.clear()
    }
}
