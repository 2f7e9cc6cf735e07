/*
 * Wraps ConstraintSet with named helpers that connect one side of a view to a side of another,
 * optionally with a margin set in advance. A margin given to setMargin is used by the next
 * constrain call only and then cleared, so each margin must be set right before the connection it
 * belongs to. The usual order is cloneFrom a layout, change constraints, then applyConstraints to
 * write them back.
 */
package vn.briveren.ONEHome.utils.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class SetConstraintUtils : ConstraintSet() {

    /**
     * Pending one-shot margin; null means the next connect uses ConstraintSet's overload without a
     * margin.
     */
    private var margin: Int? = null

    companion object

    fun applyConstraints(constraintLayout: ConstraintLayout) {
        this.apply {
            applyTo(constraintLayout)
        }
    }
    fun constrainBottomToBottom(viewId: Int, bottomId: Int) {
        // With margin 16 pending, this connects bottom to bottom with 16 and clears the margin, so
        // a second call right after connects with no margin.
        margin?.let {
            connect(viewId, BOTTOM, bottomId, BOTTOM, it)
            consumeMargin()
            return
        }
        connect(viewId, BOTTOM, bottomId, BOTTOM)
    }

    fun constrainBottomToTop(viewId: Int, topId: Int) {
        margin?.let {
            connect(viewId, BOTTOM, topId, TOP, it)
            consumeMargin()
            return
        }
        connect(viewId, BOTTOM, topId, TOP)
    }

    /**
     * Clears only the named side of the view and leaves its other constraints in place.
     */
    fun clearConstraint(viewId: Int, constraint: Constraints) {
        when (constraint) {
            Constraints.TOP -> clear(viewId, TOP)
            Constraints.BOTTOM -> clear(viewId, BOTTOM)
            Constraints.START -> clear(viewId, START)
            Constraints.END -> clear(viewId, END)
        }
    }

    fun cloneFrom(constraintLayout: ConstraintLayout) {
        this.apply {
            clone(constraintLayout)
        }
    }

    fun constrainEndToEnd(viewId: Int, endId: Int) {
        margin?.let {
            connect(viewId, END, endId, END, it)
            consumeMargin()
            return
        }
        connect(viewId, END, endId, END)
    }

    fun constrainEndToStart(viewId: Int, startId: Int) {
        margin?.let {
            connect(viewId, END, startId, START, it)
            consumeMargin()
            return
        }
        connect(viewId, END, startId, START)
    }

    /**
     * Returns the pending margin, or null if none is set, and resets it in the same step.
     */
    fun consumeMargin(): Int? = margin.also { margin = null }

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    /**
     * The ratio is passed unchanged to ConstraintSet's dimension ratio, which takes strings such
     * as "16:9".
     */
    fun setRatio(viewId: Int, ratio: String?) {
        setDimensionRatio(viewId, ratio)
    }

    fun constrainStartToEnd(viewId: Int, endId: Int) {
        margin?.let {
            connect(viewId, START, endId, END, it)
            consumeMargin()
            return
        }
        connect(viewId, START, endId, END)
    }

    fun constrainStartToStart(viewId: Int, startId: Int) {
        margin?.let {
            connect(viewId, START, startId, START, it)
            consumeMargin()
            return
        }
        connect(viewId, START, startId, START)
    }

    fun constrainTopToBottom(viewId: Int, bottomId: Int) {
        margin?.let {
            connect(viewId, TOP, bottomId, BOTTOM, it)
            consumeMargin()
            return
        }
        connect(viewId, TOP, bottomId, BOTTOM)
    }

    fun constrainTopToTop(viewId: Int, topId: Int) {
        margin?.let {
            connect(viewId, TOP, topId, TOP, it)
            consumeMargin()
            return
        }
        connect(viewId, TOP, topId, TOP)
    }
}
