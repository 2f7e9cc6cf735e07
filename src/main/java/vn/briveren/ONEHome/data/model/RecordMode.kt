/*
 * Defines two recording modes, each with a title string resource; it is Parcelable so a mode can
 * be passed in Bundles.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.R

@Parcelize
enum class RecordMode(
    @StringRes val titleRes: Int
) : Parcelable {
    CONTINUOUS(titleRes = R.string.continuous),
    EVENT_TRIGGERED(titleRes = R.string.event_triggered)
}
