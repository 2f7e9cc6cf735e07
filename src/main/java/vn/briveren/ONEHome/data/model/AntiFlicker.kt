/*
 * Lists three anti-flicker choices (off, 50 Hz, 60 Hz), each tied to a string resource for its
 * title; Parcelize lets a choice be written into a Parcel.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.R

@Parcelize
enum class AntiFlicker(val titleRes: Int) : Parcelable {
    OFF(R.string.setting_camera_image_mode_anti_flicker_option_off),
    HZ_50(R.string.setting_camera_image_mode_anti_flicker_option_50),
    HZ_60(R.string.setting_camera_image_mode_anti_flicker_option_60),
}
