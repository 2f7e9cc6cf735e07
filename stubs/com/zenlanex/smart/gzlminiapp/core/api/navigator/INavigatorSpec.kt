/*
 * Stand-in for the mini-app container SDK's page navigator spec (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api.navigator

import com.zenlanex.smart.gzlminiapp.core.api.callback.IChannelCallback

interface INavigatorSpec {
    fun navigateBack(url: String?, delta: Int?, callback: IChannelCallback)

    fun navigateTo(url: String?, type: String?, callback: IChannelCallback)

    fun reLaunch(url: String?, callback: IChannelCallback)

    fun redirectTo(url: String?, callback: IChannelCallback)

    fun switchTab(url: String?, callback: IChannelCallback)
}
