/*
 * Callbacks for each single drag step and for the final move.
 */
package vn.briveren.ONEHome.core.recycleview

interface ISortableListAdapter {
    fun onItemMoving(fromPosition: Int, toPosition: Int)
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
