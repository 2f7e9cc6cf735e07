/*
 * Stand-in for the mini-app container SDK's launch step timer (not in the tree): records when each
 * launch step of a mini app was reached, for the launch cost and steps events.
 */
package com.zenlanex.smart.gzlminiapp.core.track

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import java.util.WeakHashMap

object StartStepTrack {
    private val starts = WeakHashMap<MiniApp, Long>()
    private val steps = WeakHashMap<MiniApp, LinkedHashMap<String, Long>>()

    @Synchronized
    private fun mark(miniApp: MiniApp?, step: String) {
        if (miniApp == null) return
        val now = System.currentTimeMillis()
        if (!starts.containsKey(miniApp)) starts[miniApp] = now
        steps.getOrPut(miniApp) { LinkedHashMap() }[step] = now - starts.getValue(miniApp)
    }

    fun onWillOpen(miniApp: MiniApp?) = mark(miniApp, "willOpen")
    fun onFrameworkReady(miniApp: MiniApp?) = mark(miniApp, "frameworkReady")
    fun onPackageLoadStart(miniApp: MiniApp?) = mark(miniApp, "packageLoadStart")
    fun onI18nReady(miniApp: MiniApp?) = mark(miniApp, "i18nReady")
    fun onLaunchSuccess(miniApp: MiniApp?) = mark(miniApp, "launchSuccess")

    @Synchronized
    fun getStartTime(miniApp: MiniApp?): Long = if (miniApp == null) 0L else starts[miniApp] ?: 0L

    /** Milliseconds from the first step to each step, in the order reached. */
    @Synchronized
    fun getSteps(miniApp: MiniApp?): Map<String, Long> = if (miniApp == null) emptyMap() else HashMap(steps[miniApp] ?: emptyMap())
}
