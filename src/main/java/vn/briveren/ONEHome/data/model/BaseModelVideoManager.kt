/*
 * Subclasses supply typeModelVideoManager; here TYPE_DATE is 2, not 0 as elsewhere, and
 * TYPE_VIDEO_MANAGER_CAMERA is 3.
 */
package vn.briveren.ONEHome.data.model

abstract class BaseModelVideoManager {
    abstract val typeModelVideoManager: Int

    companion object {
        const val TYPE_DATE = 2
        const val TYPE_VIDEO_MANAGER_CAMERA = 3
    }
}
