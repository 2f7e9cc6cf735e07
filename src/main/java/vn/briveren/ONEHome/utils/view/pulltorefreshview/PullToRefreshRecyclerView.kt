/*
 * Turns touch and scroll events into refresh and load-more calls, and wraps the caller's adapter
 * so extra views sit around its items. onTouchEvent turns downward drags made at the top into a
 * translation of the whole list, and endPull settles it and may start a refresh. The scroll
 * listener runs checkLoadMore. Both paths read isRefreshing and isLoadingMore, which are cleared
 * only by the complete calls, or for load-more also by a new refresh. setAdapter puts a
 * HeaderWrapAdapter in front of the given adapter, shifting every item position by the header
 * count.
 */
package vn.briveren.ONEHome.utils.view.pulltorefreshview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView with pull-to-refresh and load-more. Pulling the list down at its top by more than
 * [REFRESH_DISTANCE_DP] and letting go calls onRefresh; scrolling to the last item calls
 * onLoadMore. Each stays in progress (no second call) until refreshComplete / loadMoreComplete.
 * Header views added with [addHeaderView] come before the adapter's items.
 */
class PullToRefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pullToRefreshListener: PullToRefreshListener? = null
    private var userInputListener: PullToRefreshUserInputListener? = null

    private var isPullRefreshEnabled = true

    private var isLoadingMoreEnabled = true

    /**
     * Blocks new pulls and load-more; set in endPull, cleared only by refreshComplete and its
     * aliases.
     */
    private var isRefreshing = false

    private var isLoadingMore = false

    private val headerViews = ArrayList<View>()
    private val footerViews = ArrayList<View>()
    /**
     * The wrapper is what super holds, so adapter.itemCount in checkLoadMore counts headers and
     * footers too.
     */
    private var headerAdapter: HeaderWrapAdapter? = null

    private val density = resources.displayMetrics.density
    /**
     * Kept in raw screen coordinates, so moving the view with translationY does not feed back into
     * the measured finger travel.
     */
    private var lastTouchY = NO_TOUCH
    private var pullDistance = 0f
    private var isPulling = false
    /**
     * Compared with translationY, which is half the finger travel: at density 2 the default 128 px
     * needs a 256 px pull, and translation is capped at MAX_OFFSET_DP, so a limit above that cap
     * is never reached.
     */
    private var refreshDistance = REFRESH_DISTANCE_DP * density

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolling toward the end can reach the last item, so upward scrolls are not
                // checked.
                if (dy > 0) checkLoadMore()
            }
        })
    }

    fun setPullToRefreshListener(listener: PullToRefreshListener?) {
        pullToRefreshListener = listener
    }

    fun setPullToRefreshUserInputListener(listener: PullToRefreshUserInputListener?) {
        userInputListener = listener
    }

    // Pixels the list must be pulled down before letting go refreshes it
    fun setRefreshLimitHeight(height: Int) {
        refreshDistance = height.toFloat()
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        isPullRefreshEnabled = enabled
    }

    fun setLoadingMoreEnabled(enabled: Boolean) {
        isLoadingMoreEnabled = enabled
    }

    fun refreshComplete() {
        isRefreshing = false
    }

    fun stopRefresh() = refreshComplete()

    fun finishRefresh() = refreshComplete()

    fun completeRefresh() = refreshComplete()

    fun loadMoreComplete() {
        isLoadingMore = false
    }

    fun stopLoadMore() = loadMoreComplete()

    fun completeLoadMore() = loadMoreComplete()

    fun finishLoadMore() = loadMoreComplete()

    fun addHeaderView(view: View) {
        headerViews.add(view)
        // The new header takes the last header position, which is still before the first adapter
        // item.
        headerAdapter?.notifyItemInserted(headerViews.size - 1)
    }

    /**
     * Footer views follow the adapter's items, in the order added.
     */
    fun addFooterView(view: View) {
        footerViews.add(view)
        // itemCount already includes the new footer, so itemCount - 1 is its position.
        headerAdapter?.let { it.notifyItemInserted(it.itemCount - 1) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setAdapter(adapter: Adapter<*>?) {
        // Unhooks the observer from the old adapter so its changes stop reaching the discarded
        // wrapper.
        headerAdapter?.release()
        headerAdapter = (adapter as Adapter<ViewHolder>?)?.let { HeaderWrapAdapter(it) }
        super.setAdapter(headerAdapter)
    }

    private fun checkLoadMore() {
        if (!isLoadingMoreEnabled || isLoadingMore || isRefreshing) return
        val listener = pullToRefreshListener ?: return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val itemCount = adapter?.itemCount ?: return
        // Example: 2 headers, 10 items, no footers gives 12 positions, so onLoadMore fires once
        // position 11 is visible; with only headers it never fires.
        if (itemCount > headerViews.size && manager.findLastVisibleItemPosition() >= itemCount - 1) {
            isLoadingMore = true
            listener.onLoadMore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchY = e.rawY
            MotionEvent.ACTION_MOVE -> {
                // A MOVE with no DOWN seen starts from here with a travel of zero.
                if (lastTouchY == NO_TOUCH) lastTouchY = e.rawY
                val dy = e.rawY - lastTouchY
                lastTouchY = e.rawY
                val canPull = isPullRefreshEnabled && !isRefreshing && !canScrollVertically(-1)
                // Before a pull starts only a downward move begins one; once pulling, upward moves
                // also pass so the pull can shrink.
                if (canPull && (isPulling || dy > 0)) {
                    if (!isPulling) {
                        isPulling = true
                        userInputListener?.setUserInputEnabled(false)
                    }
                    // Pushing back above the start point stops at 0 instead of storing a negative
                    // pull.
                    pullDistance = (pullDistance + dy).coerceAtLeast(0f)
                    translationY = (pullDistance / 2).coerceAtMost(MAX_OFFSET_DP * density)
                    // Consumed without super so the list does not scroll while it is being pulled.
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastTouchY = NO_TOUCH
                if (isPulling) {
                    // Only a real release can refresh; a cancel just settles the list back.
                    endPull(e.actionMasked == MotionEvent.ACTION_UP)
                    // RecyclerView still gets the UP or CANCEL, so it closes the gesture it began
                    // at ACTION_DOWN.
                    super.onTouchEvent(e)
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }

    private fun endPull(released: Boolean) {
        // Read before the settle animation moves the list back; with the 64 dp default at density
        // 2 the translation must reach 128 px.
        val triggered = released && translationY >= refreshDistance
        isPulling = false
        pullDistance = 0f
        animate().translationY(0f).setDuration(SETTLE_MILLIS).start()
        userInputListener?.setUserInputEnabled(true)
        if (triggered) {
            isRefreshing = true
            // A refresh reloads from the start, so a load-more in progress no longer blocks the
            // next one.
            isLoadingMore = false
            pullToRefreshListener?.onRefresh()
        }
    }

    /**
     * Puts the header views before the wrapped adapter's items and passes its changes on, shifted
     * by the number of headers.
     */
    private inner class HeaderWrapAdapter(val inner: Adapter<ViewHolder>) : Adapter<ViewHolder>() {

        private val observer = object : AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + headerViews.size, itemCount)

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart + headerViews.size, itemCount, payload)

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart + headerViews.size, itemCount)

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart + headerViews.size, itemCount)

            // Forwarded one item at a time, each shifted past the headers: with 2 headers a move
            // from 3 to 5 is reported as 5 to 7.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                for (i in 0 until itemCount) {
                    notifyItemMoved(fromPosition + headerViews.size + i, toPosition + headerViews.size + i)
                }
            }
        }

        init {
            inner.registerAdapterDataObserver(observer)
        }

        fun release() = inner.unregisterAdapterDataObserver(observer)

        override fun getItemCount(): Int = headerViews.size + inner.itemCount + footerViews.size

        /**
         * With 2 headers and 10 items, positions 0 and 1 are headers, 2 to 11 ask the inner
         * adapter, and 12 is footer 0.
         */
        override fun getItemViewType(position: Int): Int =
            if (position < headerViews.size) HEADER_TYPE_BASE + position
            else if (position >= headerViews.size + inner.itemCount)
                FOOTER_TYPE_BASE + position - headerViews.size - inner.itemCount
            else inner.getItemViewType(position - headerViews.size)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val headerIndex = viewType - HEADER_TYPE_BASE
            // Only values inside headerViews.indices are header types; any other view type falls
            // through to the footer check and then to the inner adapter.
            if (headerIndex in headerViews.indices) {
                val header = headerViews[headerIndex]
                (header.parent as? ViewGroup)?.removeView(header)
                return object : ViewHolder(header) {}
            }
            val footerIndex = viewType - FOOTER_TYPE_BASE
            if (footerIndex in footerViews.indices) {
                val footer = footerViews[footerIndex]
                (footer.parent as? ViewGroup)?.removeView(footer)
                return object : ViewHolder(footer) {}
            }
            return inner.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Header and footer views keep their own content and are never bound.
            if (position >= headerViews.size && position < headerViews.size + inner.itemCount)
                inner.onBindViewHolder(holder, position - headerViews.size)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (position >= headerViews.size && position < headerViews.size + inner.itemCount)
                inner.onBindViewHolder(holder, position - headerViews.size, payloads)
        }
    }

    private companion object {
        const val NO_TOUCH = -1f
        const val REFRESH_DISTANCE_DP = 64
        const val MAX_OFFSET_DP = 120
        const val SETTLE_MILLIS = 200L
        /**
         * Header types start at Int.MIN_VALUE and footer types at half of it, so inner view types
         * must avoid these ranges.
         */
        const val HEADER_TYPE_BASE = Int.MIN_VALUE
        const val FOOTER_TYPE_BASE = Int.MIN_VALUE / 2
    }
}
