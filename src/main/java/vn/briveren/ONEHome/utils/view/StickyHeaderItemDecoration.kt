package vn.briveren.ONEHome.utils.view

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section of the top visible item over the list. The next header pushes
 * it upward when it reaches it.
 */
class StickyHeaderItemDecoration(private val mListener: StickyHeaderInterface) :  RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        // No sticky header while item 0 is on top or the top child has no adapter position.
        if (topChildPosition == RecyclerView.NO_POSITION || topChildPosition == 0) {
            return
        }

        val headerView = createHeaderView(topChildPosition, parent)
        measureAndLayoutHeader(parent, headerView)
        val childInContact = findChildAtContactPoint(parent, headerView)
        if (childInContact != null) {
            if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                // push the header
                drawPushedHeader(c, headerView, childInContact)
                return
            }
        }
        // If no child spans the header's bottom edge, the header is drawn unshifted.
        drawHeader(c, headerView)
    }

    private fun createHeaderView(topChildPosition: Int, parent: RecyclerView): View {
        // The header belongs to the top visible item.
        val headerPosition = mListener.getHeaderPositionForItem(topChildPosition)
        val layoutResId = mListener.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        mListener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun findChildAtContactPoint(parent: RecyclerView, headerView: View): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Picks the child that straddles the header's bottom edge.
            if (child.bottom > headerView.bottom && child.top <= headerView.bottom) {
                return child
            }
        }
        return null
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED height lets the header take its own height. Width is the list width minus
        // its horizontal padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidth, childHeight)
        // Laid out at 0,0, so header.bottom equals its measured height, which the contact search
        // relies on.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private fun drawPushedHeader(c: Canvas, header: View, childInContact: View) {
        c.save()
        // Example: a contact child top of 30 and a header height of 50 give a shift of -20, so 20
        // px slide off the top.
        c.translate(0f, (childInContact.top - header.height).toFloat())
        header.draw(c)
        c.restore()
    }

    interface StickyHeaderInterface {

        /**
         * It must return a valid list index, e.g. index 0 for the first item no matter what section headers are
         * present.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * Bind the header data to the header view in here.
         * 
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * Whether the adapter item at itemPosition is a section header. Such an item pushes the
         * sticky header up.
         */
        fun isHeader(itemPosition: Int): Boolean

        /**
         * Provide an unique header layout for every header index
         * @return A layout resource id to be inflated as header view
         */
        fun getHeaderLayout(headerPosition: Int): Int
    }
}
