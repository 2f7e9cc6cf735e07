/*
 * Parcelable Bluetooth device entry whose name falls back to UNKNOWN DEVICE when none is given.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataBluetooth(
    val name: String = "UNKNOWN DEVICE",
    val mac: String = "",
) : Parcelable {}
