/*
 * Stand-in for the mini-app container SDK's red-dot counts of one mini app's board items (not in
 * the tree). A count set for all devices applies where no device count was set.
 */
package com.zenlanex.smart.gzlminiapp.core.app

import java.util.concurrent.ConcurrentHashMap

class GZLBoardRedBotManager private constructor() : IGZLBoardRedBotManger {
    private val counts = ConcurrentHashMap<String, Int>()

    private fun key(key: String, deviceId: String?) = "$key|${deviceId ?: ""}"

    override fun getRedBotCount(key: String, deviceId: String?): Int =
        counts[key(key, deviceId)] ?: counts[key(key, null)] ?: 0

    override fun setRedBotCount(key: String, deviceId: String?, count: Int) {
        counts[key(key, deviceId)] = count
    }

    companion object {
        @JvmStatic
        fun getInstance(miniApp: MiniApp): IGZLBoardRedBotManger = GZLBoardRedBotManager()
    }
}
