/*
 * Stand-in for the mini-app container SDK's device class (not in the tree), from the memory and
 * CPU count of the device: low below 3 GB or 4 cores, high from 6 GB and 8 cores.
 */
package com.zenlanex.smart.gzlminiapp.core.track

import android.app.ActivityManager
import android.content.Context

object DeviceUtil {
    enum class LEVEL(private val levelName: String) {
        LOW("low"), MIDDLE("middle"), HIGH("high");

        fun getName(): String = levelName
    }

    @Volatile
    private var cached: LEVEL? = null

    @JvmStatic
    fun getDeviceLevel(context: Context?): LEVEL {
        cached?.let { return it }
        val cores = Runtime.getRuntime().availableProcessors()
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = ActivityManager.MemoryInfo()
        am?.getMemoryInfo(info)
        val gb = info.totalMem / (1024.0 * 1024.0 * 1024.0)
        val level = when {
            am == null -> LEVEL.MIDDLE
            gb < 3 || cores < 4 -> LEVEL.LOW
            gb >= 6 && cores >= 8 -> LEVEL.HIGH
            else -> LEVEL.MIDDLE
        }
        if (am != null) cached = level
        return level
    }
}
