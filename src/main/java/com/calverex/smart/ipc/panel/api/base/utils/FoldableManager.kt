/*
 * Reports through a callback whether the window layout has a folding feature, using the Jetpack
 * WindowManager tracker. initWindowInfoTracker must run first, to create the tracker and store the
 * callback. addWindowLayoutInfoListener then registers a consumer that holds that callback, and
 * removeWindowLayoutInfoListener unregisters it. Before init, both calls do nothing.
 */
package com.calverex.smart.ipc.panel.api.base.utils

import android.content.Context
import androidx.core.util.Consumer
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

/**
 * 可折叠屏管理类
 */
class FoldableManager {

    /**
     * Tracker to monitor foldable features exposed by [androidx.window.layout.WindowLayoutInfo]
     * using [androidx.window.layout.FoldingFeature].
     */
    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null

    private var mFoldableCallback: FoldableCallback? = null

    fun initWindowInfoTracker(context: Context, callback: FoldableCallback) {
        windowInfoTracker =
            WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(context))
        mFoldableCallback = callback
    }

    private var layoutStateChangeCallback: LayoutStateChangeCallback? = null

    class LayoutStateChangeCallback : Consumer<WindowLayoutInfo> {
        var foldableCallback: FoldableCallback? = null
        override fun accept(newLayoutInfo: WindowLayoutInfo) {
            try {
                // Only the first display feature is checked. An empty list or a non-folding first
                // feature reports false, so each layout update gives one true or false call.
                if (newLayoutInfo.displayFeatures.isNotEmpty() && newLayoutInfo.displayFeatures[0] is FoldingFeature) {
                    foldableCallback?.isFoldable(true)
                } else {
                    foldableCallback?.isFoldable(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addWindowLayoutInfoListener(context: Context) {
        // The callback is copied into the consumer when it is registered, so a later
        // initWindowInfoTracker call does not change a listener that is already registered.
        layoutStateChangeCallback = LayoutStateChangeCallback().apply {
            foldableCallback = mFoldableCallback
        }
        // The executor runs each update directly on the thread that delivers it.
        windowInfoTracker?.addWindowLayoutInfoListener(
            context, { it.run() }, layoutStateChangeCallback!!
        )
    }

    fun removeWindowLayoutInfoListener() {
        // The field is not cleared here, so calling this again passes the same consumer again.
        layoutStateChangeCallback?.also {
            windowInfoTracker?.removeWindowLayoutInfoListener(it)
        }
    }

    interface FoldableCallback {

        /**
         * 用于标识是否为可折叠屏手机
         * @param foldable 是否为可折叠屏，true是，反之
         */
        fun isFoldable(foldable: Boolean)
    }
}
