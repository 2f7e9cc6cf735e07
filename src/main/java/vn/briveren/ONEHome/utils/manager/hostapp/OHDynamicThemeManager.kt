package vn.briveren.ONEHome.utils.manager.hostapp

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import vn.briveren.ONEHome.R

/**
 * Maps the default theme colors to the host app's theme colors.
 * Handles ColorStateList, GradientDrawable (rounded backgrounds),
 * ColorDrawable (solid backgrounds), and RippleDrawable (clickable containers).
 * Generates lighter variants of the host primary color by blending with white.
 */
object OHDynamicThemeManager {

    /**
     * Holds the raw primary string last seen. A change to it, including to null, forces a re-parse
     * and a rebuild of colorMap.
     */
    private var cachedPrimary: String? = null
    private var cachedColor: Int? = null
    private var colorMap: Map<Int, Int> = emptyMap()

    private fun getThemeColor(): Int? {
        val current = OHHostAppManager.getTheme()?.primary
        // An unparsable or blank string leaves cachedColor null, which turns theming off.
        if (current != cachedPrimary) {
            cachedPrimary = current
            cachedColor = parseHexColor(current)
            // cachedPrimary and cachedColor must be set before this call. buildColorMap reaches
            // getThemeColor again through blendWithWhite, and by then the strings match, so it
            // returns cachedColor instead of rebuilding again.
            colorMap = buildColorMap()
        }
        return cachedColor
    }

    private fun buildColorMap(): Map<Int, Int> {
        val primary = cachedColor ?: return emptyMap()
        // A host primary equal to the default needs no remapping. The map stays empty, so mapColor
        // returns null for every color.
        if (primary == 0xFF2D74E7.toInt()) return emptyMap()

        // Generate lighter variants by blending with white
        return mapOf(
            0xFF2D74E7.toInt() to primary,               // primary
            0xFF7BA8EF.toInt() to blendWithWhite(0.63f),
            0xFF8FB5F2.toInt() to blendWithWhite(0.53f),
            0xFFABC6F4.toInt() to blendWithWhite(0.41f),
            0xFFDCE7FA.toInt() to blendWithWhite(0.17f),
            0xFFF1F5FC.toInt() to blendWithWhite(0.07f)   // lightest
        )
    }

    // region ColorStateList

    /** Maps the ColorStateList default color if it has a recognized theme color. */
    private fun mapColorStateList(csl: ColorStateList?): ColorStateList? {
        if (csl == null) return null
        // Only the default color is checked. A match becomes a single-color list, so any per-state
        // colors of the original are dropped.
        val mapped = mapColor(csl.defaultColor) ?: return null
        return ColorStateList.valueOf(mapped)
    }

    // endregion

    // region GradientDrawable

    /** Recolors a GradientDrawable's fill color if it has a recognized theme color. */
    private fun recolorGradient(gd: GradientDrawable) {
        // getColor is null when the gradient has no solid fill, and such drawables are skipped.
        // The fill is set on a mutated copy so other views sharing the resource keep their color.
        val stateList = gd.color ?: return
        val newColor = mapColor(stateList.defaultColor) ?: return
        (gd.mutate() as GradientDrawable).setColor(newColor)
    }

    /** Finds the GradientDrawable layer of a layer-list background. */
    private fun findGradientLayer(view: View): GradientDrawable? {
        // Mutated before lookup so the stroke change stays on this view's drawable.
        val layer = view.background?.mutate() as? LayerDrawable
        return layer?.findDrawableByLayerId(android.R.id.background) as? GradientDrawable
    }

    /** Finds the GradientDrawable inside a ripple's content layer. */
    private fun findRippleGradient(ripple: RippleDrawable): GradientDrawable? {
        // Try by layer id first
        var gd = ripple.findDrawableByLayerId(android.R.id.background) as? GradientDrawable
        if (gd != null) return gd

        // Fallback: look through all layers
        for (i in 0 until ripple.numberOfLayers) {
            // Returns the first GradientDrawable in layer order.
            gd = ripple.getDrawable(i) as? GradientDrawable ?: continue
            return gd
        }
        return null
    }

    // endregion

    // region Main entry point

