/*
 * Animator listener for the end of a fade-out: it hides the view with GONE, detaches itself from
 * the ViewPropertyAnimator, then runs the optional onEnd callback.
 */
package vn.briveren.ONEHome.utils

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

class AnimationUtilFadeOutListener : Animator.AnimatorListener {
    /**
     * Both view and animator must be assigned before the animation ends, or onAnimationEnd throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View
    lateinit var animator: ViewPropertyAnimator
    var onEnd: (() -> Unit)? = null

    /**
     * A View reuses one ViewPropertyAnimator across animate() calls, so clearing the listener
     * keeps a later animation from hiding the view again.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Hide view
        view.visibility = View.GONE
        // and remove the listener from the animator.
        animator.setListener(null)
        onEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
