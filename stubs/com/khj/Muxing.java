/*
 * Stand-in for the KHJ camera SDK's native recorder (com.khj.Muxing, shipped in the SDK's binary), which cannot be
 * loaded here. It records the camera's frames as they come: open(path, withAudio) starts the file at path, every
 * video frame is appended to it as received (the camera's Annex-B H.264/H.265 stream, which ffmpeg reads as is) and,
 * when audio was asked for, every audio frame is appended to a companion file path + ".audio". close() ends the
 * recording; writes before open or after close are dropped.
 */
package com.khj;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Muxing {
    private OutputStream video;
    private OutputStream audio;

    public synchronized int open(String path, boolean withAudio) {
        close();
        try {
            video = new BufferedOutputStream(new FileOutputStream(path));
            if (withAudio) audio = new BufferedOutputStream(new FileOutputStream(path + ".audio"));
            return 0;
        } catch (IOException e) {
            close();
            return -1;
        }
    }

    public synchronized void write(byte[] data, boolean isAudio) {
        OutputStream target = isAudio ? audio : video;
        if (target == null || data == null) return;
        try {
            target.write(data);
        } catch (IOException e) {
            close();
        }
    }

    public synchronized void close() {
        closeQuietly(video);
        closeQuietly(audio);
        video = null;
        audio = null;
    }

    private static void closeQuietly(OutputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
            // The recording ends either way.
        }
    }
}
