/*
 * Holds a video's content Uri, name, duration and size as mutable fields.
 */
package vn.briveren.ONEHome.utils.rx.storage

import android.net.Uri

data class Video(
    var uri: Uri,
    var name: String,
    var duration: Int,
    var size: Int
)
