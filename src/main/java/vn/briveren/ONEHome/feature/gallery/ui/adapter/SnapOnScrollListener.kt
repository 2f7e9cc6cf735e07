/*
 * Watches a RecyclerView's scrolling and tells a listener when the snapped item changes and, once
 * scrolling stops, which horizontal way it last moved. Behavior picks whether the snap position is
 * checked on every scroll step or only on idle. onScrolled stores the sign of each horizontal
 * delta for the idle callback to report.
 */
package vn.briveren.ONEHome.feature.gallery.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import timber.log.Timber
import vn.briveren.ONEHome.utils.extension.getSnapPosition

class SnapOnScrollListener : RecyclerView.OnScrollListener {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private lateinit var snapHelper: SnapHelper
    private lateinit var behavior: Behavior
    private var listener: OnSnapPositionChangeListener? = null

    /**
     * Starts as NO_POSITION, so the first real snap position found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    /**
     * Holds -1, 0 or 1 from the latest onScrolled call; a final step with dx of 0 resets it to 0,
     * e.g. dx of -12 then 0 reports 0.
     */
    private var scrollDirection = 0

    constructor(
        snapHelper: SnapHelper,
        listener: OnSnapPositionChangeListener?,
        behavior: Behavior
    ) : super() {
        this.snapHelper = snapHelper
        this.listener = listener
        this.behavior = behavior
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        val newSnapPosition = snapHelper.getSnapPosition(recyclerView)
        // Only a changed position reaches the listener, so repeated checks during one scroll give
        // one callback per new item.
        if (snapPosition != newSnapPosition) {
            listener?.onSnapPositionChanged(newSnapPosition)
            snapPosition = newSnapPosition
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            // Runs before onScrollStopped below, so on idle the listener hears the new position
            // first.
            maybeNotifySnapPositionChange(recyclerView)
        }

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Timber.d("Scrolling now");
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                Timber.d("Scroll Settling");
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                Timber.d("The RecyclerView is not scrolling")
                listener?.onScrollStopped(scrollDirection)
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }

        when {
            dx > 0 -> {
                scrollDirection = 1
                Timber.d("Scrolled Right")
            }

            dx < 0 -> {
                scrollDirection = -1
                Timber.d("Scrolled Left")
            }

            else -> {
                scrollDirection = 0
                Timber.d("No Horizontal Scrolled")
            }
        }
    }
}
