/*
 * Formats and parses timestamps in the default time zone with a new SimpleDateFormat for each
 * call, so no formatter instance is shared between threads.
 */
package com.valriren.common.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the pickers: "yyyy-MM-dd", with time "yyyy-MM-dd HH:mm"; long3Str adds seconds.
 */
public class DateFormatUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                .format(new Date(timestamp));
    }

    public static String long3Str(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * An unparsable string gives 0.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // parse reads from the start of the text and ignores what follows, so a date-and-time
            // string parsed without precise time gives that day's midnight. The catch also covers
            // a null dateStr.
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                    .parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
