package com.sp.enterprisehousekeeper.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the forms use them: "yyyy-MM-dd" days and "yyyy-MM-dd HH:mm" times.
 */
public class DateUtil {
    private static final long HOUR = 60L * 60 * 1000;
    private static final long DAY = 24 * HOUR;

    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * The current month, "yyyy-MM".
     */
    public static String getCurrentYearAndMonthStr() {
        return getCurDate("yyyy-MM");
    }

    /**
     * The last day of the given month (1-12) of the given year.
     */
    public static int getCurrentMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day dayOffset days from today, "yyyy-MM-dd" (1 = tomorrow, -1 = yesterday).
     */
    public static String getTomoData(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /**
     * True when end comes after start. Day-only values compare by day, so one day to the same day is
     * in order; when both carry a time the end must be later.
     */
    public static boolean compareTwoTime(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return false;
        }
        if (start.contains(" ") && end.contains(" ")) {
            return e.after(s);
        }
        return !parse(end.split(" ")[0]).before(parse(start.split(" ")[0]));
    }

    /**
     * Whole days from start to end.
     */
    public static long getTimeDifference(String start, String end) {
        return millis(start, end) / DAY;
    }

    /**
     * Whole days (unit 1) or whole hours (any other unit) from start to end.
     */
    public static long getTimeDifference(String start, String end, int unit) {
        return millis(start, end) / (unit == 1 ? DAY : HOUR);
    }

    /**
     * Hours left over after the whole days from start to end.
     */
    public static long getTimeMinDifference(String start, String end) {
        return millis(start, end) % DAY / HOUR;
    }

    /**
     * Time elapsed from "yyyy-MM-dd HH:mm:ss" from until to, as "(1天2小时3分钟)"; "" when either does not parse.
     */
    public static String getTimeDifferenceStr(String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setLenient(false);
        long diff;
        try {
            diff = f.parse(to).getTime() - f.parse(from).getTime();
        } catch (ParseException e) {
            return "";
        }
        long minutes = Math.max(diff, 0) / 60000;
        StringBuilder sb = new StringBuilder("(");
        if (minutes >= 24 * 60) {
            sb.append(minutes / (24 * 60)).append("天");
        }
        if (minutes >= 60) {
            sb.append(minutes / 60 % 24).append("小时");
        }
        return sb.append(minutes % 60).append("分钟)").toString();
    }

    private static long millis(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        return s == null || e == null ? 0 : e.getTime() - s.getTime();
    }

    /**
     * "yyyy-MM-dd HH:mm" when the text has a time, else "yyyy-MM-dd"; null when it does not parse.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(text.contains(" ") ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
        try {
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
