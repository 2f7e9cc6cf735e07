/*
 * Holds a date, defaulting to empty, as a video-manager list row of type 2.
 */
package vn.briveren.ONEHome.data.model

data class DateTimeVideoObject(
    var date: String? = ""
) : BaseModelVideoManager() {
    override val typeModelVideoManager: Int get() {
        return 2
    }
}
