/*
 * Exercises PullToRefreshRecyclerView in a 400 by 500 pixel view holding 30 rows of 100 pixels
 * each. Those 3000 pixels of content do not fit, and a scroll of 10,000 reaches the end. The first
 * test counts onLoadMore calls across repeated scrolls to the end, with loadMoreComplete and
 * setLoadingMoreEnabled in between. The second feeds raw touch events for a pull at the top
 * followed by a tap, and counts row clicks. Every scroll is followed by an explicit measure and
 * layout, so the rows sit at the new position without waiting for a frame.
 */
package vn.briveren.ONEHome.utils.view.pulltorefreshview

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reaching the end of the list asks for the next page once; the list asks again only after
 * loadMoreComplete, and never while load-more is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PullToRefreshRecyclerViewTest {

    /**
     * Adapter of count plain TextViews, each 100 pixels high and showing its position; when onTap
     * is given, it becomes every row's click listener.
     */
    private class Rows(var count: Int, val onTap: View.OnClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100; onTap?.let(::setOnClickListener) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = position.toString()
        }
    }

    @Test
    fun endOfListAsksForOnePageUntilLoadMoreComplete() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Counts onLoadMore calls; onRefresh is left empty because this test never pulls down.
        var pages = 0
        val list = PullToRefreshRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = Rows(30)
            setPullToRefreshListener(object : PullToRefreshListener {
                override fun onRefresh() {}
                override fun onLoadMore() {
                    pages++
                }
            })
        }
        activity.setContentView(list, ViewGroup.LayoutParams(400, 500))
        // Scrolls far past the end, then measures and lays out again so the list reflects the new
        // position before the next assertion.
        fun scrollToEnd() {
            list.scrollBy(0, 10_000)
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 500)
        }
        // The initial layout at the fixed size creates the rows before any scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 500)

        scrollToEnd()
        // A second scroll to the end before loadMoreComplete must not ask again, so pages stays 1.
        scrollToEnd()
        assertEquals(1, pages)

        // Ends the pending load and notifies the adapter as a host would after appending a page;
        // the row count stays at 30 here.
        list.loadMoreComplete()
        (list.adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
        // Moving up 200 pixels and then back down counts as reaching the end anew, which asks for
        // page 2.
        list.scrollBy(0, -200)
        scrollToEnd()
        assertEquals(2, pages)

        list.loadMoreComplete()
        // With load-more switched off, reaching the end again must leave pages at 2.
        list.setLoadingMoreEnabled(false)
        list.scrollBy(0, -200)
        scrollToEnd()
        assertEquals(2, pages)
    }

    @Test
    fun aRowTappedRightAfterAPullAtTheTopIsClicked() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var taps = 0
        val list = PullToRefreshRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Each row click adds one to taps.
            adapter = Rows(30) { taps++ }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(400, 500))
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 500)
        // Every event uses time 0 and x 0; y is given in the list's own coordinates.
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, y, 0))

        // Pulled down from a row at the top and let go, then that row tapped.
        listOf(50f, 150f, 250f, 350f).forEachIndexed { i, y -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, y) }
        // Releases after a 300-pixel pull; the looper then runs for a second so that work posted
        // on release finishes before the tap.
        touch(MotionEvent.ACTION_UP, 350f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A down and an up at y 50 with no move between them is a tap on the top row; exactly one
        // click is expected.
        touch(MotionEvent.ACTION_DOWN, 50f)
        touch(MotionEvent.ACTION_UP, 50f)
        // A view delivers its click by posting it to the main looper, so the looper is idled
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, taps)
    }
}
