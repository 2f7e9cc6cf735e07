/*
 * Stand-in for the mini-app container SDK's page arguments builder (not in the tree): the bundle a
 * page fragment is created with.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle

object NavigatorSpecImp {
    @JvmStatic
    fun createPageBundle(miniAppId: String?, extraId: String?, pageId: String?, pagePath: String?): Bundle = Bundle().apply {
        putString("miniAppId", miniAppId)
        putString("extraId", extraId)
        putString("pageId", pageId)
        putString("pagePath", pagePath)
    }
}
