/*
 * Holds an optional icon URL, an optional title and a mutable list of content lines; @Parcelize
 * generates the Parcelable code from these constructor properties.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TuyaDeviceInstruction(
    val iconUrl: String? = null,
    val title: String? = null,
    val listContent: MutableList<String> = mutableListOf(),
) : Parcelable
