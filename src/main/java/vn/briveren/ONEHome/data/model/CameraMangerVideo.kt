/*
 * Bundles one camera's video list with its name, id and date as a Parcelable video manager item.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraMangerVideo(
    var fileVideo: ArrayList<VideoManagerModel>? = null,
    var nameCamera: String? = "",
    var idCamera: String? = "",
    var dateTime: String?=""
) : BaseModelVideoManager(), Parcelable{
    /**
     * Fixed value 3 marks this subclass's kind.
     */
    override val typeModelVideoManager: Int get() = 3
}
