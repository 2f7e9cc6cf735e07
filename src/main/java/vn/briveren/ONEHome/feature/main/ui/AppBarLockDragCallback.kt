/*
 * Supplies an AppBarLayout drag callback whose canDrag answer is fixed at construction, so
 * dragging is either always allowed or always blocked.
 */
package vn.briveren.ONEHome.feature.main.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * DragCallback cho phép hoặc khóa việc kéo AppBarLayout theo giá trị cố định.
 */
class AppBarLockDragCallback(
    private val canDragEnabled: Boolean
) : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean = canDragEnabled
}
