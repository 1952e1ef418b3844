/*
 * Formats values for display: a millisecond duration as zero-padded hours:minutes:seconds, a byte
 * count scaled by 1024 up to GB with two decimals, and a fixed permission prompt. Locale.US keeps
 * the decimal separator a dot whatever the device locale is.
 */
package com.seldelix.new_tool_206.utils;

import android.content.Context;

import java.util.Locale;

public class VTBStringUtils {

    /** 65000 -> "00:01:05"; hours are not wrapped at 24. */
    public static String millisecondsConvertToHMS(long ms) {
        // Negative input is clamped to 0, and the integer division drops the leftover
        // milliseconds, so 999 ms gives "00:00:00".
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String getPersmissionsPrompt(Context context) {
        return "录制屏幕需要存储权限（保存视频）、麦克风权限（录制声音）和前台服务权限（录屏时保持运行），请授予以上权限。";
    }

    /** 0 -> "0B", 1536 -> "1.50KB", 1048576 -> "1.00MB". */
    public static String formetFileSize(long bytes) {
        // Zero and negative sizes both give "0B" instead of entering the loop.
        if (bytes <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        // The loop stops at GB because there is no larger unit, so 2^41 bytes divides three times
        // and prints "2048.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
