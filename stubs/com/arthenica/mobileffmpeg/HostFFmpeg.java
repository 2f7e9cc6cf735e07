/*
 * Stand-in for mobile-ffmpeg (not served; its engine is native). The FFmpeg engine is not rebuilt: FFmpeg and
 * FFprobe hand their commands to the ffmpeg and ffprobe programs of this host when it has them (on the PATH, or
 * named by the system properties "ffmpeg.path" and "ffprobe.path"); without them a run fails with return code 1.
 */
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class HostFFmpeg {
    private HostFFmpeg() {
    }

    /** The program's path, or null if this host has none. */
    static String find(String name) {
        String configured = System.getProperty(name + ".path");
        if (configured != null) return new File(configured).canExecute() ? configured : null;
        String path = System.getenv("PATH");
        if (path == null) return null;
        for (String dir : path.split(File.pathSeparator)) {
            File candidate = new File(dir, name);
            if (candidate.isFile() && candidate.canExecute()) return candidate.getPath();
        }
        return null;
    }

    /** Splits a command line into arguments on blanks; single or double quotes keep blanks inside one argument. */
    static List<String> split(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArgument = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArgument = true;
            } else if (Character.isWhitespace(c)) {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }
}
