/*
 * Registers with a libVLC MediaPlayer as its event listener on behalf of a
 * PlaybackCloudVNPTCamera, which is kept in a public final field.
 */
package vn.briveren.camera.ohvnptcamerasdk.playback;

import org.videolan.libvlc.MediaPlayer;

public final class PlaybackEventListener implements MediaPlayer.EventListener {
    public final PlaybackCloudVNPTCamera camera;

    public PlaybackEventListener(PlaybackCloudVNPTCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
    }
}
