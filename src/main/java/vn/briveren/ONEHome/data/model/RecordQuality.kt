/*
 * Defines two recording quality levels, each holding its label's string resource.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.R

@Parcelize
enum class RecordQuality(val titleRes: Int) : Parcelable {
    FHD(R.string.fhd_video_quality),
    SD(R.string.sd_video_quality);
}
