/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): receives the progress of a running command.
 */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
