/*
 * Loads the user's private libraries page by page after a connectivity check, groups them into
 * four categories and publishes the result as display items. A category with no libraries gets a
 * placeholder row whose response is null. The same grouped list is kept in cachedItems, so each
 * keyword change, observed from onDidBindViewModel onward, is filtered off the main thread against
 * it and reordered as categories 1, 3, 2, 4. Deletion uses the same connectivity check, removes
 * the deleted ids from the raw, displayed and cached lists, and reports Success or Failed through
 * deleteAction. Edit and selection state are plain LiveData holders that callers set and observe.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.StatePrivateLibResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository.LibraryRemoteRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import javax.inject.Inject

/**
 * ViewModel for the private-library remote feed: paged loading, keyword search,
 * edit/selection state and deletion of libraries.
 *
 * The delete flow publishes a [DeleteLibraryActionState] (None / Success / Failed)
 * that observers can react to.
 */
@HiltViewModel
class LibraryRemoteViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val repository: LibraryRemoteRepository
) : BaseViewModel() {
    /**
     * Set to true by loadMoreItems and refreshItemList; nothing in this class reads it or sets it
     * back to false.
     */
    var refreshOrLoadMore: Boolean = false
    val keyword = MutableLiveData<String>()
    /**
     * Kept in a field so onCleared removes the exact instance that observeForever registered; a
     * fresh lambda there would not match and the observer would stay attached.
     */
    private val keywordObserver = Observer<String> { filterByKeyword(it) }
    /**
     * Grouped list from the last fetch, placeholders included. It is the unfiltered source for
     * filterItems, while _displayItems may hold a filtered view, and removeItemsByIds trims both.
     */
    private var cachedItems = MutableLiveData<ArrayList<StatePrivateLibResponse>>()

    // ========================================================================
    // Edit / selection state, wrapped in Event<T>.
    // ========================================================================
    private val editEvent by lazy { MutableLiveData(Event(false)) }

    /**
     * Stays null until the first fetch or keyword filter sets it.
     */
    private val _displayItems = MutableLiveData<List<StatePrivateLibResponse>?>()
    private var _selectedIds = MutableLiveData<List<Long>>()

    // ========================================================================
    // Delete flow state.
    // ========================================================================
    private val deleteAction by lazy {
        // Starts at None so a new observer sees no delete outcome; resetDeleteAction puts it back
        // here once a result has been handled.
        MutableLiveData<DeleteLibraryActionState>(DeleteLibraryActionState.None)
    }

    val displayItems: LiveData<List<StatePrivateLibResponse>?> = _displayItems

    /**
     * Accumulates every page fetched since the last page-0 response; each new page rebuilds the
     * whole grouped list from all of it.
     */
    private var rawResponses = ArrayList<PrivateLibResponse>()

    fun fetchLibraries() {
        // Passes the Boolean overload below as the callback for the connectivity result.
        networkExtensions.observeInternetConnectivity(::fetchLibraries)
    }

    private fun fetchLibraries(isConnectedInternet: Boolean) {
        if (isConnectedInternet) {
            // Filters by the current user id, asks for 10 items per page sorted by categoryId
            // ascending, runs on the io scheduler and delivers on ui, so the LiveData values below
            // are set on the main thread.
            compositeDisposable.add(repository
                .getPrivateLibraries(
                    "userId==${dataManager.getUserId()}",
                    this.currentPageNumber,
                    10,
                    "categoryId,asc"
                ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribe(::onAllLibFetched, ::onAllLibraryError))
        } else {
            // No request is made, and loading is not changed on this path.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private fun onAllLibraryError(throwable: Throwable) {
        setLoading(false)
        Timber.d("Get all library failed: $throwable")
        setErrorStringId(R.string.error_undefined)
    }

    /**
     * Example: page 0 returns libraries in categories 1 and 3, giving [cat1 items, placeholder 2,
     * cat3 items, placeholder 4]. This builds categories in 1, 2, 3, 4 order, unlike filterItems.
     */
    private fun onAllLibFetched(privateRes: List<PrivateLibResponse>) {
        setLoading(false)
        if (privateRes.isEmpty()) {
            // reset view with empty data
            _displayItems.value = if (this.currentPageNumber == 0) listOf() else _displayItems.value
            cachedItems.value = if (this.currentPageNumber == 0) ArrayList() else cachedItems.value
            return
        }
        if (this.currentPageNumber == 0) {
            // Page 0 is a fresh load, so earlier pages are dropped before the new items are
            // appended.
            rawResponses.clear()
        }
        rawResponses.addAll(privateRes)
        val data = ArrayList<StatePrivateLibResponse>()

        // Each category yields either its items, all marked unselected, or a single null-response
        // placeholder, so all four categories always appear.
        filterByCategory(1L, rawResponses).also {
            if (it.isEmpty())
                data.add(StatePrivateLibResponse(null, false, 1L))
            else
                it.forEach { res ->
                    data.add(StatePrivateLibResponse(res, false, 1L))
                }
        }


        filterByCategory(2L, rawResponses).also {
            if (it.isEmpty())
                data.add(StatePrivateLibResponse(null, false, 2L))
            else
                it.forEach { res ->
                    data.add(StatePrivateLibResponse(res, false, 2L))
                }
        }

        filterByCategory(3L, rawResponses).also {
            if (it.isEmpty())
                data.add(StatePrivateLibResponse(null, false, 3L))
            else
                it.forEach { res ->
                    data.add(StatePrivateLibResponse(res, false, 3L))
                }
        }

        filterByCategory(4L, rawResponses).also {
            if (it.isEmpty())
                data.add(StatePrivateLibResponse(null, false, 4L))
            else
                it.forEach { res ->
                    data.add(StatePrivateLibResponse(res, false, 4L))
                }
        }

        // Emit transformed items
        _displayItems.value = data
        // Cache the full list so keyword searches can filter it
        cachedItems.value = data
    }

    // DELETE Libraries
    fun deleteListMyLibraries(listIDs: List<Long>) {
        // The ids are captured in the callback and used once the connectivity result arrives.
        networkExtensions.observeInternetConnectivity({ isConnectedInternet ->
            onDeleteConfirmed(listIDs, isConnectedInternet)
        })
    }

    private fun onDeleteConfirmed(listIDs: List<Long>, isConnectedInternet: Boolean) {
        if (isConnectedInternet) {
            compositeDisposable.add(repository
                .deleteListPrivateLib(listIDs)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<Unit>(::setLoading, ::setError) {
                    // The lists are trimmed before Success is published, so an observer reacting
                    // to Success already reads the reduced list.
                    override fun onSuccessData(data: Unit) {
                        // Remove the deleted items from the in-memory list before publishing success.
                        removeItemsByIds(listIDs)
                        deleteAction.value = DeleteLibraryActionState.Success
                    }

                    override fun onError(error: Throwable) {
                        // If the error cannot be turned into an error response, no message is set,
                        // but Failed is still published below.
                        ErrorUtils.toErrorResponse(error)?.also {
                            // This key is the only one given its own message; every other parsed
                            // error falls back to the generic one.
                            if (it.errorKey == "error.common.notFoundId") {
                                setErrorStringId(R.string.error_home_access_permission)
                            } else {
                                setErrorStringId(R.string.error_undefined)
                            }
                        }
                        error.printStackTrace()
                        deleteAction.value = DeleteLibraryActionState.Failed
                    }
                })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    // LOAD MORE LISTENER
    override fun loadMoreItems() {
        super.loadMoreItems()
        // The base call runs first, then a new fetch uses whatever page number it leaves.
        refreshOrLoadMore = true
        fetchLibraries()
    }

    override fun refreshItemList() {
        super.refreshItemList()
        refreshOrLoadMore = true
        fetchLibraries()
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        // observeForever has no lifecycle owner, so it depends on the removal in onCleared.
        keyword.observeForever(keywordObserver)
    }

    override fun onCleared() {
        keyword.removeObserver(keywordObserver)
        // Drops any pending fetch, delete or filter subscription before base cleanup.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun filterByKeyword(keyword: String) {
        // The filter runs on the io scheduler reading cachedItems.value, and the result is set on
        // ui; errors are ignored, so the display keeps its previous list.
        compositeDisposable.add(Observable.just(keyword).map { key ->
            filterItems(key)
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { filtered -> _displayItems.value = filtered; _displayItems.notifyLiveDataChanged() },
                { _ -> })
        )
    }

    // Filters the cached items by name, then orders them by category (1, 3, 2, 4)
    private fun filterItems(filter: String): ArrayList<StatePrivateLibResponse> {
        // An empty keyword gives the whole cached list, which the subscriber puts back on screen.
        if (filter.isEmpty()) return ArrayList(cachedItems.value ?: listOf())
        // Works on a copy of the cached list rather than the list itself.
        val data = ArrayList(cachedItems.value ?: listOf())
        // A linked map keeps categories in first-match order. An entry is only created once a
        // match is added, and placeholder rows are skipped because their response is null.
        val mutableMap = linkedMapOf<Long, ArrayList<StatePrivateLibResponse>>()
        data.forEach {
            val response = it.pirvateResponse
            if (response != null) {
                val categoryId = response.categoryId
                val list = mutableMap[categoryId]?: arrayListOf()
                // Case-insensitive substring match; a null name never matches. Example: filter
                // "AB" matches "cabin".
                if (response.name?.lowercase()?.contains(filter.lowercase()) == true) {
                    list.add(it)
                    mutableMap[categoryId] = list
                }
            }
        }

        //Filter the empty values of the map
        var listData = arrayListOf<StatePrivateLibResponse>()
        var newMap = mutableMapOf<Long, ArrayList<StatePrivateLibResponse>>()
        mutableMap.entries.forEach {
            if (it.value.isNotEmpty()) {
                newMap[it.key] = it.value
            }
        }
        newMap.entries.forEach {
            listData.addAll(ArrayList(it.value))
        }
        // When nothing matches, no placeholders are added and the result is empty rather than four
        // empty categories.
        if (listData.isNotEmpty()) {
            addMissingCategories(listData)
        }

        // Example: matches only in categories 2 and 4 give listData [cat2, cat4, placeholder 1,
        // placeholder 3], which becomes [placeholder 1, placeholder 3, cat2, cat4].
        val orderedList = arrayListOf<StatePrivateLibResponse>()
        // Add list by respect to categoryIds
        orderedList.addAll(ArrayList(listData.filter { it.categoryId == 1L }))
        orderedList.addAll(ArrayList(listData.filter { it.categoryId == 3L }))
        orderedList.addAll(ArrayList(listData.filter { it.categoryId == 2L }))
        orderedList.addAll(ArrayList(listData.filter { it.categoryId == 4L }))

        return orderedList
    }

    /**
     * Presence is judged by pirvateResponse?.categoryId, not by the row's own categoryId, so
     * existing placeholder rows are not counted. Placeholders are appended at the end, and callers
     * order the list afterwards.
     */
    fun addMissingCategories(data: ArrayList<StatePrivateLibResponse>) {

        if (!data.map { it.pirvateResponse }.map { it?.categoryId }.contains(1L)
        ) {
            data.add(
                StatePrivateLibResponse(null, false, 1L)
            )
        }
        if (!data.map { it.pirvateResponse }.map { it?.categoryId }.contains(3L)
        ) {
            data.add(
                StatePrivateLibResponse(null, false, 3L)
            )

        }
        if (!data.map { it.pirvateResponse }.map { it?.categoryId }.contains(2L)
        ) {
            data.add(
                StatePrivateLibResponse(null, false, 2L)
            )
        }
        if (!data.map { it.pirvateResponse }.map { it?.categoryId }.contains(4L)
        ) {
            data.add(
                StatePrivateLibResponse(null, false, 4L)
            )
        }
    }

    fun removeItemsByIds(listIDs: List<Long>) {
        // Trimming the raw list means the next page fetch rebuilds the grouped list without the
        // deleted libraries.
        rawResponses.removeAll { listIDs.contains(it.id) }
        // Operates on the currently-displayed list.
        val filtered = _displayItems.value?.filter {
            !listIDs.contains(it.pirvateResponse?.id)
        }?.let { ArrayList(it) }

        // When nothing is displayed yet (null), cachedItems is left unchanged as well.
        if (filtered != null) {
            _displayItems.value = filtered
            // Remove the same ids from cachedItems so keyword filtering reads the same data.
            cachedItems.value = cachedItems.value?.filter {
                !listIDs.contains(it.pirvateResponse?.id)
            }?.let { ArrayList(it) }
        }
    }

    /**
     * Keeps the input order; an empty result makes onAllLibFetched add a placeholder.
     */
    fun filterByCategory(categoryId: Long, data: ArrayList<PrivateLibResponse>): List<PrivateLibResponse> {
        return data.filter {
            it.categoryId == categoryId
        }
    }

    // region Edit/Selection API

    /**
     * Edit/selection state, wrapped in [Event].
     */
    fun getEditEvent(): LiveData<Event<Boolean>> = editEvent

    /**
     * Delete-action state: None, Success or Failed.
     */
    fun getDeleteAction(): LiveData<DeleteLibraryActionState> = deleteAction

    /**
     * Selected item IDs.
     */
    fun getSelectedIds(): MutableLiveData<List<Long>> = _selectedIds

    /**
     * Reset the delete-action state back to [DeleteLibraryActionState.None].
     */
    fun resetDeleteAction() {
        // Call after handling Success or Failed, so a later observer does not react to the same
        // outcome again.
        deleteAction.value = DeleteLibraryActionState.None
    }

    /**
     * Publish the current selection.
     */
    fun setSelectedIds(ids: List<Long>) {
        // Replaces the whole selection; nothing here checks the ids against the loaded libraries.
        _selectedIds.value = ids
    }

    // endregion

    /**
     * Emit an edit/selection state change wrapped in [Event].
     */
    fun postEditEvent(isEdit: Boolean) {
        // A new Event is created on every call, even for the same value, so observers get each
        // change.
        editEvent.value = Event(isEdit)
    }
}
