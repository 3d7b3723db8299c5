/*
 * City picker: the presenter loads cities and hands them to setCities, which marks the first city
 * as selected and shows the list in a vertical RecyclerView. Tapping a row moves the selection,
 * and next forwards the selected City to the presenter. Dagger fills the five @Inject fields in
 * onCreate before super.onCreate, and the Moxy factory builds ChooseCityPresenter from them.
 * Selection state lives in selectedPosition, lastSelectedPosition and the selected flag on each
 * City.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCityPresenter;
import com.velnebex.cleaningservice.presentation.view.ChooseCityView;
import com.velnebex.cleaningservice.ui.adapter.CitiesAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ChooseCityFragment extends BaseFragment implements ChooseCityView, RecyclerClickListener, BackButtonListener {

    private static final String EXTRA_NAME = "fragment_choose_city_extra_name";

    @InjectPresenter
    ChooseCityPresenter presenter;

    @Inject
    Router router;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    PrefManager prefManager;
    @Inject
    RxBus rxBus;

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar collapsingToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.button_next)
    AppCompatButton buttonNext;

    @ProvidePresenter
    public ChooseCityPresenter createChooseCityPresenter() {
        return new ChooseCityPresenter(router, apiManager, realmManager, prefManager, rxBus);
    }

    /**
     * Index of the current choice in cities. lastSelectedPosition is the row whose flag a tap last
     * set true. Both start at 0.
     */
    private int selectedPosition;
    private int lastSelectedPosition;
    /**
     * Starts empty and is replaced by the list that setCities receives; next and the row taps
     * index into it.
     */
    private List<City> cities = new ArrayList<>();
    private CitiesAdapter adapter;

    public static ChooseCityFragment getNewInstance(String name) {
        ChooseCityFragment fragment = new ChooseCityFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Loading starts as soon as the presenter exists in onCreate, before the view and adapter
        // are built.
        presenter.loadCities();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created only here, so setCities needs the view to have been created
        // before it runs.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new CitiesAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_choose_city;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void setCities(List<City> cities) {
        // For example, a list of three cities sets selectedPosition to 0 and flags the first city.
        // An empty list leaves selectedPosition unchanged and shows no rows.
        this.cities = cities;
        if (!cities.isEmpty()) {
            selectedPosition = 0;
            cities.get(selectedPosition).setSelected(true);
        }
        adapter.setCities(cities);
        // notifyDataSetChanged redraws every row, since any row's selected flag may have changed.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.button_next)
    void next() {
        // Forwards the City at selectedPosition. Any exception from the lookup or the forward is
        // printed, not rethrown.
        try {
            if (cities != null)
                presenter.onForward(cities.get(selectedPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        // Trace: with row 0 selected, tapping row 2 clears row 0's flag, sets row 2's and records
        // 2 as last. Tapping row 2 again changes no flags but still refreshes the list.
        selectedPosition = position;
        if (selectedPosition != lastSelectedPosition) {
            cities.get(lastSelectedPosition).setSelected(false);
            cities.get(selectedPosition).setSelected(true);
            lastSelectedPosition = position;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return collapsingToolbar;
    }

    @Override
    public boolean onBackPressed() {
        // Navigation is done here through router.exit rather than through the presenter, and false
        // is returned to the caller.
        router.exit();
        return false;
    }
}
