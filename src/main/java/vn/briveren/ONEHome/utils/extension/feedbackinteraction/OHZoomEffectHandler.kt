/*
 * Plays a decaying "bounce" scale animation on a view: each bounce grows the view from 1 to a peak
 * scale and shrinks it back, and each later peak is pulled closer to 1. A weak per-view map
 * records the running set, so repeat calls while a bounce plays skip the animation. onEnd runs
 * once per call, either right away when skipped or when the set ends.
 */
package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import java.util.WeakHashMap

object OHZoomEffectHandler {

    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out of the map. The entry
     * is removed again in the set's end listener.
     */
    private val runningBounces = WeakHashMap<View, Animator>()

    fun playBounce(
        view: View,
        bounceCount: Int = 2,
        initialScale: Float = 1.1f,
        bounceDecay: Float = 0.5f,
        durationPerBounce: Long = 70L,
        onEnd: () -> Unit = {}
    ) {
        // If the view already has a bounce running, no bounce is played, but onEnd still runs
        // so callers are not left waiting.
        if (runningBounces[view]?.isRunning == true) {
            onEnd()
            return
        }

        val animators = mutableListOf<Animator>()
        var currentScale = initialScale
        // Each bounce adds two animators of durationPerBounce each, so the defaults give 4 × 70 =
        // 280 ms in total.
        repeat(bounceCount) {
            val expand = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, currentScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, currentScale)
            ).apply {
                duration = durationPerBounce
                interpolator = OvershootInterpolator()
            }

            val collapse = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, currentScale, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, currentScale, 1f)
            ).apply {
                duration = durationPerBounce
                interpolator = DecelerateInterpolator()
            }

            animators += expand
            animators += collapse
            // Shrinks only the overshoot above 1: with 1.1 and decay 0.5, the first peak is 1.1
            // and the second is 1.05.
            currentScale = 1f + (currentScale - 1f) * bounceDecay
        }

        AnimatorSet().apply {
            playSequentially(animators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Animator cancellation also reaches onAnimationEnd, so a cancelled bounce is
                    // cleared and still calls onEnd.
                    runningBounces.remove(view)
                    onEnd()
                }
            })
            runningBounces[view] = this
            start()
        }
    }
}
