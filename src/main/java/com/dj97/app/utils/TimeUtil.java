package com.dj97.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for message and record lists.
 */
public class TimeUtil {

    /**
     * "yyyy-MM-dd HH:mm" in the device time zone.
     */
    public static String getDateToString(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * True when more than an hour lies between the two times, both given in seconds.
     */
    public static boolean moreThanOneHour(long prevSec, long curSec) {
        return Math.abs(curSec - prevSec) > 60 * 60;
    }
}
