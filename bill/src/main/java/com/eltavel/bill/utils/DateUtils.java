/*
 * Static helpers that use java.time for month bounds and today's date, and SimpleDateFormat for
 * full timestamps. Each call makes its own SimpleDateFormat, so the helpers share no formatter
 * across threads.
 */
package com.eltavel.bill.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Date;

/**
 * Dates as the bill queries use them: days as "yyyy-MM-dd", times as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getFirstDayOfMonth(int year, int month) {
        // LocalDate.toString gives ISO yyyy-MM-dd. YearMonth.of throws a DateTimeException for a
        // month outside 1 to 12.
        return YearMonth.of(year, month).atDay(1).toString();
    }

    public static String getLastDayOfMonth(int year, int month) {
        // atEndOfMonth takes month length and leap years into account, so February ends on day 29
        // in a leap year and on day 28 otherwise.
        return YearMonth.of(year, month).atEndOfMonth().toString();
    }

    /**
     * A string that is not "yyyy-MM-dd HH:mm:ss" throws an IllegalArgumentException.
     */
    public static Date stringToFullDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(FULL_PATTERN);
        // Non-lenient parsing refuses out-of-range fields, such as month 13, instead of rolling
        // them into the next year.
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            // Wraps the checked exception so callers need no throws clause; the ParseException is
            // kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }

    public static String dateToFullString(Date date) {
        return new SimpleDateFormat(FULL_PATTERN).format(date);
    }

    public static int getCurrentYear() {
        // Uses the JVM's default time zone, so near a month's end the year and month depend on the
        // server's zone.
        return LocalDate.now().getYear();
    }

    public static int getCurrentMonth() {
        return LocalDate.now().getMonthValue();
    }
}
