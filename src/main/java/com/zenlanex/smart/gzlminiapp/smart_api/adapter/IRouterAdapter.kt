/*
 * Declares opening pages by url or by route target with an optional Bundle, and access to an
 * optional router listener.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.content.Context
import android.os.Bundle

interface IRouterAdapter {
    /**
     * 打开基础设施提供的页面，负责转发到对应的url
     * */
    fun openUrl(context: Context, url: String)

    /**
     * 打开基础设施提供的页面，负责转发到对应的target
     * */
    fun openRoute(context: Context, target: String, bundle: Bundle?)
    fun getRouterListener(): OnRouterListener?
}
