/*
 * Assigns a color, plus an optional second color that defaults to 0, to the span from start to
 * end.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.ColorInt

data class ColorData(
    var start: Long,
    var end: Long,
    @ColorInt var color: Int,
    @ColorInt var secondColor:Int = 0
)
