// Stand-in for haibin CalendarView: Android's own CalendarView, reporting picks and month changes to the haibin listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method. Android's CalendarView simply blocks days outside the
         * range. haibin CalendarView reports a click on such a day here.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
    public interface OnWeekChangeListener {
        void onWeekChange(java.util.List<Calendar> weekCalendars);
    }
    private final android.widget.CalendarView calendarView;
    private OnYearChangeListener yearChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private java.util.Map<String, Calendar> schemeDates = new java.util.HashMap<>();
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private Calendar selectedCalendar;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new android.widget.CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The library starts on today; Android's view starts on its framework clock's day, which a host may keep elsewhere.
        calendarView.setDate(System.currentTimeMillis());
        selectedCalendar = toCalendar(calendarView.getDate());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month + 1);
            calendar.setDay(dayOfMonth);
            boolean monthChanged = selectedCalendar.getYear() != year || selectedCalendar.getMonth() != month + 1;
            boolean yearChanged = selectedCalendar.getYear() != year;
            selectedCalendar = calendar;
            if (yearChanged && yearChangeListener != null) {
                yearChangeListener.onYearChange(year);
            }
            if (monthChanged && monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month + 1);
            }
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarSelect(calendar, true);
            }
        });
    }

    private static Calendar toCalendar(long millis) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(millis);
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static long toMillis(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.getTimeInMillis();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }
    /**
     * The listener is kept but never called in this stub. haibin CalendarView reports the days of
     * each new week shown in week mode.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }
    /**
     * The marked days, keyed by each day's toString(); the stand-in keeps them but draws no marks.
     */
    public void setSchemeDate(java.util.Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates;
    }
    /**
     * The stand-in has one view for both the month and the week mode.
     */
    public android.view.View getMonthViewPager() {
        return calendarView;
    }
    public android.view.View getWeekViewPager() {
        return calendarView;
    }
    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void scrollToCalendar(int year, int month, int day) {
        calendarView.setDate(toMillis(year, month, day));
        selectedCalendar = toCalendar(calendarView.getDate());
    }

    /**
     * Days outside the range cannot be picked (months 1-12).
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        calendarView.setMinDate(toMillis(minYear, minMonth, minDay));
        calendarView.setMaxDate(toMillis(maxYear, maxMonth, maxDay) + 24L * 60 * 60 * 1000 - 1);
    }
}
