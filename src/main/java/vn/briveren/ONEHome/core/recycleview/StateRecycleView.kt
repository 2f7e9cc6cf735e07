/*
 * Display states for a list: loading, loaded, failed, empty.
 */
package vn.briveren.ONEHome.core.recycleview

enum class StateRecycleView {
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_ERROR,
    STATE_EMPTY
}
