package com.zenlanex.smart.gzlminiapp.core.api.pullrefresh

/**
 * Stand-in for the mini-app container SDK's pull-down-refresh spec of a page container (not in the
 * tree).
 */
interface IUniScrollManagerSpec {
    fun isCurrentMiniAppFragment(miniAppId: String?): Boolean

    fun isCurrentMiniAppFragment(miniAppId: String?, extraId: String?): Boolean

    fun startPullDownRefresh(miniAppId: String?)

    fun stopPullDownRefresh(miniAppId: String?)
}
