/*
 * Stand-in for the mini-app container SDK's page-cache spec of a container activity (not in the
 * tree): the pages it shows and the state to restore it with.
 */
package com.zenlanex.smart.gzlminiapp.core.api

import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.core.utils.PageBean

interface ICacheActivityBundle {
    fun getPageBeans(): List<PageBean>

    fun buildSaveBundle(): Bundle?
}
