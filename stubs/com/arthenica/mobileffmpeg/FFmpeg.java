/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native): runs FFmpeg commands in the background through
 * the host's ffmpeg program (see HostFFmpeg), reports their progress to Config's statistics callback and their
 * end to the caller. cancel() stops every run, which then ends with 255.
 */
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs each command as a child ffmpeg process of the host on a daemon thread pool and parses
 * progress from its time= output lines; the library runs FFmpeg natively inside the app, so here
 * nothing runs without a host ffmpeg.
 */
public final class FFmpeg {
    static final int RETURN_CODE_SUCCESS = 0;
    static final int RETURN_CODE_FAILURE = 1;
    static final int RETURN_CODE_CANCEL = 255;

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d{2}):(\\d{2})\\.(\\d{2})");
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelled = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mobile-ffmpeg-standin");
        t.setDaemon(true);
        return t;
    });

    private FFmpeg() {
    }

    public static long executeAsync(String command, ExecuteCallback callback) {
        long executionId = nextExecutionId.getAndIncrement();
        executor.execute(() -> {
            int returnCode = execute(executionId, command);
            if (callback != null) callback.apply(executionId, returnCode);
        });
        return executionId;
    }

    public static void cancel() {
        for (Map.Entry<Long, Process> run : running.entrySet()) {
            cancelled.put(run.getKey(), Boolean.TRUE);
            run.getValue().destroy();
        }
    }

    private static int execute(long executionId, String command) {
        String ffmpeg = HostFFmpeg.find("ffmpeg");
        if (ffmpeg == null) {
            System.err.println("mobile-ffmpeg stand-in: no ffmpeg program on this host; run " + executionId + " failed");
            return RETURN_CODE_FAILURE;
        }
        List<String> arguments = HostFFmpeg.split(command);
        arguments.add(0, ffmpeg);
        // -nostdin is added to every command, which the library does not do.
        arguments.add(1, "-nostdin");
        try {
            Process process = new ProcessBuilder(arguments).redirectErrorStream(true).start();
            running.put(executionId, process);
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = out.readLine()) != null) {
                    Matcher m = TIME.matcher(line);
                    while (m.find()) {
                        long millis = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60
                                + Long.parseLong(m.group(3))) * 1000 + Long.parseLong(m.group(4)) * 10;
                        Config.statistics(new Statistics(millis));
                    }
                }
            }
            int exit = process.waitFor();
            if (cancelled.remove(executionId) != null) return RETURN_CODE_CANCEL;
            return exit == 0 ? RETURN_CODE_SUCCESS : exit;
        } catch (IOException e) {
            return cancelled.remove(executionId) != null ? RETURN_CODE_CANCEL : RETURN_CODE_FAILURE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return RETURN_CODE_CANCEL;
        } finally {
            running.remove(executionId);
        }
    }
}
