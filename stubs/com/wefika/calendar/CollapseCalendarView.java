/*
 * Stand-in for the calendar widget's view (the widget is not served here), built on the widget's
 * own DayView, HourView and WeekView: a month title that collapses the month to the selected week,
 * the weeks of days, and the free hours of the selected day.
 */
package com.wefika.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wefika.calendar.manager.CalendarManager;
import com.wefika.calendar.widget.DayView;
import com.wefika.calendar.widget.HourView;
import com.wefika.calendar.widget.WeekView;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.List;

public class CollapseCalendarView extends LinearLayout {
    public interface OnDateSelect {
        void onDateSelected(LocalDateTime date);

        void onTimeSelected(LocalDateTime date);
    }

    private final TextView titleView;
    private final LinearLayout weeksView;
    private final LinearLayout hoursView;
    private CalendarManager manager;
    private OnDateSelect listener;

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setPadding(0, 16, 0, 16);
        titleView.setOnClickListener(v -> {
            if (manager != null) {
                manager.toggleState();
                populate();
            }
        });
        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        hoursView = new LinearLayout(context);
        HorizontalScrollView hoursScroll = new HorizontalScrollView(context);
        hoursScroll.addView(hoursView);
        addView(titleView);
        addView(weeksView);
        addView(hoursScroll);
    }

    public void setDateListener(OnDateSelect listener) {
        this.listener = listener;
    }

    public void init(CalendarManager manager) {
        this.manager = manager;
        populate();
    }

    private void populate() {
        LocalDate selected = manager.getSelected().toLocalDate();
        titleView.setText(selected.toString("MMMM yyyy"));
        weeksView.removeAllViews();
        WeekView week = null;
        List<LocalDate> days = manager.getDays();
        for (int i = 0; i < days.size(); i++) {
            if (i % 7 == 0) {
                week = new WeekView(getContext(), null);
                weeksView.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LocalDate day = days.get(i);
            DayView dayView = new DayView(getContext());
            dayView.setDayNumber(day.toString("d"));
            dayView.setDay(day.toString("EE"));
            dayView.enabled(manager.isSelectable(day));
            dayView.setCurrent(day.equals(selected));
            dayView.setOnClickListener(v -> onDayClicked(day));
            week.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        hoursView.removeAllViews();
        for (LocalDateTime hour : manager.getHours()) {
            HourView hourView = new HourView(getContext());
            hourView.setHour(hour);
            hourView.setCurrent(hour.equals(manager.getSelectedHour()));
            hourView.setOnClickListener(this::onHourClicked);
            hoursView.addView(hourView);
        }
    }

    private void onDayClicked(LocalDate day) {
        if (manager.selectDay(day)) {
            populate();
            if (listener != null) {
                listener.onDateSelected(manager.getSelected());
            }
        }
    }

    private void onHourClicked(View view) {
        LocalDateTime hour = ((HourView) view).getHour();
        manager.selectHour(hour);
        populate();
        if (listener != null) {
            listener.onTimeSelected(hour);
        }
    }
}
