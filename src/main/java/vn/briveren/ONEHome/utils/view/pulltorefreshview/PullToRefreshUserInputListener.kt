package vn.briveren.ONEHome.utils.view.pulltorefreshview

/**
 * Told when a pull gesture starts (false) and ends (true), so a host can keep its own swipes (a
 * pager, for example) out of the way meanwhile.
 */
interface PullToRefreshUserInputListener {
    fun setUserInputEnabled(enabled: Boolean)
}
