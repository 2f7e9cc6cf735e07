package vn.briveren.ONEHome.utils.view.pulltorefreshview

/**
 * Told by PullToRefreshRecyclerView when the user pulls the list down at its top (refresh) or
 * scrolls to its end (next page). The list stays in that state until refreshComplete /
 * loadMoreComplete.
 */
interface PullToRefreshListener {
    fun onRefresh()

    fun onLoadMore()
}
