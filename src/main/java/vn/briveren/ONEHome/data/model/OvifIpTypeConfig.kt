/*
 * Lists the two IP addressing modes, each with a string resource for its title, and is Parcelable
 * so it can travel in bundles.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.R

@Parcelize
enum class OvifIpTypeConfig(val titleRes: Int) : Parcelable {
    DYNAMIC_IP(R.string.dynamic_ip),
    STATIC_IP(R.string.static_ip)
}
