/*
 * Stand-in for the mini-app container SDK's state of one mini-app page (not in the tree): its id
 * and path, its window config and its display mode (0 full screen, 1 embedded).
 */
package com.zenlanex.smart.gzlminiapp.core.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppPageConfig
import com.zenlanex.smart.gzlminiapp.core.utils.PageBean

class PageViewModel : ViewModel() {
    var pageId: String? = null
    var pagePath: String? = null
    val pageConfig = MutableLiveData<MiniAppPageConfig>()
    val displayMode = MutableLiveData<Int>()

    fun getPageConfigLiveData(): MutableLiveData<MiniAppPageConfig> = pageConfig

    fun getPageKey(): String? = pageId

    fun getCurrentPageId(): String? = pageId

    fun currentPagePath(): String? = pagePath

    /** A page kept in the page cache comes back with its id and path. */
    fun restoreCache(bean: PageBean) {
        bean.pageId?.let { pageId = it }
        bean.pagePath?.let { pagePath = it }
    }
}
