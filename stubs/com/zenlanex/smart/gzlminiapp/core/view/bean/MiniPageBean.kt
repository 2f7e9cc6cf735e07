/*
 * Stand-in for the mini-app container SDK's page stack entry (not in the tree): the page ids an
 * activity shows (one, or one per tab), its path and the activity, held weakly.
 */
package com.zenlanex.smart.gzlminiapp.core.view.bean

import android.app.Activity
import java.lang.ref.WeakReference

class MiniPageBean(
    private val pageIds: List<String>,
    private val pagePath: String?,
    private val activityRef: WeakReference<Activity?>
) {
    fun getPageIds(): List<String> = pageIds

    fun getPagePath(): String? = pagePath

    fun getActivity(): Activity? = activityRef.get()
}
