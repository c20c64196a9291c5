/*
 * Keeps five NumberPicker wheels and one Calendar, selected, in step. Every wheel change calls
 * read, which builds a Calendar from all five wheels, and then set, which clamps it between start
 * and end and writes it back into every wheel, so the wheels never rest on an impossible day. show
 * seeds the wheels through set before opening, and 确定 reads once more and formats selected.
 * showSpecificTime and showYearAndMonthTime change only which wheels are visible.
 */
package com.sp.enterprisehousekeeper.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog of wheels picking a day (with hour and minute after showSpecificTime(true), or only year and month
 * after showYearAndMonthTime) between two "yyyy-MM-dd HH:mm" bounds. 确定 hands the choice to the handler as
 * "yyyy-MM-dd HH:mm"; the wheels it hides keep the values show() opened them on.
 */
public class CustomDatePicker {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private final Dialog dialog;
    private final Calendar start;
    private final Calendar end;
    /**
     * Written only through set, so after show() it lies between start and end, on whole minutes.
     */
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        // The year wheel spans only the years of the two bounds. The other wheels span their full
        // ranges, and set narrows the day wheel to the month's length.
        year = wheel(context, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        month = wheel(context, 1, 12);
        day = wheel(context, 1, 31);
        hour = wheel(context, 0, 23);
        minute = wheel(context, 0, 59);
        // The picker starts in the day-only layout, with hour and minute hidden.
        showSpecificTime(false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The wheels are read once more before formatting, so the time handed out is the
            // clamped one the wheels show.
            read();
            handler.handle(new SimpleDateFormat(PATTERN, Locale.CHINA).format(selected.getTime()));
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker w : new NumberPicker[]{year, month, day, hour, minute}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            w.setOnValueChangedListener((picker, oldVal, newVal) -> read());
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private static NumberPicker wheel(Context context, int min, int max) {
        NumberPicker w = new NumberPicker(context);
        w.setMinValue(min);
        w.setMaxValue(max);
        // Pads each value to two digits, so the wheel shows 5 as "05".
        w.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
        w.setWrapSelectorWheel(false);
        return w;
    }

    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        if (time != null) {
            try {
                // A text with a space is read as "yyyy-MM-dd HH:mm" and any other text as
                // "yyyy-MM-dd", which opens at midnight of that day.
                c.setTime(new SimpleDateFormat(time.contains(" ") ? PATTERN : "yyyy-MM-dd", Locale.CHINA).parse(time));
            } catch (ParseException ignored) {
                // an unreadable text opens on now
            }
        }
        // Seconds and milliseconds are zeroed so the bounds and the selection fall on whole
        // minutes, which means a clamp to start or end gives a time the wheels can show exactly.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Takes the wheels' values, kept inside the bounds and the month's length.
     */
    private void read() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds, so the result holds only the
        // wheel values.
        c.clear();
        // Day 1 is set first so the month's length can be measured before the real day goes in.
        // Setting a day of 31 straight into a 30-day month would roll over into the next month.
        c.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        // Example: wheels on day 31 in month 4 give min(31, 30) = 30, so the day is pulled back to
        // the month's last day.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        set(c);
    }

    private void set(Calendar c) {
        // Clamps to [start, end]: a time before start becomes start, and one after end becomes
        // end.
        selected.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), c.getTimeInMillis())));
        year.setValue(selected.get(Calendar.YEAR));
        month.setValue(selected.get(Calendar.MONTH) + 1);
        // The day wheel's maximum is narrowed to the selected month's length before the day is
        // set, so the day value falls inside the wheel's range.
        day.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        hour.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minute.setValue(selected.get(Calendar.MINUTE));
    }

    public void showSpecificTime(boolean show) {
        // The day wheel is made visible again here, which undoes showYearAndMonthTime.
        day.setVisibility(View.VISIBLE);
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Year and month only; the hour and minute wheels too when showTime.
     */
    public void showYearAndMonthTime(boolean showTime) {
        showSpecificTime(showTime);
        day.setVisibility(View.GONE);
    }

    public void setIsLoop(boolean loop) {
        // The year wheel is left out, so it never wraps past the years of the two bounds.
        for (NumberPicker w : new NumberPicker[]{month, day, hour, minute}) {
            w.setWrapSelectorWheel(loop);
        }
    }

    /**
     * Opens on the given "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" time (now if unreadable), kept inside the bounds.
     */
    public void show(String time) {
        set(parse(time));
        dialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * The handler under the names some screens use.
     */
    public interface Callback extends ResultHandler {
        /**
         * Screens implementing Callback write only onTimeSelected, and the default handle forwards
         * to it.
         */
        void onTimeSelected(String time);

        @Override
        default void handle(String time) {
            onTimeSelected(time);
        }
    }

    /**
     * Adds nothing to Callback and only gives the same handler another type name.
     */
    public interface OnYearMonthDayTimeSelectListener extends Callback {
    }
}
