/*
 * Stand-in for the mini-app container SDK's half-page bookkeeping of one mini app (not in the
 * tree): which half pages are open, the tap-to-close area above a half page, and the dim only the
 * lowest half page draws.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.view.GZLHalfPageActivity
import java.lang.ref.WeakReference

class GZLHalfPageManager(private val miniApp: MiniApp) {
    private val halfPages = ArrayList<WeakReference<Activity>>()

    @Synchronized
    private fun prune() {
        halfPages.removeAll { it.get() == null || it.get()!!.isFinishing }
    }

    /** A half page is open. */
    @Synchronized
    fun isShowing(): Boolean {
        prune()
        return halfPages.isNotEmpty()
    }

    /** A half page opened above another one does not dim again. */
    fun shouldClearDim(): Boolean = isShowing()

    @Synchronized
    fun onActivityCreated(activity: Activity) {
        if (activity is GZLHalfPageActivity) {
            halfPages.add(WeakReference(activity))
        }
    }

    @Synchronized
    fun onActivityFinish(activity: Activity) {
        halfPages.removeAll { it.get() == null || it.get() === activity }
    }

    /** The area above the half page: tapping it closes the page like back. */
    fun addTopArea(activity: Activity, rootView: LinearLayout, height: Int) {
        if (height <= 0) return
        val area = View(activity)
        area.setOnClickListener { activity.onBackPressed() }
        rootView.addView(area, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height))
    }

    /** In the pad frame the half page starts topMargin below the frame's top. */
    fun applyHalfPageStyle(context: Context, layout: LinearLayout, topMargin: Int) {
        layout.setPadding(layout.paddingLeft, topMargin, layout.paddingRight, layout.paddingBottom)
    }

    @Synchronized
    fun release() {
        halfPages.clear()
    }
}
