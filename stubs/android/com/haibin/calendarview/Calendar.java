// Stand-in for haibin CalendarView's Calendar: one day (month 1-12) of the calendar view.
package com.haibin.calendarview;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private final java.util.List<String> schemes = new java.util.ArrayList<>();
    private final java.util.List<Integer> schemeColors = new java.util.ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Midnight of this day in the default time zone.
     */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
    public void addScheme(int schemeColor, String scheme) {
        schemeColors.add(schemeColor);
        schemes.add(scheme);
    }
    /**
     * The day as yyyyMMdd, the key of a scheme map.
     */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
