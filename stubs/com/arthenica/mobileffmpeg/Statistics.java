/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): progress of a running command.
 */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final long time;

    public Statistics(long time) {
        this.time = time;
    }

    /** Media time processed so far, in milliseconds. */
    public long getTime() {
        return time;
    }
}
