/*
 * Holds a long-click flag and a fragment type string; both are var, so a holder can change them
 * after construction.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class LongClickItemFromHomeDashboardEvent(
    var isLongClickItem: Boolean,
    var typeFragment: String,
)
