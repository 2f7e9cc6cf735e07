package com.zenlanex.smart.gzlminiapp.core.api

import android.os.Bundle

/**
 * Stand-in for the mini-app container SDK's page-cache spec of a page fragment (not in the tree).
 */
interface ICacheFragmentBundle {
    fun pageId(): String?

    fun pagePath(): String?

    fun pageQuery(): String?

    fun pageBundle(): Bundle?
}
