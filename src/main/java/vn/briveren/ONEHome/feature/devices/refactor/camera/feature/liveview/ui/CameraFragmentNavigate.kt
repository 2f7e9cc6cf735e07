package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import vn.briveren.ONEHome.R

/**
 * Target destination for Bottom Nav Camera.
 *
 * Provides consistent mapping between navigation tab constants
 * and their corresponding Fragment IDs.
 */
enum class CameraFragmentNavigate(val fragmentId: Int) {

    /** Camera Notification screen */
    Notification(R.id.cameraNotificationFragment),

    /** Main LiveView screen */
    LiveView(R.id.cameraLiveViewFragment),

    /** Playback screen */
    PlayBack(R.id.cameraPlaybackFragment);

    /**
     * Tab indexes follow declaration order: 0 is Notification, 1 LiveView, 2 PlayBack. Reordering
     * entries changes which screen a tab opens; negative or larger indexes give null.
     */
    companion object {
        /**
         * Converts a Bottom Navigation tab index
         * into its corresponding [CameraFragmentNavigate]
         * destination.
         *
         * @param bottomTab The tab index from the bottom navigation.
         *
         * @return The matching [CameraFragmentNavigate] destination,
         * or `null` if the index is out of range.
         */
        fun fromBottomTab(bottomTab: Int): CameraFragmentNavigate? = values().getOrNull(bottomTab)
    }
}
