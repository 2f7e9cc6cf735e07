/*
 * Stand-in for the mini-app container SDK's skeleton placeholder (not in the tree): the skeleton
 * view pulses while shown.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class SkeletonUtil(private val skeletonView: View?) {
    private var animator: ObjectAnimator? = null

    fun show() {
        val view = skeletonView ?: return
        view.visibility = View.VISIBLE
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f).apply {
                duration = 800
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }
        }
        animator?.start()
    }

    fun hide() {
        animator?.cancel()
        skeletonView?.alpha = 1f
        skeletonView?.visibility = View.GONE
    }
}
