/*
 * Converts a timestamp in yyyy-MM-dd'T'HH:mm:ss form into dd-MMM-yyyy text, with the month as a
 * short name in the default locale.
 */
package com.velnotra.common.helper;

import java.text.SimpleDateFormat;

public class DateHelper {

    public static String parseDateToddMMMyyyy(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            return outputFormat.format(inputFormat.parse(time));
        } catch (Exception e) {
            // Unparseable input comes back unchanged, and null becomes an empty string.
            return time == null ? "" : time;
        }
    }
}
