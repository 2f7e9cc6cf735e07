/*
 * Lists the two storage places, each tied to a string resource for its title.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.R

@Parcelize
enum class StoragePlace(@StringRes val titleRes: Int) : Parcelable {
    SDCARD(R.string.sd_card_2),
    CLOUD(R.string.cloud);
}
