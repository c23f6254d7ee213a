/*
 * Writes timestamped debug lines to logcat and, when a log file is set, appends them to that file,
 * trimming it after each append so it stays near 32 KB. Logging does nothing until enabled is set,
 * and file output also needs logFile assigned. Both are plain static fields that callers set
 * directly.
 */
package app.condition;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DebugLogger {

    /**
     * Off by default; while it is false, log returns before formatting anything.
     */
    public static boolean enabled;
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * While this is null, lines still go to logcat if logging is enabled, but nothing is written
     * to disk.
     */
    public static File logFile = null;

    // Once the file exceeds 32 KB, drop its older half at a line boundary.
    public static void trimLogFile() {
        if (logFile != null && logFile.exists() && logFile.length() > 32768) {
            try {
                String content = readFile(logFile);
                // The cut starts at the first newline at or after the middle. For example, 40000
                // characters keep everything after the first newline at or past index 20000.
                int midPoint = content.length() / 2;
                int newlineIndex = content.indexOf('\n', midPoint);
                // With no newline past the midpoint, the file is left unchanged.
                if (newlineIndex != -1 && newlineIndex < content.length()) {
                    String trimmedContent = content.substring(newlineIndex + 1);
                    // The stream is opened without append, so the kept half overwrites the whole
                    // file.
                    try (FileOutputStream fos = new FileOutputStream(logFile)) {
                        fos.write(trimmedContent.getBytes("UTF-8"));
                        fos.flush();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void logError(String message) {
        log("ERROR", message);
    }

    public static void logInfo(String message) {
        log("INFO", message);
    }

    public static void log(String type, String message) {
        if (!enabled) return;
        try {
            String logLine = "[" + type + " " + timeFormat.format(new Date()) + "] " + message;
            Log.d("DebugLog", logLine);
            appendToFile(logLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines are rebuilt with "\n", so every line, including the last, ends with one. On a read
     * error the text read so far is returned.
     */
    public static String readFile(File file) {
        StringBuilder content = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    public static void appendToFile(String message) {
        if (logFile == null) return;
        try {
            try (FileOutputStream fos = new FileOutputStream(logFile, true)) {
                fos.write((message + "\n").getBytes("UTF-8"));
                fos.flush();
                // The trim runs inside the append block and opens its own stream to rewrite the
                // file.
                trimLogFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
