/*
 * Animator listener that runs an optional onEnd callback when the animation ends and otherwise
 * only makes sure the animation has started.
 */
package vn.briveren.ONEHome.utils

import android.animation.Animator

class AnimationUtilFadeInListener : Animator.AnimatorListener {
    var onEnd: (() -> Unit)? = null
    override fun onAnimationStart(animation: Animator) {
        if (!animation.isStarted) animation.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls onAnimationEnd after a cancel, so onEnd runs in that case too.
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
