/*
 * Describes one dialog button: label, background and text colour resources, click callback, and
 * whether clicking dismisses the dialog, which it does by default.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class OHDialogButton(
    var titleText: String? = null,
    @DrawableRes var backgroundResId: Int? = null,
    @ColorRes var textColorResId: Int? = null,
    var dismissOnClick: Boolean = true,
    var onClick: (() -> Unit)? = null,
)
