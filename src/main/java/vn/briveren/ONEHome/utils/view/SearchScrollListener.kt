/*
 * Hides a search bar by sliding it up and fading it out when the list scrolls down past a
 * threshold, and brings it back the opposite way after an upward scroll of the same size.
 * onScrolled sums scroll distance in scrollOffset and calls the two animation methods, which check
 * isShown and isAnimating to skip repeated or overlapping toggles. searchText is lateinit, so it
 * must be assigned before the first scroll callback.
 */
package vn.briveren.ONEHome.utils.view

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener : RecyclerView.OnScrollListener() {

    var threshold = 0
    var animDuration = 0L
    var isShown = false
    var isAnimating = false
    var scrollOffset = 0
    lateinit var searchText: CustomSearchText

    /**
     * Hiệu ứng trượt xuống + fade in cho search bar
     */
    fun slideDownToShow(view: View, duration: Long = animDuration) {
        if (isShown) return

        isAnimating = true       // đánh dấu bắt đầu animation

        view.visibility = View.VISIBLE
        view.clearAnimation()

        val fadeIn = AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            fillAfter = true
        }

        // A view that has not been laid out has height 0, so it only fades in without sliding.
        val translate = TranslateAnimation(
            0f, 0f,
            -view.height.toFloat(), 0f
        ).apply {
            this.duration = duration
            fillAfter = true
        }

        AnimationSet(true).apply {
            addAnimation(fadeIn)
            addAnimation(translate)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    isAnimating = false
                }
            })
            view.startAnimation(this)
        }

        // isShown flips as soon as the show animation starts, while slideUpToHide clears it only
        // when its animation ends.
        isShown = true
    }

    /**
     * Hiệu ứng trượt lên + fade out cho search bar
     */
    fun slideUpToHide(view: View, duration: Long = animDuration) {
        if (!isShown) return

        isAnimating = true

        view.clearAnimation()

        val slideUp = TranslateAnimation(
            0f, 0f,
            0f, -view.height.toFloat()
        ).apply {
            this.duration = duration
            fillAfter = true
        }

        val fadeOut = AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }

        AnimationSet(true).apply {
            addAnimation(slideUp)
            addAnimation(fadeOut)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // fillAfter leaves the view at alpha 0, and setting GONE here also removes the
                    // space it takes in the layout.
                    view.visibility = View.GONE
                    isShown = false
                    isAnimating = false
                }
            })
            view.startAnimation(this)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The threshold is checked before this event's dy is added, so the toggle fires one
        // callback after the total passes it. With threshold 100 and dy 40 per call, the offset
        // goes 40, 80, 120, and the bar hides on the fourth call. The offset resets even when a
        // running animation causes the toggle to be skipped.
        if (isShown && scrollOffset > threshold) {
            if (!isAnimating) slideUpToHide(searchText)
            scrollOffset = 0
        } else if (!isShown && scrollOffset < -threshold) {
            if (!isAnimating) slideDownToShow(searchText)
            scrollOffset = 0
        }

        // Only movement toward a toggle is counted: upward dy is ignored while the bar is shown,
        // and downward dy is ignored while it is hidden.
        if (isShown && dy > 0 || !isShown && dy < 0) {
            scrollOffset += dy
        }
    }
}
