package com.zenlanex.smart.gzlminiapp.core.track

/**
 * Stand-in for the mini-app container SDK's memory probe (not in the tree): the Java heap in use
 * (MB) when a mini app launched and the most recent reading; -1 means not measured.
 */
object MemoryUtil {
    @Volatile
    private var startMemory = -1.0

    @Volatile
    private var endMemory = -1.0

    private fun usedMb(): Double {
        val rt = Runtime.getRuntime()
        return (rt.totalMemory() - rt.freeMemory()) / (1024.0 * 1024.0)
    }

    @JvmStatic
    fun reset() {
        startMemory = -1.0
        endMemory = -1.0
    }

    /** The first reading after a reset is the start, each later one the end. */
    @JvmStatic
    fun trackMemory() {
        if (startMemory < 0) startMemory = usedMb() else endMemory = usedMb()
    }

    @JvmStatic
    fun getStartMemory(): Double = startMemory

    @JvmStatic
    fun getEndMemory(): Double = endMemory
}
