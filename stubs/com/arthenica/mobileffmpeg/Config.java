/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): global settings of the FFmpeg runs.
 */
package com.arthenica.mobileffmpeg;

public final class Config {
    private static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** The callback receives the progress of every run; null stops it. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static void statistics(Statistics statistics) {
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) callback.apply(statistics);
    }
}
