/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): reads a media file's duration through the
 * host's ffprobe program (see HostFFmpeg).
 */
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class FFprobe {
    private FFprobe() {
    }

    /** Null when the host has no ffprobe or the file cannot be read. */
    public static MediaInformation getMediaInformation(String path) {
        String ffprobe = HostFFmpeg.find("ffprobe");
        if (ffprobe == null) return null;
        try {
            Process process = new ProcessBuilder(Arrays.asList(ffprobe, "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path)).redirectErrorStream(true).start();
            String duration;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                duration = out.readLine();
            }
            if (process.waitFor() != 0 || duration == null) return null;
            return new MediaInformation(duration.trim());
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
