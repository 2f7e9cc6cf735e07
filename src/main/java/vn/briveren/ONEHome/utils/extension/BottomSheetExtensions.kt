package vn.briveren.ONEHome.utils.extension

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnAttach
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Makes a bottom sheet's content view ratio of the screen height tall (0.92 leaves the status
 * area uncovered) and opens the sheet fully once the view is in the dialog.
 */
fun setBottomSheetHeight(view: View, ratio: Double) {
    val height = (view.resources.displayMetrics.heightPixels * ratio).toInt()
    val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    view.layoutParams = params
    view.doOnAttach {
        val sheet = view.parent as? View
        val behavior = (sheet?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
