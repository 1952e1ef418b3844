/*
 * Supplies the current time, either as a local date-time string or as epoch milliseconds.
 */
package com.seldelix.new_tool_206.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe to
        // share.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Now in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
