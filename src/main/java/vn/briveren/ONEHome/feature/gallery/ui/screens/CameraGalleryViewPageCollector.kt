/*
 * Collects page numbers and passes the pager's current page to viewModel.setPageIndex; the page is
 * read from pagerState at each emit rather than taken from the emitted value.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel

class CameraGalleryViewPageCollector(private val pagerState: PagerState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onCurrentPageChanged(value)
    }

    private suspend fun onCurrentPageChanged(value: Int) {
        viewModel.setPageIndex(pagerState.currentPage)
    }
}
