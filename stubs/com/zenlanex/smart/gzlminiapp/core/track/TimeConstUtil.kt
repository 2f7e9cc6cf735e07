/*
 * Stand-in for the mini-app container SDK's stopwatch (not in the tree): logs how long the work
 * between start(tag) and end(tag) took.
 */
package com.zenlanex.smart.gzlminiapp.core.track

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import java.util.concurrent.ConcurrentHashMap

object TimeConstUtil {
    private val starts = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun start(tag: String) {
        starts[tag] = System.nanoTime()
    }

    @JvmStatic
    fun end(tag: String) {
        val begin = starts.remove(tag) ?: return
        GZLLog.debug("GZLTimeCost", "$tag took ${(System.nanoTime() - begin) / 1_000_000} ms")
    }
}
