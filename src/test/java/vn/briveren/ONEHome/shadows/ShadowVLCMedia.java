/*
 * Stands in, on the Robolectric host, for libVLC's native media object (libvlcjni), which cannot be loaded here:
 * it keeps the media's location, and parsing reads a local file's duration through the platform's
 * MediaMetadataRetriever (unknown, -1, for a stream or an unreadable file). Registered in
 * src/test/resources/robolectric.properties, with instrumentedPackages=org.videolan.libvlc, which makes libVLC's
 * System.loadLibrary calls no-ops.
 */
package vn.briveren.ONEHome.shadows;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.interfaces.ILibVLC;

import java.io.File;

@Implements(className = "org.videolan.libvlc.Media", isInAndroidSdk = false)
public class ShadowVLCMedia {
    private String location;
    private long duration = -1;

    @Implementation
    protected void nativeNewFromPath(ILibVLC libVLC, String path) {
        location = path;
    }

    @Implementation
    protected void nativeNewFromLocation(ILibVLC libVLC, String mrl) {
        location = mrl;
    }

    @Implementation
    protected boolean nativeParse(int flags) {
        duration = probeDuration();
        return true;
    }

    @Implementation
    protected long nativeGetDuration() {
        return duration;
    }

    /** The media's duration in milliseconds, -1 when unknown. */
    long duration() {
        return duration >= 0 ? duration : probeDuration();
    }

    private long probeDuration() {
        if (location == null) return -1;
        String path = location.startsWith("file://") ? Uri.parse(location).getPath() : location;
        if (path == null || !new File(path).isFile()) return -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? -1 : Long.parseLong(millis);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing was opened.
            }
        }
    }
}
