// Stand-in for AndroidPicker's DatePicker: year, month (and day) wheels within a range; months and days are two digits ("03").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import cn.qqtheme.framework.popup.ConfirmPopup;

public class DatePicker extends ConfirmPopup {
    public static final int YEAR_MONTH = 1;

    private final int wheelCount;
    private final int[] start = {0, 1, 1}, end = {0, 12, 31}, selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private String[] labels = {"年", "月", "日"};
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        // In this stub any mode other than YEAR_MONTH gives year, month and day wheels, so
        // AndroidPicker's month-day mode, which drops the year wheel there, is not imitated.
        wheelCount = mode == YEAR_MONTH ? 2 : 3;
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        start[0] = selected[0] - 10;
        end[0] = selected[0] + 10;
    }

    /** The wheels always share the width. */
    public void setUseWeight(boolean useWeight) { }

    /** Whether turning a wheel moves the wheels after it back to their first value. */
    public void setResetWhileWheel(boolean reset) { resetWhileWheel = reset; }
    public void setRangeStart(int year, int month, int day) { start[0] = year; start[1] = month; start[2] = day; }
    public void setRangeEnd(int year, int month, int day) { end[0] = year; end[1] = month; end[2] = day; }
    public void setRangeStart(int year, int month) { setRangeStart(year, month, 1); }
    public void setRangeEnd(int year, int month) { setRangeEnd(year, month, 31); }
    public void setLabel(String year, String month, String day) { labels = new String[]{year, month, day}; }
    public void setSelectedItem(int year, int month, int day) { selected[0] = year; selected[1] = month; selected[2] = day; }
    public void setSelectedItem(int year, int month) { setSelectedItem(year, month, 1); }
    public void setOnDatePickListener(OnDatePickListener listener) { onDatePickListener = listener; }
    public void setOnWheelListener(OnWheelListener listener) { onWheelListener = listener; }
    public String getSelectedYear() { return String.valueOf(selected[0]); }
    public String getSelectedMonth() { return String.format(Locale.ROOT, "%02d", selected[1]); }
    public String getSelectedDay() { return String.format(Locale.ROOT, "%02d", selected[2]); }

    /** The lowest (or highest) value wheel i may show, given the wheels before it. */
    private int bound(int i, boolean low) {
        int[] edge = low ? start : end;
        boolean atEdge = i == 0 || selected[0] == edge[0] && (i == 1 || selected[1] == edge[1]);
        if (i == 2 && !low) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(selected[0], selected[1] - 1, 1);
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            return atEdge ? Math.min(days, edge[2]) : days;
        }
        return atEdge ? edge[i] : low ? 1 : 12;
    }

    @Override
    protected void makeWheels() {
        for (int i = 0; i < wheelCount; i++) {
            int wheel = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, old, index) -> {
                selected[wheel] = bound(wheel, true) + index;
                for (int next = wheel + 1; resetWhileWheel && next < 3; next++) selected[next] = 1;
                refresh();
                if (onWheelListener == null) return;
                if (wheel == 0) onWheelListener.onYearWheeled(index, getSelectedYear());
                if (wheel == 1) onWheelListener.onMonthWheeled(index, getSelectedMonth());
                if (wheel == 2) onWheelListener.onDayWheeled(index, getSelectedDay());
            });
        }
        refresh();
    }

    /** Keeps the selection within the range and shows each wheel's values. */
    private void refresh() {
        for (int i = 0; i < wheelCount; i++) {
            int low = bound(i, true), high = bound(i, false);
            selected[i] = Math.max(low, Math.min(high, selected[i]));
            String[] values = new String[Math.max(0, high - low + 1)];
            for (int v = 0; v < values.length; v++) {
                values[v] = String.format(Locale.ROOT, i == 0 ? "%d" : "%02d", low + v) + labels[i];
            }
            setValues(wheels[i], values, selected[i] - low);
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
