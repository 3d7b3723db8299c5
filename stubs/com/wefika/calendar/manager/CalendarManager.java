/*
 * Stand-in for the calendar widget's manager (the widget is not served here): keeps the selected
 * day, the month or week being shown, the range that may be picked and the free hours of the day.
 */
package com.wefika.calendar.manager;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

public class CalendarManager {
    public enum State {
        MONTH, WEEK
    }

    private LocalDateTime selected;
    private State state;
    private final LocalDateTime minDate;
    private final LocalDateTime maxDate;
    private LocalDateTime selectedHour;
    private List<LocalDateTime> hours;

    public CalendarManager(LocalDateTime selected, State state, LocalDateTime minDate, LocalDateTime maxDate,
                           LocalDateTime selectedHour, List<LocalDateTime> hours) {
        this.selected = selected;
        this.state = state;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedHour = selectedHour;
        this.hours = hours != null ? hours : new ArrayList<>();
    }

    public void setHours(List<LocalDateTime> hours) {
        this.hours = hours != null ? hours : new ArrayList<>();
        selectedHour = null;
    }

    public List<LocalDateTime> getHours() {
        return hours;
    }

    public LocalDateTime getSelected() {
        return selected;
    }

    public LocalDateTime getSelectedHour() {
        return selectedHour;
    }

    public void toggleState() {
        state = state == State.MONTH ? State.WEEK : State.MONTH;
    }

    /**
     * A day may be picked when any part of it lies within the range.
     */
    public boolean isSelectable(LocalDate day) {
        return !day.isBefore(minDate.toLocalDate()) && !day.isAfter(maxDate.toLocalDate());
    }

    public boolean selectDay(LocalDate day) {
        if (!isSelectable(day)) {
            return false;
        }
        selected = day.toLocalDateTime(selected.toLocalTime());
        selectedHour = null;
        return true;
    }

    public void selectHour(LocalDateTime hour) {
        selectedHour = hour;
    }

    /**
     * The days shown: the whole weeks of the selected month, or the selected week.
     */
    public List<LocalDate> getDays() {
        LocalDate day = selected.toLocalDate();
        LocalDate first = state == State.MONTH ? day.withDayOfMonth(1) : day;
        LocalDate last = state == State.MONTH ? day.dayOfMonth().withMaximumValue() : day;
        first = first.withDayOfWeek(1);
        last = last.withDayOfWeek(7);
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            days.add(d);
        }
        return days;
    }
}
