/*
 * Declares the callbacks for a changed snap position and for a scroll that has come to a stop.
 */
package vn.briveren.ONEHome.feature.gallery.ui.adapter

interface OnSnapPositionChangeListener {
    fun onSnapPositionChanged(position: Int)

    /**
     * -1 = LEFT;
     * 0 = NO HORIZONTAL SCROLL;
     * 1 = RIGHT
     * */
    fun onScrollStopped(assetGridScrollDirection: Int)
}
