/*
 * Stand-in for the mini-app container SDK's saved state of one page for the page cache (not in
 * the tree): its id, path and query, its bundle, and the live web view with its parent.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

data class PageBean(
    val pageId: String?,
    val pagePath: String? = null,
    val query: String? = null,
    val bundle: Bundle? = null,
    val webView: View? = null,
    val parentViewGroup: ViewGroup? = null
)