    /**
     * Applies dynamic theming based on the view type.
     * Detects ColorStateList, ColorDrawable, GradientDrawable, and RippleDrawable
     * and recolors them if they match default theme colors.
     *
     * @param view the inflated view
     * @param attrs optional XML attributes; if null, only the view's current colors are remapped.
     */
    fun applyTheme(view: View, attrs: AttributeSet? = null) {
        if (!isCustomThemeActive()) return

        // Resource-based overrides from the XML attributes.
        if (attrs != null) {
            // Attribute overrides run before the remapping below. A background replaced there,
            // such as a StateListDrawable, matches no branch of the when and stays as set.
            applyThemeAttributes(view, attrs)
        }

        // TextView and ImageView are exclusive. CardView is checked on its own because it is
        // neither.
        if (view is TextView) {
            mapColorStateList(view.textColors)?.let { view.setTextColor(it) }
            mapColorStateList(view.compoundDrawableTintList)?.let { view.compoundDrawableTintList = it }
        } else if (view is ImageView) {
            mapColorStateList(view.imageTintList)?.let { view.imageTintList = it }
        }
        if (view is CardView) {
            mapColorStateList(view.cardBackgroundColor)?.let { view.setCardBackgroundColor(it) }
        }

        // A null tint list yields null, and nothing is changed.
        mapColorStateList(view.backgroundTintList)?.let { view.backgroundTintList = it }

        val bg = view.background ?: return

        when (bg) {
            is ColorDrawable -> {
                val mappedRgb = mapColor(bg.color) ?: return
                view.setBackgroundColor(mappedRgb)
            }
            is GradientDrawable -> {
                recolorGradient(bg)
            }
            is RippleDrawable -> {
                // Only the content layer's fill is remapped; the ripple color itself is left as
                // is.
                findRippleGradient(bg)?.let { gd ->
                    recolorGradient(gd)
                }
            }
        }
    }

    // endregion

    // region Internal helpers

    /** Returns the host theme color that replaces the given default color, or null if there is none. */
    fun mapColor(@ColorInt defaultColor: Int): Int? {
        // Called to refresh the cache so colorMap matches the current host primary before lookup.
        getThemeColor() ?: return null
        // Null for any color outside the six defaults.
        return colorMap[defaultColor]
    }

    fun isCustomThemeActive(): Boolean {
        val primary = getThemeColor() ?: return false
        // A missing or unparsable primary and the default primary both count as inactive.
        return primary != 0xFF2D74E7.toInt()
    }

    /** Creates a GradientDrawable in a circular shape. */
    private fun createCircleDrawable(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    /**
     * Applies theme overrides based on the resources referenced in the view's XML attributes.
     *
     * @param view the inflated view
     * @param attrs the XML attributes of the view
     */
    private fun applyThemeAttributes(view: View, attrs: AttributeSet) {
        val context = view.context

        // Background drawable resource.
        val bgTa = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
        // 0 when the background is not a resource reference, such as a literal color.
        val bgId = bgTa.getResourceId(0, 0)
        bgTa.recycle()
        if (bgId != 0) {
            applyBackgroundStroke(view, bgId)
        }

        // Text color resource.
        if (view is TextView) {
            val colorTa = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
            val colorId = colorTa.getResourceId(0, 0)
            colorTa.recycle()
            if (colorId != 0) {
                applyTextColor(view, colorId)
            }
        }

        // SeekBar curtain thumb: stroke with the primary color.
        if (view is AbsSeekBar) {
            // Reads the raw XML attribute only, so a thumb set through a style is not seen.
            // Returns 0 when the attribute is absent.
            val thumbDrawableId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "thumb", 0
            )
            if (thumbDrawableId == R.drawable.seek_bar_thumb_curtain) {
                // Mutated so other SeekBars sharing this thumb drawable keep their stroke.
                val gd = view.thumb?.mutate() as? android.graphics.drawable.GradientDrawable
                if (gd != null) {
                    val strokeWidth = resolveDimension(view, R.dimen.size_1)
                    val color = getPrimaryColor()
                    gd.setStroke(strokeWidth, color)
                }
            }
        }
    }

