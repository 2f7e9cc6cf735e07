/*
 * A Compose pager state whose page count comes from a lambda held in mutable state, so swapping
 * the lambda updates the count.
 */
package vn.briveren.ONEHome.feature.gallery.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@ExperimentalFoundationApi
class PagerStateImpl(
    initialPage: Int,
    initialPageOffsetFraction: Float,
    updatedPageCount: () -> Int
) : PagerState(initialPage, initialPageOffsetFraction) {
    var updatedPageCount: MutableState<() -> Int> = mutableStateOf(updatedPageCount)
    /**
     * Read on each access, so it always reflects the current lambda.
     */
    override val pageCount: Int get() = updatedPageCount.value.invoke()
}
