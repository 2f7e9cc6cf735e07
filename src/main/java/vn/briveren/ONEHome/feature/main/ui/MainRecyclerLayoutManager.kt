/*
 * Provides a horizontal, non-reversed linear layout manager that reports it cannot scroll
 * horizontally, so the list does not scroll sideways on touch.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager ngang dùng trong setupRecyclerMain:
 * canScrollHorizontally return false.
 */
class MainRecyclerLayoutManager(activity: MainActivity)
    : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean = false
}
