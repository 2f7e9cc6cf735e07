/*
 * Immutable page count and current index. @Stable lets Compose skip recomposition when the values
 * are unchanged.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel

import androidx.compose.runtime.Stable

@Stable
data class PageCustom(val pageCount: Int, val pageIndex: Int)
