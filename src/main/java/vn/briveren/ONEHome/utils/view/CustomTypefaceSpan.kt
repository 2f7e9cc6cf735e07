/*
 * A text span that draws and measures its text with an assigned Typeface and fakes any bold or
 * italic style the new face lacks. Android calls updateMeasureState for layout and updateDrawState
 * for drawing, and both go through applyTypeface.
 */
package vn.briveren.ONEHome.utils.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan : MetricAffectingSpan() {
    /**
     * Must be assigned before the span is measured or drawn; otherwise reading this lateinit
     * property throws.
     */
    lateinit var typeface: Typeface

    // Fakes the bold/italic styles of the old typeface that the new one lacks
    fun applyTypeface(paint: Paint, typeface: Typeface) {
        val oldStyle: Int
        val oldTypeface = paint.typeface
        if (oldTypeface == null) {
            oldStyle = 0
        } else {
            oldStyle = oldTypeface.style
        }

        // Keeps the style bits of the old face that the new one lacks. For example, an old
        // BOLD_ITALIC (3) with a new BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // There is no italic font, so the glyphs are slanted with a negative horizontal skew
            // instead.
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
