/*
 * Settings screen where the user picks a city from a list and an app language from radio buttons.
 * After the view is created, the presenter loads cities from the network when the device is
 * connected, or from Realm otherwise. It hands them back through setCities, which marks the city
 * whose id PrefManager stores. A city click moves the selection mark and saves the chosen id. A
 * language change saves the locale and restarts the app from LaunchActivity.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.SettingsPresenter;
import com.velnebex.cleaningservice.presentation.view.SettingsView;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity;
import com.velnebex.cleaningservice.ui.adapter.CitiesAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsView, RecyclerClickListener,
        BackButtonListener, RadioGroup.OnCheckedChangeListener {

    private static final String EXTRA_NAME = "settings_extra_name";

    @InjectPresenter
    SettingsPresenter presenter;

    @Inject
    ApiManager apiManager;

    @Inject
    RealmManager realmManager;

    @Inject
    PrefManager prefManager;

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.radiogroup_languages)
    RadioGroup languagesRadioGroup;

    private CitiesAdapter adapter;
    private List<City> cities = new ArrayList<>();

    /**
     * Index in cities of the chosen city, and of the city marked before the latest click. Both
     * start at 0 and are set by setCities when the stored city id is found.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @ProvidePresenter
    public SettingsPresenter createSettingsPresenter() {
        // Reads the injected managers, so it must run after the injection in onCreate; earlier,
        // the presenter would receive null managers.
        return new SettingsPresenter(apiManager, realmManager, prefManager);
    }

    public static SettingsFragment getNewInstance(String name) {
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_NAME, name);
        settingsFragment.setArguments(arguments);
        return settingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the three manager fields are set by the time
        // createSettingsPresenter may be called.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before loading starts because setCities writes into it.
        initRecyclerView();
        initLanguagesRadioGroup();
        if (getBaseActivity().isNetworkConnected()) {
            presenter.loadCities();
        } else {
            presenter.loadCitiesFromRealm();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setCities(List<City> cities) {
        // Keeps the list it is given and marks the matching City object in place, so the adapter
        // and the click handling share the same objects. If several cities carry the stored id,
        // the last one wins. If none does, both positions keep their old values. Example: ids 5,
        // 7, 9 with stored id 7 mark index 1 and set both positions to 1.
        this.cities = cities;

        long currentCityId = prefManager.getCityId();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() == currentCityId) {
                cities.get(i).setSelected(true);
                lastSelectedPosition = i;
                selectedPosition = i;
            }
        }

        adapter.setCities(cities);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        adapter = new CitiesAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
    }

    public void initLanguagesRadioGroup() {
        int id = 0;
        // A locale that matches none of the three leaves id at 0.
        String currentLocale = presenter.getLocale();
        if (currentLocale.equals(Constants.Locales.HEBREW.locale)) {
            id = R.id.radiobutton_hebrew;
        } else if (currentLocale.equals(Constants.Locales.ENGLISH.locale)) {
            id = R.id.radiobutton_english;
        } else if (currentLocale.equals(Constants.Locales.RUSSIAN.locale)) {
            id = R.id.radiobutton_russian;
        }
        languagesRadioGroup.check(id);

        // The listener is attached only after the initial check. Otherwise setting the current
        // language here would fire onCheckedChanged, which saves the locale and restarts the
        // activity.
        languagesRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void recyclerItemClicked(View v, int position) {
        selectedPosition = position;

        // Example: with city 1 marked, a click on position 3 clears city 1, marks city 3 and
        // records 3. Clicking the already marked city skips this block, but the list is still
        // refreshed and the id saved again.
        if (selectedPosition != lastSelectedPosition) {
            cities.get(lastSelectedPosition).setSelected(false);
            cities.get(selectedPosition).setSelected(true);
            lastSelectedPosition = position;
        }

        adapter.notifyDataSetChanged();

        presenter.saveCityId(cities.get(selectedPosition).getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Starts from the current locale, so an id other than the three buttons saves the locale
        // unchanged.
        String locale = presenter.getLocale();
        if (id == R.id.radiobutton_hebrew) {
            locale = Constants.Locales.HEBREW.locale;
        } else if (id == R.id.radiobutton_english) {
            locale = Constants.Locales.ENGLISH.locale;
        } else if (id == R.id.radiobutton_russian) {
            locale = Constants.Locales.RUSSIAN.locale;
        }
        presenter.saveLocale(locale);

        // The activity is finished and LaunchActivity is started so the app comes back up after
        // the new locale is saved.
        getActivity().finish();
        getActivity().startActivity(new Intent(getActivity(), LaunchActivity.class));
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningCollapsingToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
