/*
 * Picks the overridePendingTransition resource pairs used when mini app activities open and close.
 * For opening, playAnimByType checks in order: gradientType 1, then an explicit "bottom" or
 * "right" transition, then devType 3, and falls back to bottom. For closing, playTransition uses
 * the same order without the gradient case, and ignores devType 3 in pad mode. Every method does
 * nothing for a null activity.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import android.text.TextUtils
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil

/**
 * Activity切换动画工具类
 */

object PageAnimUtil {


    @JvmStatic
    fun disableAnim(activity: Activity?) {
        // Uses the same no-animation resource for both the enter and exit sides.
        activity?.overridePendingTransition(R.anim.gzl_miniapp_no_anim, R.anim.gzl_miniapp_no_anim)
    }

    fun playOpenAnim(activity: Activity?) {
        // Always uses the bottom pair, whatever the device type.
        playOpenAnimBottom(activity)
    }

    fun playOpenAnimByType(activity: Activity?, devType: Int?, transition: String?) {
        // Passing gradientType 0 means the gradient pair is never chosen from here.
        playAnimByType(activity, devType, transition, 0)
    }

    fun playAnimByType(activity: Activity?, devType: Int?, transition: String?, gradientType: Int) {

        if (1 == gradientType) {
            playOpenAnimGradient(activity)
            return
        }

        // TextUtils.equals accepts null, so a null or unknown transition falls through to the
        // devType rule; for example, "fade" with devType 3 slides left.
        if (TextUtils.equals(transition, "bottom")) {
            playOpenAnimBottom(activity)
            return
        } else if (TextUtils.equals(transition, "right")) {
            playOpenAnimSlideLeft(activity)
            return
        }

        // 没有配置transition参数时按devType选择动画
        if (devType != null && devType == 3) {
            playOpenAnimSlideLeft(activity)
            return
        }
        playOpenAnimBottom(activity)
    }

    fun playOpenAnimBottom(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_open_miniapp_in,
            R.anim.gzl_miniapp_slide_out_bottom
        )
    }

    fun playOpenAnimGradient(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_open_miniapp_in,
            R.anim.gzl_miniapp_gradient_out
        )
    }

    fun playOpenAnimSlideLeft(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_slide_in_left,
            R.anim.gzl_miniapp_slide_out_right
        )
    }

    @JvmStatic
    fun playTransition(activity: Activity?, devType: Int?, transition: String?) {
        // "right" uses the slide-right pair even though that method is named for opening.
        if (TextUtils.equals(transition, "bottom")) {
            playCloseAnimBottom(activity)
            return
        } else if (TextUtils.equals(transition, "right")) {
            playOpenAnimSlideRight(activity)
            return
        }

        // 没有配置transition参数时按devType选择动画
        if (devType != null
            && devType == 3
            && !GZLPadUtil.isPadMiniAppEnabled()
        ) {
            playOpenAnimSlideRight(activity)
            return
        }

        playCloseAnimBottom(activity)
    }

    fun playOpenAnimSlideRight(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_slide_in_right,
            R.anim.gzl_miniapp_slide_out_left
        )
    }

    fun playCloseAnimBottom(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_slide_in_bottom,
            R.anim.gzl_miniapp_open_miniapp_out
        )
    }

    /**
     * playTransition never chooses this or the fade pair; only callers that ask for them directly
     * get them.
     */
    fun playCloseAnimGradient(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_gradient_in,
            R.anim.gzl_miniapp_open_miniapp_out
        )
    }

    fun playCloseAnimFade(activity: Activity?) {
        activity?.overridePendingTransition(
            R.anim.gzl_miniapp_fade_in,
            R.anim.gzl_miniapp_no_anim
        )
    }
}
