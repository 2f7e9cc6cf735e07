/*
 * Stand-in for the mini-app container SDK's page-cache spec of a page fragment (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api

import android.os.Bundle

interface ICacheFragmentBundle {
    fun pageId(): String?

    fun pagePath(): String?

    fun pageQuery(): String?

    fun pageBundle(): Bundle?
}
