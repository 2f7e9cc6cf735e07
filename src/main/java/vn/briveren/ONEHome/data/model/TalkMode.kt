/*
 * Lists talk modes, each with a title string resource and a fullDuplex integer value.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.R

@Parcelize
enum class TalkMode(@StringRes val titleRes: Int, val fullDuplex: Int) : Parcelable {
    /**
     * Push-to-talk carries fullDuplex 0, two-way carries 1.
     */
    PUSH_TO_TALK(R.string.setting_camera_setting_talk_mode_hold_down_to_talk, 0),
    TWO_WAY(R.string.setting_camera_setting_talk_mode_two_way, 1)
}
