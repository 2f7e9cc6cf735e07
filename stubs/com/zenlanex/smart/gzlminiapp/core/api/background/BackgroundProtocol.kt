package com.zenlanex.smart.gzlminiapp.core.api.background

/**
 * Stand-in for the mini-app container SDK's page background protocol (not in the tree).
 */
interface BackgroundProtocol {
    fun setBackgroundColor(backgroundColor: String?)

    fun setBackgroundTextStyle(textStyle: String?)

    fun setMiniAppPageBackground(backgroundColor: String?)
}
