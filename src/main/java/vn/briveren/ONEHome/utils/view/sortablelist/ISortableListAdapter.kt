/*
 * Drag callback calls moveItem per hop, onDragFinished once on drop.
 */
package vn.briveren.ONEHome.utils.view.sortablelist

interface ISortableListAdapter {
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun onDragFinished(fromPosition: Int, toPosition: Int)
}
