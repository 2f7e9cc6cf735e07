/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): what FFprobe learned of a media file.
 */
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    private final String duration;

    public MediaInformation(String duration) {
        this.duration = duration;
    }

    /** Duration in seconds, as ffprobe prints it ("125.480000"). */
    public String getDuration() {
        return duration;
    }
}
