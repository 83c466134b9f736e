/*
 * Stateless static helpers: each call builds its own formatter or BigDecimal, and the only thing
 * they share is the DAY pattern, which formatDay and parseDay both use so that a formatted day
 * parses back.
 */
package com.quavetor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers the screens share: phone number check, money rounding, date texts, sizes and the
 * app's version.
 */
public class AppInfo {

    /**
     * The day format that screens pass to each other and to the server (e.g. a delivery day).
     */
    private static final String DAY = "yyyy-MM-dd";

    public static boolean isPhoneNumber(String mobile) {
        // Accepts exactly eleven digits where the first is 1 and the second is 3 to 9; a second
        // digit of 2, or ten digits, fails, and null gives false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Parses the text of any value with surrounding spaces ignored; null, empty, decimal or
     * out-of-range text all give 0, so a 0 result cannot be told apart from a failure.
     */
    public static int ParseInteger(Object value) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rounds a money amount to two decimals.
     */
    public static float convertTwo(float value) {
        // Going through Float.toString rounds the float's short decimal text, so 1.005f gives 1.01
        // rather than following its binary value just below 1.005.
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Rounds a money amount to two decimals.
     */
    public static double cutOutTwoNum(double value) {
        // Double.toString(1.005) is "1.005", which rounds half-up to 1.01, whereas the exact
        // binary value would give 1.00.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int dipTopx(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; for example,
        // 11dp at density 1.5 is 16.5 + 0.5, cast to 17.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The time left until endTime, as days, hours, minutes and seconds.
     */
    public static String diffTime(long endTime) {
        // A past endTime clamps to zero and gives 00:00:00; integer division drops the
        // milliseconds.
        long seconds = Math.max(0, (endTime - System.currentTimeMillis()) / 1000);
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        // The day count appears only when at least one whole day is left; for example, 90061
        // seconds gives 1 day and 01:01:01.
        return days > 0 ? days + "天 " + time : time;
    }

    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String formatMonthDayTime(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    public static String formatDay(long time) {
        return format(DAY, time);
    }

    public static String formatDateTimeSeconds(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String formatMonthDay(long time) {
        return format("MM月dd日", time);
    }

    /**
     * A day in the DAY format, as month and day.
     */
    public static String formatMonthDay(String day) {
        // An unparseable day falls back to the current time through parseDay, so bad input shows
        // today instead of failing.
        return formatMonthDay(parseDay(day));
    }

    /**
     * A day in the DAY format, as month, day and weekday.
     */
    public static String formatMonthDayWeekday(String day) {
        return format("MM月dd日 EEEE", parseDay(day));
    }

    public static String timestampToTimes(long time) {
        return formatDateTime(time);
    }

    /**
     * Tomorrow in the DAY format.
     */
    public static String getNextDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format(DAY, calendar.getTimeInMillis());
    }

    public static int getCurVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String format(String pattern, long time) {
        // A fresh formatter per call means no SimpleDateFormat is shared between threads; the time
        // is shown in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static long parseDay(String day) {
        try {
            // parse() reads from the start and ignores trailing text, so only the leading day must
            // match; on failure it returns the current time instead of throwing.
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(day).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