    /**
     * Applies stroke to a background drawable.
     *
     * @param view the inflated view
     * @param bgId the background drawable id
     */
    private fun applyBackgroundStroke(view: View, bgId: Int) {
        val resources = view.resources

        // 2dp stroke with solid primary
        if (bgId == R.drawable.bg_stroke_primary_64dp ||
            bgId == R.drawable.bg_white_border_blue
        ) {
            (view.background?.mutate() as? GradientDrawable)?.let { gd ->
                val px = resolveDimension(view, R.dimen.size_2)
                val color = getPrimaryColor()
                gd.setStroke(px, color)
            }
            // Each branch returns, so a background id matches at most one override.
            return
        }

        // 1dp stroke with blended primary
        if (bgId == R.drawable.bg_text_circle_primary_50) {
            (view.background?.mutate() as? GradientDrawable)?.let { gd ->
                val strokeWidth = resolveDimension(view, R.dimen.size_1)
                // 0.53 is the same ratio the color map uses for 0xFF8FB5F2.
                val color = blendWithWhite(0.53f)
                gd.setStroke(strokeWidth, color)
            }
            return
        }

        // 1dp dashed stroke with blended primary, dash and gap of size_4
        if (bgId == R.drawable.bg_dashline_border_scene ||
            bgId == R.drawable.bg_corner_12_blue_dash_line
        ) {
            // These backgrounds are layer lists, and the stroke goes on the layer with id
            // android.R.id.background. Without that layer nothing changes.
            findGradientLayer(view)?.let { gd ->
                val strokeWidth = resolveDimension(view, R.dimen.size_1)
                val color = blendWithWhite(0.53f)
                // Kept as float pixels for the dash parameters. Dash width and gap are equal.
                val gap = resources.getDimension(R.dimen.size_4)
                gd.setStroke(strokeWidth, color, gap, gap)
            }
            return
        }

        // bg_item_schedule_day: primary circle when activated, neutral circle otherwise
        if (bgId == R.drawable.bg_item_schedule_day) {
            // The first matching state wins, so the wildcard must be added last.
            val states = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_activated),
                    createCircleDrawable(getPrimaryColor())
                )
                addState(
                    StateSet.WILD_CARD,
                    createCircleDrawable(view.context.getColor(R.color.neutral_30_))
                )
            }
            // Replaces the inflated background outright, so the remapping in applyTheme leaves it
            // alone.
            view.background = states
        }
    }

    /**
     * Re-applies text color for buttons that use a selector.
     *
     *  - bar (text_selector_bar): primary color when checked, selected, pressed or focused.
     *
     * @param view the TextView to apply the text color to
     * @param colorId the resource id of the text color
     */
    private fun applyTextColor(view: TextView, colorId: Int) {
        when (colorId) {
            R.color.text_selector_bar -> {
                // States are matched in order, and the empty set is the fallback. The last color
                // applies when none of the four states holds.
                val selectorColors = ColorStateList(
                    arrayOf(
                        /* states = */intArrayOf(android.R.attr.state_checked),
                        /* states = */intArrayOf(android.R.attr.state_selected),
                        /* states = */intArrayOf(android.R.attr.state_pressed),
                        /* states = */intArrayOf(android.R.attr.state_focused),
                        /* states = */intArrayOf()
                    ),
                    /* colors = */intArrayOf(
                        getPrimaryColor(),
                        getPrimaryColor(),
                        getPrimaryColor(),
                        getPrimaryColor(),
                        -10589832
                    )
                )
                view.setTextColor(selectorColors)
            }
        }
    }

    /**
     * Recursively re-applies theme to a view and all its descendants.
     *
     * @param root the root view to apply theme to
     */
    fun applyThemeRecursively(root: View) {
        if (!isCustomThemeActive()) return
        // Called without attrs, so only current colors are remapped and the XML-based stroke and
        // selector overrides are not reapplied.
        applyTheme(root)
        if (root is ViewGroup) {
            root.children.forEach { applyThemeRecursively(it) }
        }
    }

    /**
     * Gets the primary color from the host app theme.
     *
     * @return the primary color as an integer
     */
    @ColorInt
    fun getPrimaryColor(): Int {
        // Falls back to the default primary when the host theme is missing or unparsable.
        return getThemeColor() ?: 0xFF2D74E7.toInt()
    }

    /**
     * Returns the primary color as a Compose [Color].
     * Falls back to the default view color (#2D74E7) if the host has no theme.
     *
     * @return the primary color as a Compose [Color]
     */
    fun getPrimaryComposeColor(): Color = Color(getPrimaryColor())

    /**
     * Resolves a dimension resource to a pixel size.
     *
     * @param view the view to resolve the dimension for
     * @param id the resource id of the dimension
     * @return the resolved dimension size in pixels
     */
    private fun resolveDimension(view: View, id: Int): Int {
        val resources = view.resources
        return resources.getDimensionPixelSize(id)
    }

    /**
     * Parses a hex color string (e.g. "#RRGGBB", with or without "#") into an ARGB color int.
     *
     * @param hex the hex color string or null/blank
     * @return the parsed Int color value, or null if blank or on parse failure
     */
    private fun parseHexColor(hex: String?): Int? {
        // Null or blank input returns null, which marks the theme inactive.
        val cleanHex = hex?.takeIf { it.isNotBlank() } ?: return null
        return try {
            // parseColor accepts #RRGGBB and #AARRGGBB and throws on anything else, which is
            // caught and returned as null.
            android.graphics.Color.parseColor(if (cleanHex.startsWith("#")) cleanHex else "#$cleanHex")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Blends white with the current theme primary color by a given ratio.
     * Used to generate lighter variants (strokes, lighter backgrounds, etc).
     *
     * @param ratio blend ratio toward the primary color (0 = white, 1 = primary)
     * @return a blended ARGB color int
     */
    private fun blendWithWhite(ratio: Float): Int {
        val primary = getPrimaryColor()
        // A ratio of 0 gives white and 1 gives primary. With the default primary, red 0x2D at 0.63
        // gives 255 − 210 × 0.63 ≈ 123, which is 0x7B and matches the 0xFF7BA8EF key.
        return ColorUtils.blendARGB(0xFFFFFFFF.toInt(), primary, ratio)
    }

    // endregion
}
