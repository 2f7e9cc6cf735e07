/*
 * Adds a floating pill at the bottom end of an activity's decor view, made of a back card labelled
 * with the host app name and a small round close card. The back card hands control to
 * OHHostAppManager.redirectToHostApp. The close card marks the host app as handled and removes the
 * pill. show returns early when there is no host app or it is already handled, and it removes any
 * earlier pill first. A shared tag string links show and hide, and card colours come from
 * OHDynamicThemeManager each time show runs.
 */
package vn.briveren.ONEHome.utils.view

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager
import vn.briveren.ONEHome.utils.manager.hostapp.OHHostAppManager

object OHHostAppFloatButton {
    fun show(activity: Activity) {
        val hostApp = OHHostAppManager.getHostApp() ?: return
        if (OHHostAppManager.isHandled()) return
        
        val rootView = activity.window.decorView as? ViewGroup ?: return
        // Removing an existing pill first keeps repeated show calls from stacking copies.
        hide(activity)

        val container = LinearLayout(activity).apply {
            // This must match the tag hide() searches for, or the pill can never be removed.
            tag = "OHHostAppFloatButtonTag"
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        // Back Button
        val backButton = MaterialCardView(activity).apply {
            radius = dpToPx(activity, 24f)
            setCardBackgroundColor(OHDynamicThemeManager.getPrimaryColor())
            cardElevation = dpToPx(activity, 8f)
            strokeWidth = 0
            setOnClickListener { onBackClick(activity, it) }
            
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Sizes are converted to pixels and truncated by toInt. At density 2.75, 16dp
                // becomes 44px and 12dp becomes 33px.
                setPadding(dpToPx(activity, 16f).toInt(), dpToPx(activity, 12f).toInt(), dpToPx(activity, 16f).toInt(), dpToPx(activity, 12f).toInt())
                
                val icon = ImageView(activity).apply {
                    setImageResource(R.drawable.ic_arrow_back_white_24px)
                    setColorFilter(android.graphics.Color.WHITE)
                    layoutParams = LinearLayout.LayoutParams(dpToPx(activity, 20f).toInt(), dpToPx(activity, 20f).toInt()).apply {
                        marginEnd = dpToPx(activity, 8f).toInt()
                    }
                }
                
                val text = TextView(activity).apply {
                    text = activity.getString(R.string.back_to_host_app_format, hostApp.appName)
                    setTextColor(android.graphics.Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    // Removes the font's extra top and bottom padding so the text height sits
                    // closer to the 20dp icon.
                    includeFontPadding = false
                }
                
                addView(icon)
                addView(text)
            }
            addView(content)
        }

        // Close Button
        val closeButton = MaterialCardView(activity).apply {
            radius = dpToPx(activity, 16f)
            setCardBackgroundColor(OHDynamicThemeManager.getPrimaryColor())
            cardElevation = dpToPx(activity, 8f)
            strokeWidth = 0
            // A 32dp square with a 16dp corner radius draws a circle.
            layoutParams = LinearLayout.LayoutParams(dpToPx(activity, 32f).toInt(), dpToPx(activity, 32f).toInt()).apply {
                marginStart = dpToPx(activity, 8f).toInt()
            }
            setOnClickListener { onCloseClick(activity, it) }
            
            val closeIcon = ImageView(activity).apply {
                setImageResource(R.drawable.ic_close)
                setColorFilter(android.graphics.Color.WHITE)
                // MaterialCardView is a FrameLayout, so the icon needs FrameLayout params for its
                // centre gravity to apply.
                layoutParams = FrameLayout.LayoutParams(dpToPx(activity, 14f).toInt(), dpToPx(activity, 14f).toInt()).apply {
                    gravity = Gravity.CENTER
                }
            }
            addView(closeIcon)
        }

        container.addView(backButton)
        container.addView(closeButton)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The decor view is a FrameLayout, so gravity and margins pin the pill 140dp above the
            // bottom and 16dp from the end edge.
            gravity = Gravity.BOTTOM or Gravity.END
            bottomMargin = dpToPx(activity, 140f).toInt()
            marginEnd = dpToPx(activity, 16f).toInt()
        }
        
        // Attached to this activity's window only; other activities need their own show call.
        rootView.addView(container, params)
    }

    fun hide(activity: Activity) {
        val rootView = activity.window.decorView as? ViewGroup ?: return
        rootView.findViewWithTag<View>("OHHostAppFloatButtonTag")?.let {
            // The pill is a direct child of the decor view, so removeView on rootView removes it.
            rootView.removeView(it)
        }
    }

    private fun onBackClick(activity: Activity, view: View) {
        OHHostAppManager.redirectToHostApp(activity)
    }

    private fun onCloseClick(activity: Activity, view: View) {
        // The host app is marked as handled before removal, and show consults isHandled before
        // building anything.
        OHHostAppManager.markHandled()
        hide(activity)
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // The dp value is multiplied by the display density, so 8dp at density 3.0 gives 24f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
