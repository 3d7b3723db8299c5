/*
 * Backs the date-and-time picker. loadWorkSchedule asks for the hours available on a date in the
 * city stored in PrefManager. It turns each value into a LocalDateTime using epoch milliseconds in
 * the default time zone, keeps only hours later than now, and sends them to the view. The other
 * methods read the stored clean date and read or write the date-selected and time-selected flags
 * in PrefManager.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ChooseDateView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

@InjectViewState
public class ChooseDatePresenter extends BasePresenter<ChooseDateView> {

    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public ChooseDatePresenter(ApiManager apiManager,
                               RealmManager realmManager,
                               PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    public void loadWorkSchedule(long date) {
        apiManager.getWorkSchedule(date, prefManager.getCityId())
                .subscribe(workScheduleResponse -> {
                    // An unsuccessful response, like a failure, leaves the view's hours as they
                    // were.
                    if (workScheduleResponse.isSuccess()) {
                        List<LocalDateTime> localHours = new ArrayList<>();
                        for (Long hour :
                                workScheduleResponse.getHours()) {
                            localHours.add(new LocalDateTime(hour));
                        }
                        getViewState().setHours(getWorkHours(localHours));
                    }
                }, throwable -> {

                });
    }

    public long getDate(){
        return prefManager.getCleanDate();
    }

    private List<LocalDateTime> getWorkHours(List<LocalDateTime> localHours) {
        // now is read once, so every hour is compared against the same moment. An hour equal to
        // now is dropped. For example, at 10:30 the hours 10:00 and 11:00 leave only 11:00.
        final LocalDateTime now = LocalDateTime.now();
        // The source is an in-memory list with no scheduler, so blockingGet finishes at once on
        // the calling thread.
        return Observable.fromIterable(localHours).filter(hour -> hour.isAfter(now)).toList().blockingGet();
    }

    public void saveDateValid(boolean value) {
        prefManager.setDateSelected(value);
    }

    public void saveTimeValid(boolean value) {
        prefManager.setTimeSelected(value);
    }

    public boolean isTimeSelected() {
        return prefManager.isTimeSelected();
    }

    public boolean isDateSelected() {
        return prefManager.isDateSelected();
    }
}
