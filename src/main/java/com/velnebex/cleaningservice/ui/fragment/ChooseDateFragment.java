/*
 * Shows a collapsible calendar for picking a date and a time, and reports each pick both to
 * ChooseDatePresenter and over the shared RxBus. The presenter loads the work schedule for a given
 * moment and answers through setHours, which feeds the hours into the CalendarManager and
 * reinitialises the calendar. A ChoseDateEvent tracks whether a date and a time have been picked.
 * Each pick updates it, and checkValid broadcasts it and saves both flags through the presenter.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.wefika.calendar.CollapseCalendarView;
import com.wefika.calendar.manager.CalendarManager;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.event.ChoseDateEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ChooseDatePresenter;
import com.velnebex.cleaningservice.presentation.view.ChooseDateView;
import com.velnebex.cleaningservice.util.RxBus;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class ChooseDateFragment extends BaseFragment implements ChooseDateView,
        CollapseCalendarView.OnDateSelect {

    private static final String EXTRA_NAME = "fragment_choose_date_extra_name";

    @BindView(R.id.date_calendar)
    CollapseCalendarView dateCalendar;

    @InjectPresenter
    ChooseDatePresenter presenter;

    @Inject
    RxBus rxBus;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    PrefManager prefManager;

    private CalendarManager calendarManager;
    private ChoseDateEvent choseDateEvent;

    @ProvidePresenter
    public ChooseDatePresenter createChooseDatePresenter() {
        return new ChooseDatePresenter(apiManager, realmManager, prefManager);
    }

    public static ChooseDateFragment getNewInstance(String name) {
        ChooseDateFragment chooseDateFragment = new ChooseDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, name);
        chooseDateFragment.setArguments(bundle);
        return chooseDateFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Requests the schedule for the current moment as soon as the presenter is available, so
        // hours can appear without a date tap.
        presenter.loadWorkSchedule(System.currentTimeMillis());
        LocalDateTime today = LocalDateTime.fromDateFields(new Date(System.currentTimeMillis()));
        // Starts in MONTH state; the fourth argument is the moment one year after today.
        calendarManager = new CalendarManager(today, CalendarManager.State.MONTH, LocalDateTime.now(),
                today.plusYears(1), null, null);
        choseDateEvent = new ChoseDateEvent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCalendarView();
        // A newly built view counts as having a date picked but no time yet.
        choseDateEvent.setDateSelected(true);
        choseDateEvent.setTimeSelected(false);
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_choose_date;
    }

    @Override
    public void setHours(List<LocalDateTime> hours) {
        calendarManager.setHours(hours);
        dateCalendar.init(calendarManager);
    }

    @Override
    public void onDateSelected(LocalDateTime date) {
        // A new date asks for that day's schedule, converting the local date-time to epoch millis
        // in the device's default time zone, e.g. 10:00 local in UTC+2 becomes 08:00 UTC.
        presenter.loadWorkSchedule(date.toDate(TimeZone.getDefault()).getTime());
        if (rxBus.hasObservers()) {
            rxBus.send(date.toDate(TimeZone.getDefault()));
        }
        choseDateEvent.setDateSelected(true);
        // Picking a new date resets the time flag, so a time must be picked again.
        choseDateEvent.setTimeSelected(false);
        checkValid();
    }

    @Override
    public void onTimeSelected(LocalDateTime date) {
        if (rxBus.hasObservers()) {
            rxBus.send(date.toDate(TimeZone.getDefault()));
        }
        choseDateEvent.setTimeSelected(true);
        checkValid();
    }

    private void checkValid() {
        // Nothing is sent or saved when the bus has no observers, so the presenter's flags only
        // change while something is listening.
        if (rxBus.hasObservers() && choseDateEvent != null) {
            rxBus.send(choseDateEvent);
            try {
                // The date flag is saved before the time flag. A NullPointerException from either
                // save is printed and dropped; if the first save throws, the time flag is not
                // saved.
                presenter.saveDateValid(choseDateEvent.isDateSelected());
                presenter.saveTimeValid(choseDateEvent.isTimeSelected());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private void initCalendarView() {
        // Registers this fragment to receive onDateSelected and onTimeSelected, then shows
        // calendarManager's state.
        dateCalendar.setDateListener(this);
        dateCalendar.init(calendarManager);
    }
}
