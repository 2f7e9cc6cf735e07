/*
 * Describes a recorded video by its URL, camera, user and selection state, and derives display
 * names from the URL; being Parcelable, it can be passed between Android components.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.utils.TimeUtil

@Parcelize
class VideoManagerModel(
    var filesUrl: String? = null,
    var dateTime: String? = "",
    var currentTime: Long = 0L,
    var idCamera:String? = "",
    var uidUser: String? = "",
    var isSelected: Boolean = false,
    var snapShot: String? = null
) : Parcelable{

    /**
     * Parses the text after the fourth underscore of the last path segment, up to the first dot,
     * as a number. It formats that number as yyyyMMdd_HHmmss plus ".mp4". A null filesUrl passes
     * null on, and non-numeric text makes toLong throw.
     */
    fun getNameVideo():String{
        // The timestamp follows the fourth underscore of the file name (not of the folders above it)
        val timestamp = filesUrl
            ?.substringAfterLast('/')
            ?.substringAfter("_")
            ?.substringAfter("_")
            ?.substringAfter("_")
            ?.substringAfter("_")
            ?.substringBefore(".") // Remove file extension
            ?.toLong()
        return "${TimeUtil.formatTimestamp(timestamp = timestamp, formatTime = "yyyyMMdd_HHmmss")}.mp4"
    }

    fun getTitleVideo():String{
        // Takes the whole URL, not just the file name, so "a/cam_x_1.mp4" gives "1.mp4"; null
        // gives "".
        return filesUrl?.substringAfterLast("_") ?: ""
    }
}
