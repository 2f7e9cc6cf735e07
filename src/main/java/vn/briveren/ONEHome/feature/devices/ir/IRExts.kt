/*
 * Builds a two-part styled title for IR remote screens and checks remote key lists against known
 * button codes. The title joins the two names with one space and colours each part separately, so
 * the span offsets depend on that single separator.
 */
package vn.briveren.ONEHome.feature.devices.ir

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getColorCompat

fun createRemoteTitle(context: Context, remoteName: String, brandName: String): SpannableString {
    // The brand part starts at remoteName.length + 1 to skip the space; for "TV" and "Sony" the
    // remote part spans 0 to 2 and the brand part spans 3 to 7.
    val fullText = "$remoteName $brandName"
    val spannable = SpannableString(fullText)

    // Style for remoteName (TextAppearance_Text_SemiBold and color)
    spannable.setSpan(
        TextAppearanceSpan(context, R.style.TextAppearance_Text_SemiBold),
        0,
        remoteName.length,
        0
    )
    spannable.setSpan(
        ForegroundColorSpan(context.getColorCompat(R.color.light_blue)),
        0,
        remoteName.length,
        0
    )

    // Style for brandName (normal style and color)
    spannable.setSpan(
        StyleSpan(Typeface.NORMAL),
        remoteName.length + 1,
        fullText.length,
        0
    )
    spannable.setSpan(
        ForegroundColorSpan(context.getColorCompat(R.color.neutral_70)),
        remoteName.length + 1,
        fullText.length,
        0
    )

    return spannable
}

/**
 * An empty list returns false; otherwise each key is lowercased before the lookup, and a null key
 * is looked up as null.
 */
fun ArrayList<KeyRoom>.hasUnknownKey(): Boolean {
    // Returns true if any key is not one of the known button codes
    return isNotEmpty() && any { !RemoteConstant.buttonCodes.contains(it.key?.lowercase()) }
}
