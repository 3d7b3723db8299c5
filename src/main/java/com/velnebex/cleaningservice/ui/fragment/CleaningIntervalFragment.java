/*
 * Lets the user pick how often cleaning happens and reports the resulting price. When the view is
 * created, the fragment asks the presenter for the intervals. setCleanIntervals then rebuilds one
 * radio button per interval and checks the one whose id matches the presenter's current interval.
 * Checking a button sends that interval's id to the presenter for a cost calculation. The
 * presenter returns the cost through onOrderCost, which puts it on the shared RxBus.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.CleaningIntervalPresenter;
import com.velnebex.cleaningservice.presentation.view.CleaningIntervalView;
import com.velnebex.cleaningservice.util.RxBus;

import java.util.List;

import javax.inject.Inject;

public class CleaningIntervalFragment extends BaseFragment implements CleaningIntervalView {
    private static final String EXTRA_NAME = "fragment_cleaning_interval_extra_name";

    @Inject
    RxBus rxBus;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    PrefManager prefManager;

    @BindView(R.id.intervals_radio_group)
    RadioGroup intervalsRadioGroup;
    @BindDimen(R.dimen.radio_button_margin_bottom)
    int radioButtonMarginBottom;

    @InjectPresenter
    CleaningIntervalPresenter presenter;

    private LayoutInflater inflater;
    private List<CleanInterval> cleanIntervals;

    @ProvidePresenter
    public CleaningIntervalPresenter createCleaningIntervalPresenter() {
        // Reads the fields injected in onCreate, so it must not be called before that injection.
        return new CleaningIntervalPresenter(apiManager, realmManager, prefManager);
    }

    public static CleaningIntervalFragment getNewInstance(String name) {
        CleaningIntervalFragment fragment = new CleaningIntervalFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inflater has to exist before the load starts, because the loaded intervals are drawn
        // with it.
        inflater = LayoutInflater.from(getActivity());
        presenter.loadCleanIntervals();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_cleaning_interval;
    }

    @Override
    public void onOrderCost(double orderCost) {
        // The cost is sent only if the bus reports observers; otherwise the value is dropped.
        if (rxBus.hasObservers()) {
            rxBus.send(orderCost);
        }
    }

    @Override
    public void setCleanIntervals(List<CleanInterval> cleanIntervals) {
        this.cleanIntervals = cleanIntervals;
        paintIntervalButtons();
    }

    private void paintIntervalButtons() {
        // Clearing first means that a repeat delivery replaces the buttons instead of adding
        // duplicates.
        intervalsRadioGroup.removeAllViews();
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = radioButtonMarginBottom;

        int cleanIntervalId = presenter.getCleanIntervalId();

        for (CleanInterval cleanInterval : cleanIntervals) {
            String interval;

            // With a positive discount, the label combines name and discount through the
            // clean_interval string. A zero or negative discount shows just the name.
            if (cleanInterval.getDiscount() > 0) {
                interval = getString(R.string.clean_interval, cleanInterval.getName(), cleanInterval.getDiscount());
            } else {
                interval = cleanInterval.getName();
            }

            CompoundButton.OnCheckedChangeListener changeListener = (compoundButton, isChecked) -> {
                // Checking one button unchecks the previous one, which fires that button's
                // listener with false. Only the newly checked button triggers a calculation.
                if (isChecked) {
                    presenter.calculateServiceCost(compoundButton.getId());
                }
            };

            boolean isSelected = cleanInterval.getIntervalId() == cleanIntervalId;

            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.radio_button, null);
            // The button id is the interval id, so the listener can pass it straight on: checking
            // the button with id 3 calls calculateServiceCost(3). If no interval matches the
            // current id, no button starts checked.
            radioButton.setId(cleanInterval.getIntervalId());
            radioButton.setText(interval);
            radioButton.setChecked(isSelected);
            // The listener is attached after setChecked, so the initial selection does not trigger
            // a cost calculation.
            radioButton.setOnCheckedChangeListener(changeListener);

            // The button is inflated with no parent, so its margins come from these shared layout
            // params.
            intervalsRadioGroup.addView(radioButton, layoutParams);
        }
    }
}
